/*
 * Shows a grid of categories that each carry a checkbox. The selection lives on the TopCategories
 * items through isSelect and setSelect, not in the views, so it survives view recycling. Tapping
 * the row flips the item's flag and redraws the grid with notifyDataSetChanged. Ticking the
 * checkbox writes its checked state straight onto the item. Both listeners are attached once per
 * inflated cell and find their item through the position tag refreshed on each bind.
 * getSelectedList then reads the flags back.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.TopCategories;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.util.AvatarImageCache;

import java.util.ArrayList;
import java.util.List;

public class GridviewRegisterCategoryAdapter  extends BaseAdapter {
    private LayoutInflater mInflaterCatalogListItems;
    private ArrayList<TopCategories> mBusinessTypes = new ArrayList<>();
    String TAG = "GridviewRegisterCategoryAdapter";

    public GridviewRegisterCategoryAdapter(Context context, ArrayList<TopCategories> catalog) {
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

    /**
     * Walks the list in order and returns a new list of the items whose flag is set, or an empty
     * list when none are. It holds the same item objects as the adapter.
     */
    public List<TopCategories> getSelectedList()
    {
        List<TopCategories> selectedItems = new ArrayList<>();
        for(int n = 0; n<mBusinessTypes.size(); n++) {
            if (mBusinessTypes.get(n).isSelect()) {
                selectedItems.add(mBusinessTypes.get(n));
            }
        }
        return selectedItems;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if(convertView==null){
            holder = new ViewHolder();
            convertView =  mInflaterCatalogListItems.inflate(R.layout.register_category_grid_item, null);
            holder.sCategoryName = (TextView) convertView.findViewById(R.id.textView);
            holder.chkCategory = (CheckBox) convertView.findViewById(R.id.chkCategory);
            holder.rl_items =(RelativeLayout) convertView.findViewById(R.id.rl_items);

            // Get the current item details
            holder.sCateogryPhotoPath = (ImageView) convertView.findViewById(R.id.photoView);
            // Attached only when the cell is inflated, so it reads the position from the tag
            // rather than capturing it, because the same view is later rebound to other positions.
            holder.rl_items.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int tsPossition = (int) view.getTag();
                    GJLogger.showLog(TAG , "TS:"+ tsPossition);
                    GJLogger.showLog(TAG , "isSelect:"+ mBusinessTypes.get(tsPossition).isSelect());
                    // Flips the flag, so true becomes false and false becomes true.
                    // notifyDataSetChanged then makes getView run again, so the checkbox at 181
                    // shows the new value.
                    if(mBusinessTypes.get(tsPossition).isSelect())
                    {
                        mBusinessTypes.get(tsPossition).setSelect(false);
                    } else
                    {
                        mBusinessTypes.get(tsPossition).setSelect(true);
                    }
                    notifyDataSetChanged();
                }
            });
            // Fires on user taps and also when setChecked at 181 changes the checkbox during
            // binding.
            holder.chkCategory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int tsPossition = (int) buttonView.getTag();
                    mBusinessTypes.get(tsPossition).setSelect(buttonView.isChecked());
                }
            });
            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder)convertView.getTag();
        }

        // Both tags must be set on every bind and before setChecked at 181. setChecked can fire
        // the checkbox listener, which picks its item by the tag. If the tag were stale, a
        // recycled view would write its previous item's state onto another item.
        holder.rl_items.setTag(position);
        holder.chkCategory.setTag(position);
        holder.chkCategory.setChecked(mBusinessTypes.get(position).isSelect());
        if (mBusinessTypes.get(position) != null ) {
            // name is set first and is then replaced by display_name whenever display_name is not
            // null.
            holder.sCategoryName.setText(mBusinessTypes.get(position).name);
            if (mBusinessTypes.get(position).display_name!=null) {
                holder.sCategoryName.setText(mBusinessTypes.get(position).display_name);
            }
            // Reloaded on every bind so that a recycled cell drops the image of the item it showed
            // before.
            AvatarImageCache.getInstance().displayImage(mBusinessTypes.get(position).image, holder.sCateogryPhotoPath, AvatarImageCache.options);
        }
        return convertView;
    }
    //this method is to store all the view widgets over a scrollable grid


    private static class ViewHolder{
        RelativeLayout rl_items;
        CheckBox chkCategory;
        TextView sCategoryName;
        ImageView sCateogryPhotoPath;
    }
}
