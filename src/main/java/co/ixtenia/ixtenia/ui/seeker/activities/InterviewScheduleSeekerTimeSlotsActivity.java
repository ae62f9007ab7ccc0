/*
 * Lets a job seeker pick an interview time slot for one interview schedule, then book it,
 * reschedule to it, or, when the server returns no slot list, go to chat. Slots are fetched from
 * the seeker API, grouped by calendar day into an ordered map with a parallel key list, and shown
 * as a horizontal day strip. Tapping a day fills a grid of that day's slot times. Tapping an open
 * slot asks for confirmation and posts the booking or reschedule request, finishing the activity
 * on success. Refresh runs from pull-to-refresh, a delayed auto-refresh and every onResume, and
 * each run rebuilds both shared collections.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.SeekerTimeSlotSelectionResult;
import co.ixtenia.ixtenia.data.net.Timeslot;
import co.ixtenia.ixtenia.data.net.TimeslotBooking;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.DashboardClickListener;
import co.ixtenia.ixtenia.ui.common.adapter.HorizontalTimeSlotCalendarAdapter;
import co.ixtenia.ixtenia.util.DateUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.ScreenUtil;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InterviewScheduleSeekerTimeSlotsActivity extends BaseActivity {
    private String TAG = InterviewScheduleSeekerTimeSlotsActivity.class.getSimpleName();
    /**
     * Progress dialog shared by the three post methods; each call overwrites it and its callbacks
     * dismiss whatever the field holds when they run. The four-argument ProgressDialog.show
     * overload creates it non-cancelable.
     */
    ProgressDialog dialog;
    public static final String ARG_SCHEDULE_ID = "ARG_SCHEDULE_ID";
    /**
     * Only the presence of this extra is checked in onCreate; its value is never read.
     */
    public static final String ARG_RESCHEDULE = "ARG_RESCHEDULE";
    public static final String ARG_BRAND_NAME = "ARG_BRAND_NAME";
    /**
     * Extra key put on the SeekerMainActivity intent when the user chooses chat because no slots
     * exist; its value is "GOTOCHAT".
     */
    public static final String ARG_GOTO_CHAT_SCREEN = "ARG_GOTO_CHAT_SCREEN";
    public final int FOR_RESULT_CODE = 10001;
    String scheduleId;
    private ScheduleListAdapter scheduleListAdapter;
    ListView mListView;
    LoadMoreListViewContainer loadMoreListViewContainer;
    PtrFrameLayout mPtrFrameLayout;
    TextView mEmpty;
    private ArrayList<String> listDeletedId = new ArrayList<>();
    private boolean isCustomInvite = false;
    boolean isReschedule = false;

    /**
     * Day labels in "dd MMM yyyy" form, in the order their first slot appeared in the response;
     * always the key set of hashMapTimeSlotBooking, in the same order.
     */
    ArrayList<String> listKeys = new ArrayList<>();
    /**
     * Maps each day label to that day's bookings, keeping response order inside each list;
     * LinkedHashMap keeps the day order that listKeys copies.
     */
    LinkedHashMap<String, ArrayList<TimeslotBooking>> hashMapTimeSlotBooking = new LinkedHashMap<>();
    private RecyclerView listViewCal;
    /**
     * Rebuilt on every successful load, holding the key list and map instances that existed at
     * that moment.
     */
    HorizontalTimeSlotCalendarAdapter horizontalTimeSlotCalendarAdapter;

    /**
     * Label and grid below the day strip; they are filled only when a day in the strip is tapped,
     * not on load.
     */
    TextView tv_text_select_date;
    GridView gridSlots;
    /**
     * Inserted into the no-timeslot dialog text; stays empty when the extra is missing.
     */
    String interviewBrandName = "";

    /**
     * Reads the launch extras before initListView, because initListView schedules the auto-refresh
     * that sends scheduleId to the server.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_schedule_list);
        tv_text_select_date = findViewById(R.id.tv_text_select_date);
        mEmpty = findViewById(R.id.empty);
        Toolbar mToolBar = findViewById(R.id.toolbar);
        TextView textView = findViewById(R.id.tv_toolbar);
        textView.setText(getString(R.string.select_timeslot));
        // Without this extra scheduleId stays null, and that null is passed into every request's
        // parameters.
        if (getIntent().hasExtra(ARG_SCHEDULE_ID)) {
            scheduleId = getIntent().getStringExtra(ARG_SCHEDULE_ID);
        }
        if (getIntent().hasExtra(ARG_RESCHEDULE)) {
            isReschedule = true;
        }

        if (getIntent().hasExtra(ARG_BRAND_NAME)) {
            interviewBrandName = getIntent().getStringExtra(ARG_BRAND_NAME);
        }
        initListView();
    }
    /**
     * Builds the horizontal day strip from the current collections. The click handler shows the
     * tapped day's slots in gridSlots and wires each cell to the confirm-and-post flow.
     */
    private void generateHorizontalList() {

        // Captures the current instances, so clicks keep resolving against the data this adapter
        // was built with even after loadData assigns new collections to the fields.
        final ArrayList<String> keys = listKeys;
        final LinkedHashMap<String, ArrayList<TimeslotBooking>> bookings = hashMapTimeSlotBooking;
        horizontalTimeSlotCalendarAdapter = new HorizontalTimeSlotCalendarAdapter(getApplicationContext(), listKeys, hashMapTimeSlotBooking, new DashboardClickListener() {
            @Override
            public void recyclerViewListClicked(View v, final int position) {
                // The strip position indexes keys, and keys and bookings come from the same load.
                // For example, position 1 picks the second day label and that day's list.
                final ArrayList<TimeslotBooking> timeslotBookings = bookings.get(keys.get(position));
                GJLogger.showErrorLog("test", "date:" + keys.get(position));
                tv_text_select_date.setText(keys.get(position));
                // A new grid adapter is built on every day tap. It holds this day's list directly,
                // so grid position pos matches timeslotBookings.get(pos).
                GridviewTimeSlotAdapter gridviewTimeSlotAdapter = new GridviewTimeSlotAdapter(getApplicationContext(), timeslotBookings);
                gridSlots.setAdapter(gridviewTimeSlotAdapter);
                gridSlots.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        // A slot can be chosen only while bookings are below capacity. For
                        // example, capacity 3 with 2 bookings opens the dialog, while 3 with 3
                        // shows the fully booked toast.
                        if(timeslotBookings.get(pos).timeslot.capacity > timeslotBookings.get(pos).booking_count) {
                            Date date = timeslotBookings.get(pos).timeslot.start_time;
                            String message = getString(R.string.select_timeslot_confirm);
                            // The reschedule wording replaces the normal wording only when the
                            // activity was opened with ARG_RESCHEDULE.
                            if (isReschedule) {
                                message = getString(R.string.select_timeslot_confirm_reschedule);
                            }
                            message = message + " \n\nTime Slot: " + DateUtil.getDateFormat(date, "dd MMM yyy hh:mm a");
                            new AlertDialog.Builder(InterviewScheduleSeekerTimeSlotsActivity.this)
                               .setTitle(null)
                                    .setMessage(message)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            if (isReschedule) {
                                                // The reschedule request is sent with an empty
                                                // reason; the slot id goes to the server as its
                                                // decimal string.
                                                postRescheduleBookingSlot(scheduleId, Integer.toString(timeslotBookings.get(pos).timeslot.id), "");
                                            } else {
                                                postBookingSlot(scheduleId, Integer.toString(timeslotBookings.get(pos).timeslot.id));
                                            }
                                            // Dismisses the confirmation dialog; the progress
                                            // dialog shown by the post method stays up until its
                                            // callback runs.
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.timeslot_fully_booked), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, isReschedule);
        // Each call creates a new horizontal LinearLayoutManager, so a reload also resets the
        // strip's scroll position.
        listViewCal.setAdapter(horizontalTimeSlotCalendarAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        listViewCal.setLayoutManager(layoutManager);
        horizontalTimeSlotCalendarAdapter.notifyDataSetChanged();

    }

    /**
     * Wires the views, pull-to-refresh and the day-list adapter, then schedules the first
     * automatic refresh. It must run after setContentView, since every view is looked up by id.
     */
    private void initListView() {
        listViewCal = findViewById(R.id.listViewCal);

        gridSlots =  findViewById(R.id.gridSlots);


        mPtrFrameLayout = findViewById(R.id.load_more_list_view_ptr_frame);
        mPtrFrameLayout.setLoadingMinTime(800);
        // The handler reads mListView only when a pull starts, so the assignment further down has
        // happened by the time it is used.
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the day list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every pull, including the programmatic autoRefresh below, starts a fresh server
                // load.
                loadData();
            }
        });

        mListView =   findViewById(R.id.load_more_small_image_list_view);

        // Material-style header sized to match the parent width and wrap its height, with 15dp top
        // and 10dp bottom padding converted to pixels. It is added as a UI handler so it animates
        // with the pull.
        MaterialHeader header = new MaterialHeader(getApplicationContext());
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, ScreenUtil.dip2px(getApplicationContext(), 15), 0, ScreenUtil.dip2px(getApplicationContext(), 10));
        header.setPtrFrameLayout(mPtrFrameLayout);

        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setDurationToCloseHeader(1000);
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);

        loadMoreListViewContainer =   findViewById(R.id.load_more_list_view_container);

        // This adapter reads listKeys and hashMapTimeSlotBooking on each bind, so it sees whatever
        // collections the fields hold at that time.
        scheduleListAdapter = new ScheduleListAdapter();
        mListView.setAdapter(scheduleListAdapter);
        // Starts a refresh 150 ms after setup. That refresh calls onRefreshBegin and so loadData,
        // on top of the load that onResume also starts.
        mPtrFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrameLayout.autoRefresh(false);
            }
        }, 150);

        // Returning true consumes the long press, so no click follows it; the title string is
        // fetched but not shown.
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                String title = getString(R.string.noti_remove);

                return true;
            }
        });
    }


    /**
     * Replaces the collections instead of clearing them, so a calendar adapter built earlier keeps
     * the old instances. The response handler also replaces them before filling them, so each
     * response starts from empty collections.
     */
    private void loadData() {
        listKeys = new ArrayList<>();
        hashMapTimeSlotBooking = new LinkedHashMap<>();
        getTimeSlots(scheduleId);
    }

    /**
     * Reloads slots every time the activity returns to the foreground, for example after the user
     * comes back from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Fetches the slots for one schedule, sending the current login user id and session read from
     * preferences. The result either rebuilds the day grouping and the day strip, or, when the
     * list is null, offers a chat redirect.
     */
    private void getTimeSlots(final String shortListId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("interview_schedule_id", shortListId);
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        // The request runs on the io scheduler, and callbacks are delivered on the main thread, so
        // the UI can be touched directly inside them.
        IxteniaFactory.getSeekerAPISingleton().getInterviewTimeSlots(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerTimeSlotSelectionResult>(getApplicationContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Ends the pull-to-refresh spinner on failure as well; otherwise the
                        // header would stay in its loading state.
                        mPtrFrameLayout.refreshComplete();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(SeekerTimeSlotSelectionResult result) {
                        mPtrFrameLayout.refreshComplete();
                        ArrayList<TimeslotBooking> list = result.timeslot_selection;
                        // Only a null list leads to the no-timeslot dialog. An empty non-null list
                        // builds an empty day strip and shows no message.
                        if(list != null) {
                            listKeys = new ArrayList<>();
                            hashMapTimeSlotBooking = new LinkedHashMap<>();

                            for (int i = 0; i < list.size(); i++) {
                                TimeslotBooking timeslotBooking = list.get(i);
                                Date start_time = timeslotBooking.timeslot.start_time;
                                Date end_time = timeslotBooking.timeslot.end_time;
                                // Groups slots by start day, formatted with the device's default
                                // locale and time zone. For example, slots starting on day A at
                                // 09:00, day B at 10:00 and day A at 14:00 give two keys, A then
                                // B, and A's list holds the 09:00 and 14:00 slots in that order.
                                String key = new SimpleDateFormat("dd MMM yyyy").format(start_time);
                                if (hashMapTimeSlotBooking.containsKey(key)) {
                                    ArrayList<TimeslotBooking> valueList = hashMapTimeSlotBooking.get(key);
                                    valueList.add(timeslotBooking);
                                    hashMapTimeSlotBooking.put(key, valueList);
                                } else {
                                    ArrayList<TimeslotBooking> valueList = new ArrayList<>();
                                    valueList.add(timeslotBooking);
                                    hashMapTimeSlotBooking.put(key, valueList);
                                }
                            }
                            // Copies the keys in map insertion order, which keeps listKeys and the
                            // map aligned for the strip's position lookups.
                            Iterator<Map.Entry<String, ArrayList<TimeslotBooking>>> iterator = hashMapTimeSlotBooking.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, ArrayList<TimeslotBooking>> entry = iterator.next();
                                String key = entry.getKey();
                                listKeys.add(key);
                            }
                            generateHorizontalList();
                        } else {
                            // With no slot list, shows the fully booked toast and a dialog whose
                            // button books timeslot "0" and then opens chat.
                            Toast.makeText(getApplicationContext(), getString(R.string.timeslot_fully_booked), Toast.LENGTH_SHORT).show();

                            View viewRoot = View.inflate(InterviewScheduleSeekerTimeSlotsActivity.this, R.layout.dialog_no_timeslot, null);
                            TextView error_msg = viewRoot.findViewById(R.id.error_msg);
                            error_msg.setText("It seems there are no more timeslots available. Please send a chat message to " + interviewBrandName + " to arrange your interview.");
                            Button gotoChat = viewRoot.findViewById(R.id.gotoChat);
                            // Keeps the schedule id this request was made with for the button,
                            // instead of reading the field later.
                            final String finalScheduleId = shortListId;
                            gotoChat.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    postBookingSlotForNoTimeSlotRedirectToChat(finalScheduleId, "0");
                                }
                            });
                            new AlertDialog.Builder(InterviewScheduleSeekerTimeSlotsActivity.this).setView(viewRoot).create().show();
                        }
                    }
                });
    }

    /**
     * Sends a reschedule of the given schedule to the chosen slot, with a reason. On success the
     * activity finishes; on error only the progress dialog is dismissed, so the user stays on this
     * screen.
     */
    private void postRescheduleBookingSlot(final String scheduleId, final String timeslotId, final String reason) {
        // Shown before the request so further taps are blocked until a callback dismisses it.
        dialog = ProgressDialog.show(this, "", getString(R.string.com_facebook_loading), true);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("interview_schedule_id", scheduleId);
        params.put("timeslot_id", timeslotId);
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        params.put("reason",  reason);
        IxteniaFactory.getSeekerAPISingleton().postRescheduleInterview(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(getApplicationContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        dialog.dismiss();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(DefaultResult defaultResult) {
                        dialog.dismiss();
                        // Returns to the previous screen once the server has accepted the
                        // reschedule.
                        finish();
                    }
                });
    }

    /**
     * Posts a booking with the given timeslot id, which the no-timeslot dialog sets to "0",
     * through the same endpoint as a normal booking. On success it opens SeekerMainActivity with
     * the chat extra and finishes this activity.
     */
    private void postBookingSlotForNoTimeSlotRedirectToChat(final String scheduleId, final String timeslotId) {
        dialog = ProgressDialog.show(this, "", getString(R.string.com_facebook_loading), true);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("interview_schedule_id", scheduleId);
        params.put("timeslot_id", timeslotId);
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        IxteniaFactory.getSeekerAPISingleton().postBookingTimeSlot(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(getApplicationContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        dialog.dismiss();
                    }

                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }

                    @Override  
                    public void onNext(DefaultResult defaultResult) {
                        dialog.dismiss();
                          // The main activity is expected to read ARG_GOTO_CHAT_SCREEN from this
                          // intent to decide whether to open the chat screen.
                          Intent intent = new Intent(InterviewScheduleSeekerTimeSlotsActivity.this, SeekerMainActivity.class);
                          intent.putExtra(ARG_GOTO_CHAT_SCREEN, "GOTOCHAT");
                          startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * Books the chosen slot for the schedule and finishes the activity on success. Errors leave
     * the screen open after dismissing the progress dialog.
     */
    private void postBookingSlot(final String scheduleId, final String timeslotId) {
        dialog = ProgressDialog.show(this, "", getString(R.string.com_facebook_loading), true);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("interview_schedule_id", scheduleId);
        params.put("timeslot_id", timeslotId);
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        IxteniaFactory.getSeekerAPISingleton().postBookingTimeSlot(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(getApplicationContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        dialog.dismiss();
                    }

                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(DefaultResult defaultResult) {
                        dialog.dismiss();
                        finish();
                    }
                });
    }


    /**
     * Grid adapter for one day's slots. Each cell shows a slot's start time, styled by whether the
     * slot still has room.
     */
    private class GridviewTimeSlotAdapter extends BaseAdapter {
        private LayoutInflater mInflaterCatalogListItems;
        private ArrayList<TimeslotBooking> mTimeslotBookings = new ArrayList<>();


        public GridviewTimeSlotAdapter(Context context, ArrayList<TimeslotBooking> timeslotBookings){
            // Keeps the caller's list reference, so positions match the list the click handlers
            // read from.
            mTimeslotBookings = timeslotBookings;
            mInflaterCatalogListItems = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mTimeslotBookings.size();
        }

        @Override
        public Object getItem(int position) {
            return mTimeslotBookings.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View listItemLayout = convertView;
            // Inflates a cell and its holder only when no recycled view is offered; otherwise it
            // reuses the holder stored in the view's tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                listItemLayout = mInflaterCatalogListItems.inflate(R.layout.grid_item_timeslots, null);
                viewHolder.tv_time_slot = (TextView) listItemLayout.findViewById(R.id.tv_time_slot);
                viewHolder.rl_items = (RelativeLayout) listItemLayout.findViewById(R.id.rl_items);
                listItemLayout.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            Timeslot timeslotBooked = mTimeslotBookings.get(position).timeslot;
            // Uses the same rule as the click handlers: bookings below capacity show a white cell
            // with a pink border and red text, and anything else shows grey with white text. A
            // slot with capacity 0 is therefore always grey.
            if (timeslotBooked.capacity > mTimeslotBookings.get(position).booking_count) {
                viewHolder.rl_items.setBackgroundResource(R.drawable.round_bg_white_with_pink_border);
                viewHolder.tv_time_slot.setTextColor(Color.parseColor("#d14445"));
            } else {
                viewHolder.rl_items.setBackgroundResource(R.drawable.round_grey);
                viewHolder.tv_time_slot.setTextColor(Color.parseColor("#FFFFFF"));
            }

            Date start_time = timeslotBooked.start_time;
            Date end_time = timeslotBooked.start_time;

            // Only the start time is shown, in 12-hour form with AM/PM, formatted in the device's
            // default time zone.
            SimpleDateFormat curFormat = new SimpleDateFormat("hh:mm a");
            viewHolder.tv_time_slot.setText(curFormat.format(start_time));
            return listItemLayout;
        }
    }

    /**
     * Expandable list with one row per day key, each row holding a grid of that day's slots. It is
     * attached to mListView, which also decides when pull-to-refresh may start.
     */
    private class ScheduleListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return listKeys.size();
        }

        @Override
        public String getItem(int position) {
            return listKeys.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            // Reads the live fields on every bind, so the row position must be valid for the
            // current listKeys and that key must be in the current map.
            final String date_schedule = listKeys.get(position);
            final ArrayList<TimeslotBooking> timeslotBooking = hashMapTimeSlotBooking.get(date_schedule);
            View listItemLayout = convertView;
            if (listItemLayout == null) {
                listItemLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.listitem_schedule_date_record, null);
                viewHolder = new ViewHolder();
                viewHolder.date_schedule = (TextView) listItemLayout.findViewById(R.id.date_schedule);
                viewHolder.slot_count = (TextView) listItemLayout.findViewById(R.id.slot_count);
                viewHolder.ll_gridview = (LinearLayout) listItemLayout.findViewById(R.id.ll_gridview);
                viewHolder.gridSlots = (GridView) listItemLayout.findViewById(R.id.gridSlots);
                viewHolder.ll_main = (LinearLayout) listItemLayout.findViewById(R.id.ll_main);
                viewHolder.img_arrow = (ImageView) listItemLayout.findViewById(R.id.img_arrow);
                listItemLayout.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) listItemLayout.getTag();
            }

            viewHolder.date_schedule.setText(date_schedule);
            // Shows how many slots the day has, counting full slots as well as open ones.
            viewHolder.slot_count.setText("" + timeslotBooking.size());

            // A fresh grid adapter and click listener are attached on every bind, so a recycled
            // row never keeps the previous day's slots.
            final GridviewTimeSlotAdapter gridviewTimeSlotAdapter = new GridviewTimeSlotAdapter(getApplicationContext(), timeslotBooking);
            viewHolder.gridSlots.setAdapter(gridviewTimeSlotAdapter);
            viewHolder.gridSlots.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    // Same capacity rule and confirm-then-post flow as the day strip's grid. A
                    // confirmed slot is booked or rescheduled against the activity's scheduleId.
                    if(timeslotBooking.get(pos).timeslot.capacity > timeslotBooking.get(pos).booking_count) {
                        Date date = timeslotBooking.get(pos).timeslot.start_time;
                        String message = getString(R.string.select_timeslot_confirm);
                        if (isReschedule) {
                            message = getString(R.string.select_timeslot_confirm_reschedule);
                        }
                        message = message + " \n\nTime Slot: " + DateUtil.getDateFormat(date, "dd MMM yyy hh:mm a");
                        new AlertDialog.Builder(InterviewScheduleSeekerTimeSlotsActivity.this)
                                .setTitle(null)
                                .setMessage(message)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        if (isReschedule) {
                                            postRescheduleBookingSlot(scheduleId, Integer.toString(timeslotBooking.get(pos).timeslot.id), "");
                                        } else {
                                            postBookingSlot(scheduleId, Integer.toString(timeslotBooking.get(pos).timeslot.id));
                                        }
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.timeslot_fully_booked), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Storing the holder on the header view lets the shared click listener find this row's
            // grid and arrow from the clicked view alone.
            viewHolder.ll_main.setTag(viewHolder);
            viewHolder.ll_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewHolder vh = (ViewHolder) view.getTag();
                    // Expanded state lives on the row view itself, not per date, so a recycled row
                    // keeps whichever state it was last left in.
                    if (vh.ll_gridview.getVisibility() == View.VISIBLE) {
                        vh.ll_gridview.setVisibility(View.GONE);
                        vh.img_arrow.setBackgroundResource(R.drawable.arrow_right);
                    } else {
                        vh.ll_gridview.setVisibility(View.VISIBLE);
                        // Slides the grid up into place over 300 ms, starting offset by the grid's
                        // height from its last layout.
                        final TranslateAnimation ta = new TranslateAnimation(0, 0, vh.ll_gridview.getHeight(), 0);
                        ta.setDuration(300);
                        ta.setFillAfter(true);
                        vh.ll_gridview.startAnimation(ta);
                        vh.img_arrow.setBackgroundResource(R.drawable.arrow_down);
                    }
                }
            });
            return listItemLayout;
        }
    }

    /**
     * Holder shared by both adapters: day rows use the date, count, grid, header and arrow fields,
     * and grid cells use only tv_time_slot and rl_items.
     */
    static class ViewHolder {
        TextView date_schedule;
        TextView slot_count;
        LinearLayout ll_gridview;
        GridView gridSlots;
        LinearLayout ll_main;
        ImageView img_arrow;
        TextView tv_time_slot;
        RelativeLayout rl_items;

    }

}
