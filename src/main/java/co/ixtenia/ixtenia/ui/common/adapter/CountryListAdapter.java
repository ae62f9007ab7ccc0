/*
 * Lists country names with a flag beside each, where the names and codes are parallel arrays
 * indexed by row position. The constructor registers flag drawables for recognised codes in the
 * static hashMapFlag. getView looks each row's code up case-insensitively and falls back to a
 * default image when no flag is found.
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
import co.ixtenia.ixtenia.main.Configurations;

import java.util.HashMap;

/**
 * The flag map is static and shared. Each constructor adds the flags for its codes, so every
 * instance keeps the flags it needs.
 */
public class CountryListAdapter extends BaseAdapter {
    /**
     * This class only adds entries, so the map holds flags for every recognised code that any
     * instance has been given.
     */
    public static HashMap<String, Integer> hashMapFlag;
    String[] mNavItems;
    /**
     * Must be at least as long as mNavItems, because getView indexes it with every position below
     * getCount().
     */
    String[] mCountryCode;
    Context mContext;
    int layout;

    public CountryListAdapter(Context context, String[] navItems, String[] countryCode) {
        mContext = context;
        mNavItems = navItems;
        mCountryCode = countryCode;
        layout = R.layout.country_list_item;
        if (hashMapFlag == null) {
            hashMapFlag = new HashMap<String, Integer>();
        }
        // Only the six known codes get a flag. Matching ignores case, but the key stored is the
        // Configurations constant. The lookup in getView also ignores case.
        for (String code : mCountryCode) {
            // A null code in the array throws NullPointerException here. Unrecognised codes are
            // skipped.
            if (code.equalsIgnoreCase(Configurations.SG_CODE)) {
                hashMapFlag.put(Configurations.SG_CODE, R.drawable.sg);
            } else if (code.equalsIgnoreCase(Configurations.PH_CODE)) {
                hashMapFlag.put(Configurations.PH_CODE, R.drawable.ph);
            } else if (code.equalsIgnoreCase(Configurations.TH_CODE)) {
                hashMapFlag.put(Configurations.TH_CODE, R.drawable.th);
            } else if (code.equalsIgnoreCase(Configurations.MM_CODE)) {
                hashMapFlag.put(Configurations.MM_CODE, R.drawable.mm);
            } else if (code.equalsIgnoreCase(Configurations.UK_CODE)) {
                hashMapFlag.put(Configurations.UK_CODE, R.drawable.uk);
            } else if (code.equalsIgnoreCase(Configurations.NG_CODE)) {
                hashMapFlag.put(Configurations.NG_CODE, R.drawable.ic_flag_nigeria);
            }
        }
    }

    public int getCount() {
        return mNavItems.length;
    }

    public Object getItem(int position) {
        return mNavItems[position];
    }

    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the inflation is skipped for a recycled row; the two views are still looked up on
        // each call.
        if (convertView == null) {
            LayoutInflater mLayoutInflater =
                    (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mLayoutInflater.inflate(layout, null);
        }
        TextView mTitleTextView = (TextView) convertView
                .findViewById(R.id.title);
        ImageView flagView = (ImageView) convertView.findViewById(R.id.countryFlag);

        mTitleTextView.setText(mNavItems[position]);

        if (hashMapFlag != null) {
            Integer flag = null;
            // Keys are compared ignoring case, so a row code in any letter case finds the stored
            // key.
            for (String key : hashMapFlag.keySet()) {
                if (key.equalsIgnoreCase(mCountryCode[position])) {
                    flag = hashMapFlag.get(key);
                }
            }
            if (flag != null) {
                flagView.setImageResource(flag.intValue());
            } else {
                // An unknown code gets the default image, so a recycled row never shows the
                // previous row's flag.
                flagView.setImageResource(R.drawable.poster_default_android);
            }
        }

        return convertView;
    }
}
