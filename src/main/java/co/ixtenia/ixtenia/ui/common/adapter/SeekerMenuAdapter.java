/*
 * Lists MyJobsItem menu entries, each shown with a title, subtitle and background image in one
 * layout, and reports taps to a Listener. Binding fills the nested ViewHolder's cached views and
 * sets a click listener on the whole row.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.MyJobsItem;

public class SeekerMenuAdapter extends BaseRecyclerAdapter<MyJobsItem, SeekerMenuAdapter.ViewHolder> {

    private final Listener listener;

    public SeekerMenuAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createNewViewHolder(View view, int layoutId) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyJobsItem item = getItem(position);
        holder.populateData(item);
        // The lambda captures the item, not the position, so the callback gets the entry bound at
        // that moment; each rebind replaces it.
        holder.view.setOnClickListener(view -> listener.onSeekerMenuClicked(item));
    }

    @Override
    public int getLayoutId(int position) {
        // Every row uses the same layout whatever index is passed.
        return R.layout.listitem_myjobs;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        private final TextView tv_title_text;
        private final TextView tv_sub_title;
        private final ImageView imgView;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            tv_title_text = view.findViewById(R.id.tv_title_text);
            tv_sub_title = view.findViewById(R.id.tv_sub_title);
            imgView = view.findViewById(R.id.imgView);
        }

        void populateData(MyJobsItem model) {
            tv_title_text.setText(model.getTitle());
            tv_sub_title.setText(model.getSubTitle());
            // getImageLogo is used as a drawable resource id and set as the background, not as the
            // image source.
            imgView.setBackgroundResource(model.getImageLogo());
        }
    }

    public interface Listener {
        void onSeekerMenuClicked(MyJobsItem item);
    }
}
