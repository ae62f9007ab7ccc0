/*
 * Pages through banner entries, inflating one page per BannerBean with its image resource and
 * title. Each inflated view is added to the container and returned as the page's key, destroyItem
 * removes that same view, and isViewFromObject matches pages by identity. With the single-argument
 * constructor the list stays empty, so getCount returns 0 and no pages are built.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.BannerBean;

import java.util.ArrayList;

public class IntroPager extends PagerAdapter {

    private Context context;
    ArrayList<BannerBean> list = new ArrayList<>();

    public IntroPager(Context context) {
        this.context = context;

    }
    public IntroPager(Context context, ArrayList<BannerBean> list) {
        this.list = list;
        this.context = context;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(context);
        // A null root means the attributes on the item layout's root are not turned into container
        // layout params.
        View view = inflater.inflate(R.layout.intro_pager_item, null);
        ImageView imageView = view.findViewById(R.id.image);
        TextView tv_title = view.findViewById(R.id.tv_title);
        // The pager position is used directly as the list index, so getCount and the list size
        // must agree.
        imageView.setImageResource(list.get(position).getResImageId());
        tv_title.setText(list.get(position).getTitle());
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    /**
     * Positions 0 to 3 map to fixed drawables, and any other position falls back to the same
     * drawable as position 0.
     */
    private int getImageAt(int position) {
        switch (position) {
            case 0:
                return R.drawable.fc3;
            case 1:
                return R.drawable.fc1;
            case 2:
                return R.drawable.fc4;
            case 3:
                return R.drawable.fc2;
            default:
                return R.drawable.fc3;
        }
    }
}
