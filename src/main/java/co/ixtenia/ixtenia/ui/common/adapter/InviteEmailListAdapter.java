/*
 * Feeds a ListView with invite rows showing each InviteEmail's company name and email address,
 * reusing the recycled row view when one is supplied. The caller's list is kept by reference, so
 * its size and contents are read at every call. A row-button callback can be registered through
 * setCustomButtonListner.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.InviteEmail;

import java.util.ArrayList;

public class InviteEmailListAdapter extends BaseAdapter {
    Context mContext;


    /**
     * Assigned only through setCustomButtonListner and stays null until then.
     */
    customButtonListener customListner;
    ArrayList<InviteEmail> mItems;
    public InviteEmailListAdapter(Context context, ArrayList<InviteEmail> items) {
        this.mContext = context;
        this.mItems = items;
    }

    public int getCount() {
        return mItems.size();
    }

    public InviteEmail getItem(int i) {
        return mItems.get(i);
    }

    /**
     * The id is the row index.
     */
    public long getItemId(int i) {
        return (long)i;
    }


    /**
     * Callers receive the position of the row whose button was pressed.
     */
    public interface customButtonListener {
        public void onButtonClickListner(int position);
    }

    public void setCustomButtonListner(customButtonListener listener) {
        this.customListner = listener;
    }

    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new row is inflated only when no recycled view is passed in, and with a null parent
        // the root layout attributes are not applied.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.refer_list_item, null);
        }

        TextView tvName = (TextView)view.findViewById(R.id.title);
        TextView tvEmail = (TextView)view.findViewById(R.id.email);

        // Both text fields are overwritten on every call, so a recycled row never shows the
        // previous item's text.
        InviteEmail email = mItems.get(position);
        tvName.setText(email.getCompanyName());
        tvEmail.setText(email.getEmail());

        return view;
    }

}
