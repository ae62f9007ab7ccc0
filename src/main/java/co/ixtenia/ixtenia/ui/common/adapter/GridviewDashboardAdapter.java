/*
 * Fills a grid of business types. Each cell shows a label and an image loaded through the shared
 * AvatarImageCache. getView inflates a cell only when the grid offers no recycled view. Otherwise
 * it reuses the holder kept in the view's tag, so each cell looks up its children by id only once.
 * The list passed in is kept by reference, not copied, so changes made by its owner appear when
 * the grid next redraws.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.BizTypeBean;
import co.ixtenia.ixtenia.util.AvatarImageCache;

import java.util.ArrayList;

public class GridviewDashboardAdapter  extends BaseAdapter {
    /**
     * Obtained once from the context in the constructor and reused for every cell that is
     * inflated.
     */
    private LayoutInflater mInflaterCatalogListItems;
    private ArrayList<BizTypeBean> mBusinessTypes = new ArrayList<>();

    public GridviewDashboardAdapter(Context context, ArrayList<BizTypeBean> catalog) {
        this.mBusinessTypes = catalog;
        this.mInflaterCatalogListItems  = (LayoutInflater)context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        return mBusinessTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return mBusinessTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so the same id names a different item once the list is reordered
        // or changed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if(convertView==null){
            holder = new ViewHolder();
            convertView =  mInflaterCatalogListItems.inflate(R.layout.dashboard_grid_item, null);
            holder.sCategoryName = (TextView) convertView.findViewById(R.id.textView);

            // Get the current item details
            holder.sCateogryPhotoPath = (ImageView) convertView.findViewById(R.id.photoView);
            // Keeps the holder on the view so that a recycled view can return its child widgets at
            // 58 without another search.
            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder)convertView.getTag();
        }
        if (mBusinessTypes.get(position) != null ) {
            // The label prefers display_name and uses name only when display_name is null; an
            // empty display_name is still shown.
            if (mBusinessTypes.get(position).display_name!=null) {
                holder.sCategoryName.setText(mBusinessTypes.get(position).display_name);
            } else {
                holder.sCategoryName.setText(mBusinessTypes.get(position).name);
            }
            // Runs on every bind, recycled views included, so the image view is pointed at this
            // position's image.
            AvatarImageCache.getInstance().displayImage(mBusinessTypes.get(position).image, holder.sCateogryPhotoPath, AvatarImageCache.options);
        }
        return convertView;
    }
    //this method is to store all the view widgets over a scrollable grid


    private static class ViewHolder{
        TextView sCategoryName;
        ImageView sCateogryPhotoPath;
    }
}
