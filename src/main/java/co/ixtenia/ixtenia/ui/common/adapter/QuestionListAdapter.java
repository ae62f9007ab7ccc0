/*
 * Shows each Question's text next to a tick image. getView sets the tick from selectedPosition on
 * every bind, so recycled rows stay in step. A tap first clears ticks directly on the visible
 * child views, then notifies the listener, records the position and ticks the tapped row. Ticks on
 * rows bound later come only from selectedPosition.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.Question;

import java.util.List;

/**
 * Single-choice question list. Selection is kept as the selected position, and changes are
 * reported through OnDataChangeListener.
 */
public class QuestionListAdapter extends BaseAdapter {

    private static class ViewHolder {
        private TextView tv_text;
        private RelativeLayout rl_selection;
        private ImageView selectTick;
    }

    private LayoutInflater inflater;
    private String TAG = "QuestionListAdapter";
    private Activity activity;
    private List<Question> lists;
    private RelativeLayout rl_selection;
    private int dType;
    /**
     * -1 matches no row because positions start at 0, so no tick shows until a row is tapped.
     */
    private int selectedPosition = -1;
    OnDataChangeListener mOnDataChangeListener;



    public QuestionListAdapter(Activity acitivity, List<Question> lists) {
        this.activity = acitivity;
        this.lists = lists;
    }

    /**
     * Called on every tap, including a repeat tap on the row already selected.
     */
    public interface OnDataChangeListener {
        public void onDataChanged(int pos, Question question);
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnDataChangeListener (OnDataChangeListener mOnDataChangeListener) {
        this.mOnDataChangeListener =  mOnDataChangeListener;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        final Question item = lists.get(position);
        final ViewHolder holder;
        if (view == null) {
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflating with a null root means the parent does not apply the layout params
            // declared on the XML root.
            view =  inflater.inflate(R.layout.listitem_question, null);
            holder = new ViewHolder();
            holder.tv_text =(TextView)view.findViewById(R.id.tv_text);
            holder.selectTick =(ImageView)view.findViewById(R.id.selectTick);
            holder.rl_selection = (RelativeLayout)view.findViewById(R.id.rl_selection);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_text.setText(item.getQuestion());
        // Must be set on every bind because a recycled view may still carry a tick from its
        // earlier position. INVISIBLE keeps the tick's space.
        holder.selectTick.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        // A new listener is attached on each bind, capturing this position, item and holder, so a
        // recycled row always reports its current question.
        holder.rl_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear the tick on every visible row before marking this one
                for (int i =0;i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    View tick = child.findViewById(R.id.selectTick);
                    if(tick instanceof ImageView) {
                        ((ImageView) tick).setVisibility(View.INVISIBLE);
                    }
                }
                if(mOnDataChangeListener!= null) {
                    mOnDataChangeListener.onDataChanged(position, item);
                }
                // Recorded so that rows scrolled into view later show the tick correctly, because
                // the clearing loop above only reaches children that are currently attached.
                selectedPosition = position;
                holder.selectTick.setVisibility(View.VISIBLE);
            }
        });
        return view;
    }
}
