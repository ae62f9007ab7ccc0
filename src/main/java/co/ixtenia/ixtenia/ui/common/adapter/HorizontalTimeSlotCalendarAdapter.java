/*
 * Shows a horizontal strip of date cells, one per key in listKeys. Each key is parsed as "dd MMM
 * yyyy" and split into day, month and weekday labels. One selected cell is tracked in row_index. A
 * tap stores the cell's position, rebinds every cell so the highlight moves, and reports the
 * position to the listener. On the first bind with nothing selected, the cell being bound is
 * highlighted and the listener is called with a null view and position 0.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.net.TimeslotBooking;
import co.ixtenia.ixtenia.ui.common.DashboardClickListener;
import co.ixtenia.ixtenia.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class HorizontalTimeSlotCalendarAdapter extends RecyclerView.Adapter<VHCal> {

    ArrayList<String> listKeys = new ArrayList<>();
    LinkedHashMap<String, ArrayList<TimeslotBooking>> hashMapTimeSlotBooking = new LinkedHashMap<>();
    Context context;
    boolean isReschedule = false;

    private DashboardClickListener dashboardClickListener;

    public HorizontalTimeSlotCalendarAdapter(Context c, ArrayList<String> listKeys, LinkedHashMap<String, ArrayList<TimeslotBooking>> hashMapTimeSlotBooking,
                                             DashboardClickListener dashboardClickListener, boolean isReschedule) {

        super();
        this.listKeys = listKeys;
        this.hashMapTimeSlotBooking = hashMapTimeSlotBooking;
        this.dashboardClickListener = dashboardClickListener;
        this.context = c;
        this.isReschedule = isReschedule;
    }

    @Override
    public VHCal onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_horizontal_time_slot, parent, false);
        return new VHCal(v);
    }

    /**
     * -1 means no selection yet; any other value is the adapter position shown as selected.
     */
    int row_index = -1;

    @Override
    public void onBindViewHolder(final VHCal holder, final int position) {
        ArrayList<TimeslotBooking> subListValue = hashMapTimeSlotBooking.get(listKeys.get(position));
        String parsedDate = listKeys.get(position);
        try {
            // The key is parsed with the default locale and reformatted with a weekday pattern
            // appended. Splitting that on spaces is expected to give day, month, year and weekday
            // at indexes 0 to 3, and the year at index 2 is not shown.
            String dateFormated = DateUtil.getDateFormat(new SimpleDateFormat("dd MMM yyyy").parse(parsedDate), "dd MMM yyyy E");
            String[] date = dateFormated.split(" ");
            // If there are fewer than four parts, the labels are left as they were, which may be
            // text from a recycled cell.
            if(date.length > 3)
            {
                holder.tv_date.setText(date[0]);
                holder.tv_month.setText(date[1]);
                holder.tv_days.setText(date[3]);
            }
        }catch (Exception e)
        {
            // A key that cannot be parsed is only logged; binding still goes on to set the click
            // handling and colours.
            e.printStackTrace();
        }
        holder.ll_main.setTag(holder.ll_main);
        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged rebinds every cell, so the old selection is repainted with
                // the unselected style and the new one with the accent style.
                row_index = position;
                notifyDataSetChanged();
                dashboardClickListener.recyclerViewListClicked(v,position);
            }
        });
        if(row_index  == position){
            holder.ll_main.setBackgroundResource(R.color.colorAccent);
            holder.tv_month.setTextColor(Color.WHITE);
            holder.tv_date.setTextColor(Color.WHITE);
            holder.tv_days.setTextColor(Color.WHITE);
        }else if(row_index  == -1)
        {
            // Nothing selected yet: select the first entry by default
            row_index = 0;
            // row_index is now 0, so when position 0 binds it takes the selected branch and every
            // other position gets the unselected style.
            holder.ll_main.setBackgroundResource(R.color.colorAccent);
            holder.tv_month.setTextColor(Color.WHITE);
            holder.tv_date.setTextColor(Color.WHITE);
            holder.tv_days.setTextColor(Color.WHITE);
            // This call has a null view, so the listener must not rely on v being present.
            dashboardClickListener.recyclerViewListClicked(null, 0);
        }
        else
        {
            // Unselected cells set their colours explicitly because recycled holders may still
            // carry the white-on-accent selected style.
            holder.tv_date.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.ll_main.setBackgroundResource(R.color.card_white);
            holder.tv_month.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.tv_days.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }
    }

    @Override
    public int getItemCount() {
        return listKeys.size();
    }

    /**
     * The id is the position, so ids are not stable if keys are reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }



}
