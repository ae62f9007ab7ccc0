/*
 * Shows business types in a grid, each cell with a name and a photo loaded through the shared
 * AvatarImageCache. getView inflates search_grid_item only when there is no recycled cell to
 * reuse. It caches the cell's two views in a ViewHolder tag and rebinds them for the requested
 * position.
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

public class GridviewCategoryAdapter extends BaseAdapter {
    /**
     * Replaced by the list passed to the constructor, so the adapter reads the caller's list
     * directly and changes to it appear after notifyDataSetChanged.
     */
    private ArrayList<BizTypeBean> mBusinessTypes = new ArrayList<BizTypeBean>();
    private LayoutInflater mInflaterCatalogListItems;

    public GridviewCategoryAdapter(final Context mContext, ArrayList<BizTypeBean> categoryList) {
        mBusinessTypes = categoryList;
        mInflaterCatalogListItems = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflaterCatalogListItems.inflate(R.layout.search_grid_item, null);

            holder.sCategoryName = (TextView) convertView.findViewById(R.id.textView);
            holder.sCateogryPhotoPath = (ImageView) convertView.findViewById(R.id.photoView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry is skipped, leaving the cell's views unchanged.
        if (mBusinessTypes.get(position) != null) {

            // name is set first and display_name overrides it when present, so name is only the
            // fallback.
            holder.sCategoryName.setText(mBusinessTypes.get(position).name);
            if (mBusinessTypes.get(position).display_name != null)
                holder.sCategoryName.setText(mBusinessTypes.get(position).display_name);

            // The cache loads the image asynchronously into the ImageView using the shared
            // options.
            AvatarImageCache.getInstance().displayImage(mBusinessTypes.get(position).image, holder.sCateogryPhotoPath, AvatarImageCache.options);
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView sCategoryName;
        ImageView sCateogryPhotoPath;
    }


}
