/*
 * Renders a chat-style list of RequirementSimpleBean messages, with questions and replies in a
 * left box and the user's own responses in a right box. getView reuses rows through a ViewHolder
 * kept in the view's tag and always calls updateListItem, which clears and rebuilds the
 * FlexboxLayout of option chips. Chips come from createNextQuestionUi and are built only for a
 * multiple-choice question in the last row. Tapping one calls the OnOptionClickEventListener with
 * the requirement id, option id and chip title: onGroupClick when the option has grouped
 * sub-options, onOptionClick otherwise. delete and clear change the shared list only; neither
 * calls a notify method.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.RequirementSimpleBean;
import co.ixtenia.ixtenia.data.net.dataOptions;
import co.ixtenia.ixtenia.ui.seeker.activities.JobApplicationChatActivity;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

public class RequirementChatAdapter extends BaseAdapter {
    /**
     * Caches a row's views, looked up once when the row is inflated.
     */
    private static class ViewHolder {
        private TextView text_name;
        private FlexboxLayout flexboxLayout;
        private RelativeLayout leftBox;
        private TextView txtHint;
        private RelativeLayout rightBox;
        private TextView responseText;
    }

    private final Context mContext;

    private final LayoutInflater mInflater;

    final String TAG = "RequirementChatAdapter";
    public ArrayList<RequirementSimpleBean> mItemList;
    JobApplicationChatActivity.OnOptionClickEventListener clickEvent;

    public RequirementChatAdapter(Context context, ArrayList<RequirementSimpleBean> item, JobApplicationChatActivity.OnOptionClickEventListener eventListener) {
        mContext = context;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mItemList = item;
        clickEvent = eventListener;

    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public Object getItem(int pos) {
        return mItemList.get(pos);
    }

    /**
     * Because the parameter is typed Object, List.remove(Object) is used, removing the first equal
     * element or nothing if none matches, never an index.
     */
    public void delete(Object object) {
        mItemList.remove(object);
    }

    public void clear() {
        mItemList.clear();
    }

    /**
     * Builds one option chip: a wrap-content pink rounded layout with 10 px margins holding white
     * 16 sp text padded 25 by 15 px.
     */
    public LinearLayout createNextQuestionUi(Context mContext, String title, String job_requirement_id, String requirement_option_id, FlexboxLayout flexboxLayout, ArrayList<dataOptions> arrayListOutlets) {
        LinearLayout newLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams newLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        newLayoutParam.setMargins(10, 10, 10, 10);
        newLayout.setLayoutParams(newLayoutParam);

        newLayout.setBackgroundResource(R.drawable.ret_bg_pink_rounded);


        TextView textView1 = new TextView(mContext);
        textView1.setTextColor(Color.WHITE);
        textView1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        textView1.setText(title);
        textView1.setTextSize(16);
        textView1.setTypeface(null, Typeface.NORMAL);
        textView1.setPadding(25, 15, 25, 15);
        // The title is stored as the tag, and the click handler reads it back from the clicked
        // view.
        newLayout.setTag(title);

        newLayout.addView(textView1);

        newLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With non-empty grouped sub-options, the chips stay and onGroupClick receives
                // those sub-options. Otherwise every chip is removed from the flexbox before
                // onOptionClick, leaving no options on that row.
                if (arrayListOutlets != null && arrayListOutlets.size() > 0) {

                    clickEvent.onGroupClick(job_requirement_id, requirement_option_id, v.getTag().toString(), arrayListOutlets);
                } else {
                    flexboxLayout.removeAllViews();
                    clickEvent.onOptionClick(job_requirement_id, requirement_option_id, v.getTag().toString());
                }

            }
        });


        return newLayout;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        RequirementChatAdapter.ViewHolder holder;
        getItem(position);

        RequirementSimpleBean requirementSimpleBean = mItemList.get(position);

        if (view == null) {
            // Inflating with a null parent means the layout root's own params are not resolved
            // against the list.
            view = LayoutInflater.from(mContext).inflate(R.layout.listitem_requirement_chat, null);
            holder = new RequirementChatAdapter.ViewHolder();
            holder.text_name = (TextView) view.findViewById(R.id.text_name);
            holder.flexboxLayout = (FlexboxLayout) view.findViewById(R.id.flexbox_options);

            holder.leftBox = (RelativeLayout) view.findViewById(R.id.leftBox);
            holder.txtHint = (TextView) view.findViewById(R.id.txtHint);


            holder.rightBox = (RelativeLayout) view.findViewById(R.id.rightBox);
            holder.responseText = (TextView) view.findViewById(R.id.responseText);

            view.setTag(holder);
        } else {
            holder = (RequirementChatAdapter.ViewHolder) view.getTag();
        }

        // Binding runs for fresh and recycled rows alike, so every view state below must be set on
        // each call.
        updateListItem(holder, requirementSimpleBean, position);


        return view;
    }

    @Override
    public long getItemId(int row) {
        // The row index doubles as the item id.
        return row;
    }


    public void updateListItem(RequirementChatAdapter.ViewHolder holder, RequirementSimpleBean requirementSimpleBean, int position) {


        // Clearing first keeps a recycled row from showing chips that belong to another message.
        holder.flexboxLayout.removeAllViews();

        // Messages from the other side are chosen in order: a non-empty greeting, then a non-empty
        // farewell, and only then the question text with its optional chips and hint.
        if (!requirementSimpleBean.isMe) {
            holder.leftBox.setVisibility(View.VISIBLE);
            holder.rightBox.setVisibility(View.GONE);
            if (requirementSimpleBean.getGreeting_message() != null && requirementSimpleBean.getGreeting_message().length() > 0) {
                holder.text_name.setText(requirementSimpleBean.getGreeting_message());
                holder.txtHint.setVisibility(View.GONE);

            } else {
                holder.txtHint.setVisibility(View.GONE);

                if (requirementSimpleBean.getFarewell_message() != null && requirementSimpleBean.getFarewell_message().length() > 0) {
                    holder.text_name.setText(requirementSimpleBean.getFarewell_message());

                } else {

                    holder.flexboxLayout.removeAllViews();

                    if (requirementSimpleBean.getGeneric_reply() != null && requirementSimpleBean.getGeneric_reply().length() > 0) {
                        // A non-empty generic reply is put before the display message, separated
                        // by a space and a line break.
                        holder.text_name.setText(requirementSimpleBean.getGeneric_reply() + " \n" + requirementSimpleBean.getDisplayMessage());
                    } else {
                        holder.text_name.setText(requirementSimpleBean.getDisplayMessage());
                    }


                    // A null question type or any type other than "multiple_choice" (case ignored)
                    // gets no chips, and its hint stays hidden from the earlier call.
                    if (requirementSimpleBean.getQuestionType() != null && requirementSimpleBean.getQuestionType().equalsIgnoreCase("multiple_choice")) {

                        // options are only offered on the last message
                        if ((position == mItemList.size() - 1)) {


                            if (requirementSimpleBean.getList() != null) {
                                for (int x = 0; x < requirementSimpleBean.getList().size(); x++) {


                                    // Ids are turned into strings because the chip and listener
                                    // pass them as text.
                                    String job_required = Integer.toString(requirementSimpleBean.getList().get(x).getJob_requirement_id());
                                    String requirement_id = Integer.toString(requirementSimpleBean.getList().get(x).getId());


                                    String display = requirementSimpleBean.getList().get(x).getDisplay();


                                    // Grouped sub-options are looked up by the option's display
                                    // text; a display with no entry gives null, which the chip
                                    // treats as a plain option.
                                    if (requirementSimpleBean.getHashGroup() != null && requirementSimpleBean.getHashGroup().size() > 0) {
                                        ArrayList<dataOptions> dataOptions = requirementSimpleBean.getHashGroup().get(display);
                                        holder.flexboxLayout.addView(createNextQuestionUi(mContext, display, job_required, requirement_id, holder.flexboxLayout, dataOptions));

                                    } else {
                                        holder.flexboxLayout.addView(createNextQuestionUi(mContext, display, job_required, requirement_id, holder.flexboxLayout, null));

                                    }

                                }
                            }

                        }


                        // The earlier answer hint is shown on any multiple-choice row, not only
                        // the last, as the you_have_answer string followed by the quoted answer.
                        if (requirementSimpleBean.getPreviousAnswerOption() != null) {
                            holder.txtHint.setVisibility(View.VISIBLE);
                            holder.txtHint.setText(mContext.getString(R.string.you_have_answer) + " \"" + requirementSimpleBean.getPreviousAnswerOption() + "\"");
                        } else {
                            holder.txtHint.setVisibility(View.GONE);
                        }
                    }


                }
            }
        } else {
            // Own messages show only the response text, with the left box hidden.
            holder.leftBox.setVisibility(View.GONE);
            holder.rightBox.setVisibility(View.VISIBLE);
            holder.responseText.setText(requirementSimpleBean.getResponseText());
        }


    }
}
