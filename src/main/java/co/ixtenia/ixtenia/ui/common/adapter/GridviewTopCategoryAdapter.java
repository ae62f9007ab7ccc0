/*
 * Fills a grid of top categories. Each cell shows the category's name and its image through
 * AvatarImageCache. getView reuses recycled cells by reading the holder from the view's tag and
 * inflates a new cell only when none is offered. The label always comes from name, and
 * display_name is not consulted here.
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
import co.ixtenia.ixtenia.data.model.TopCategories;
import co.ixtenia.ixtenia.util.AvatarImageCache;

import java.util.ArrayList;

public class GridviewTopCategoryAdapter extends BaseAdapter {
    /**
     * Obtained once from the context in the constructor and reused for every cell that is
     * inflated.
     */
    private LayoutInflater mInflaterCatalogListItems;
    private ArrayList<TopCategories> mBusinessTypes = new ArrayList<>();

    public GridviewTopCategoryAdapter(Context context, ArrayList<TopCategories> catalog) {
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
        // Ids are list positions, so an id refers to a different item once the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if(convertView==null){
            holder = new ViewHolder();
            convertView =  mInflaterCatalogListItems.inflate(R.layout.categories_item, null);
            holder.sCategoryName = (TextView) convertView.findViewById(R.id.textView);

            // Get the current item details
            holder.sCateogryPhotoPath = (ImageView) convertView.findViewById(R.id.photoView);
            // Lets the else branch recover the child widgets of a recycled view without searching
            // for them by id again.
            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder)convertView.getTag();
        }
        // Only entries that are not null are written into the cell.
        if (mBusinessTypes.get(position) != null ) {
            holder.sCategoryName.setText(mBusinessTypes.get(position).name);
            // Runs on each bind so that a recycled cell shows this position's image.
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
