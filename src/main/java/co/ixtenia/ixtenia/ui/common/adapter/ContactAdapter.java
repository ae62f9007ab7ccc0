/*
 * Shows contacts from a caller-supplied list of ItemData in a RecyclerView. Each bind sets the
 * name, or "N.A" when it is null; the contact's bitmap, or a default logo; and a details text that
 * joins every mobile number and then every email, one per line. The list is held by reference, so
 * the owner must issue change notifications after editing it.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.ItemData;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {

    /**
     * Kept by reference; getItemCount and every bind read it directly.
     */
    private List<ItemData> mListItemData;
    private Context mContext;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtViewTitle;
        public TextView txtViewDetails;
        public ImageView imgViewIcon;

        /**
         * The three row views are looked up once per holder and reused on every bind.
         */
        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            txtViewTitle = (TextView) itemLayoutView.findViewById(R.id.item_title);
            txtViewDetails = (TextView) itemLayoutView.findViewById(R.id.item_detail);
            imgViewIcon = (ImageView) itemLayoutView.findViewById(R.id.item_icon);
        }
    }

    public ContactAdapter(Context context, List<ItemData> listOfDetails) {
        this.mListItemData = listOfDetails;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so layout_ attributes on the row's root are not
        // applied.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_row_recylcer, null);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // A null name shows the literal "N.A".
        if (mListItemData.get(position).getName() != null) {
            viewHolder.txtViewTitle.setText(mListItemData.get(position).getName());
        } else {
            viewHolder.txtViewTitle.setText("N.A");
        }

        // Without a bitmap, the default logo is set, so a recycled row never keeps another
        // contact's picture.
        if (mListItemData.get(position).getImageBitmap() != null) {
            viewHolder.imgViewIcon.setImageBitmap(mListItemData.get(position).getImageBitmap());
        } else {
            viewHolder.imgViewIcon.setImageResource(R.drawable.gj_logo_with_color_new);
        }

        String mobileNumbers = "";
        String emailIds = "";

        if (mListItemData.get(position).getMobile() != null) {
            // Every mobile and every email is kept, one per line, e.g. ["m1","m2"] and ["e1"] give "m1\nm2\ne1".
            for (int mobileIndex = 0; mobileIndex < mListItemData.get(position).getMobile().size(); mobileIndex++) {
                mobileNumbers += (mobileNumbers.isEmpty() ? "" : "\n") + mListItemData.get(position).getMobile().get(mobileIndex);
            }
        }

        // A null mobile or email list is skipped and contributes an empty string.
        if (mListItemData.get(position).getEmail() != null) {
            for (int emailIndex = 0; emailIndex < mListItemData.get(position).getEmail().size(); emailIndex++) {
                emailIds += (emailIds.isEmpty() ? "" : "\n") + mListItemData.get(position).getEmail().get(emailIndex);
            }
        }

        // A newline goes between the two parts only when both are non-empty. Emails "e1" alone
        // give "e1", and no numbers and no emails give an empty text.
        viewHolder.txtViewDetails.setText(mobileNumbers + (mobileNumbers.isEmpty() || emailIds.isEmpty() ? "" : "\n") + emailIds);
    }

    @Override
    public int getItemCount() {
        return mListItemData.size();
    }
}
