/*
 * Supplies ViewPager pages for a list of banners, each page an image and a title inflated from
 * pager_item. instantiateItem adds the page to the container and returns the view itself as the
 * page key; isViewFromObject compares that key by identity, and destroyItem removes it. Image taps
 * go to the click listener with the page position.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.BannerBean;
import co.ixtenia.ixtenia.ui.ScaleImageView;
import co.ixtenia.ixtenia.ui.common.DashboardClickListener;
import co.ixtenia.ixtenia.util.AvatarImageCache;

import java.util.ArrayList;

public class MyDashboardPager extends PagerAdapter {
    private Context context;
    /**
     * Starts empty, so a pager built with the one-argument constructor has zero pages.
     */
    ArrayList<BannerBean> list = new ArrayList<>();
    DashboardClickListener mListener;


    public MyDashboardPager(Context c, ArrayList<BannerBean> list, DashboardClickListener mclickListener) {
        this.list = list;
        context = c;
        this.mListener = mclickListener;
    }
/**
 * Leaves list empty and mListener null; getCount returns 0, so no page is built.
 */
public MyDashboardPager(Context c) {
    context = c;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.pager_item, null);
        ScaleImageView image = (ScaleImageView) view.findViewById(R.id.image);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.recyclerViewListClicked(view,position);
            }
        });
        if (list.size() > 0) {
            // Loads the image through the AvatarImageCache singleton with its shared options.
            AvatarImageCache.getInstance().displayImage(list.get(position).image_url, image, AvatarImageCache.options);
            tv_title.setText(list.get(position).title);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    private int getImageAt(int i) {
        switch (i) {
            case 1:
                return R.drawable.fc1;
            case 2:
                return R.drawable.fc4;
            case 3:
                return R.drawable.fc2;
        }
        return R.drawable.fc3;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object == view;
    }

}
