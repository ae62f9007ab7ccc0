/*
 * Fills a navigation drawer list from a string array. It inflates either drawer_item or a layout
 * supplied by the caller, and that layout must contain the title and txt_tab_unread_noti_count
 * views. Only the item at position 1 can show an unread indicator, and setUnreadCount refreshes
 * the list when the count changes.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;

public class DrawerListAdapter extends BaseAdapter {


    String[] mNavItems;
    Context mContext;
    /**
     * Unread count; only whether it is above zero matters to getView.
     */
    int mCounter = 0;
    int layout;

    public DrawerListAdapter(Context context, String[] navItems) {
        mNavItems = navItems;
        mContext = context;
        layout = R.layout.drawer_item;
    }
    public DrawerListAdapter(Context context, String[] navItems, int old_layout) {
        mNavItems = navItems;
        mContext = context;
        layout = old_layout;
    }
    public void setUnreadCount(int unreadCounter){
        mCounter = unreadCounter;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {

        return mNavItems.length;
    }

    @Override
    public Object getItem(int pos) {

        return mNavItems[pos];
    }

    @Override
    public long getItemId(int pos) {

        // Every item reports id 0, so ids cannot tell rows apart; position can.
        return 0;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(layout, parent, false);
            
        }

        TextView titleView = (TextView) convertView.findViewById(R.id.title);
        TextView counterView = (TextView) convertView.findViewById(R.id.txt_tab_unread_noti_count);
        // Both branches set the counter's visibility because a recycled row may have been position
        // 1 before.
        if(pos == 1){
            // unread indicator is shown as a dot without the count
            if(mCounter>0){
                counterView.setVisibility(View.VISIBLE);
                counterView.setText(" ");
            }else{
                counterView.setVisibility(View.GONE);
            }
        }else{
            counterView.setVisibility(View.GONE);
        }
        titleView.setText(mNavItems[pos]);

        return convertView;
    }

}
