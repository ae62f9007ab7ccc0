/*
 * Holds the views of one calendar day cell. They are looked up once when the holder is created, so
 * binding code can set the date, weekday and month directly on each bind without repeated
 * findViewById calls.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;

/**
 * One day of the horizontal interview calendar (listitem_horizontal_time_slot).
 */
class VHCal extends RecyclerView.ViewHolder {
    LinearLayout ll_main;
    TextView tv_date;
    TextView tv_days;
    TextView tv_month;

    public VHCal(View item) {
        super(item);

        ll_main = (LinearLayout) item.findViewById(R.id.ll_main);
        tv_date = (TextView) item.findViewById(R.id.tv_date);
        tv_days = (TextView) item.findViewById(R.id.tv_days);
        tv_month = (TextView) item.findViewById(R.id.tv_month);
    }
}
