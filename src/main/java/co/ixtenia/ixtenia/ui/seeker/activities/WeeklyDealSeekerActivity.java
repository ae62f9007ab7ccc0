/*
 * Shows a pull-to-refresh list of partner deals fetched from the seeker API, and lets the user
 * share a fixed promotion message. onCreate sets up the toolbar and the share picker, then
 * initListView wires the refresh header, the load-more footer and the adapter, and starts loading.
 * Every load goes through loadDataWithFilter to getWeeklyList, which reads the user, session and
 * country from preferences and delivers the response to a WeeklyDealObserver on the main thread.
 * The observer rewrites the shared list field, toggles the empty label and closes the header and
 * footer. The adapter renders straight from that same list, so the list should change only on the
 * main thread and be followed by notifyDataSetChanged.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.WeeklyDeals;
import co.ixtenia.ixtenia.data.net.WeeklyDealListResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.ScreenUtil;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreContainer;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreHandler;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WeeklyDealSeekerActivity extends BaseActivity {

    private String TAG = "WeeklyDealSeekerActivity";
    /**
     * Backing data shared by the observer, the adapter and the item click handler; row positions
     * index straight into it, so it must hold exactly what the adapter reports in getCount.
     */
    private ArrayList<WeeklyDeals> list = new ArrayList<WeeklyDeals>();
    LoadMoreListViewContainer loadMoreListViewContainer;
    PtrFrameLayout mPtrFrameLayout;
    ListView mListView;
    private WeeklyDealsAdapter weeklyDealsAdapter;
    /**
     * Label shown when a response or an error leaves nothing to display; the observer sets it
     * visible or gone.
     */
    TextView mEmpty;
    private ArrayList<String> listDeletedId = new ArrayList<String>();
    RelativeLayout rl_share_covid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly_deals);
        mEmpty = (TextView) findViewById(R.id.empty);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        TextView tv_toolbar = (TextView) findViewById(R.id.tv_toolbar);
        tv_toolbar.setText("Covid-19 Promotion Pack");

        // Tapping this area opens the channel picker set up below.
        rl_share_covid = (RelativeLayout) findViewById(R.id.rl_share_covid);

        if (toolbar != null) {
            toolbar.setTitle("Covid-19 Promotion Pack");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        initListView();
        rl_share_covid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(WeeklyDealSeekerActivity.this);
                // The index passed to onClick follows the order of this array: 0 is Facebook, 1 is
                // WhatsApp and 2 is a generic chooser; any other index does nothing.
                builder.setItems(new String[]{"Facebook","Whatsapp", "Others"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                String desc ="WorkFinder is committed to help you through the Stay Home period. Enjoy a collection of exclusive online savings & rewards from our partners. ";
                                shareFb(desc);
                                break;
                            case 1:
                                String title = "WorkFinder";
                                String text = "WorkFinder is committed to help you through the Stay Home period. Enjoy a collection of exclusive online savings & rewards from our partners.  https://deals.example/promotions";
                                shareWhatsapp(title,text);
                                break;
                            case 2:
                                // Fallback for any app that accepts plain text; createChooser asks
                                // the user to pick the target each time.
                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                String subject = "workfindersurvivalpack";
                                String body = "WorkFinder is committed to help you through the Stay Home period. Enjoy a collection of exclusive online savings & rewards from our partners.  https://deals.example/promotions";
                                share.putExtra(Intent.EXTRA_SUBJECT, subject);
                                share.putExtra(Intent.EXTRA_TEXT, body);

                                startActivity(Intent.createChooser(share, "Share via"));
                                break;
                            default:
                                // Do nothing.
                        }
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * Sends text to WhatsApp only. getLaunchIntentForPackage returns null when the package is not
     * installed, and the method then returns without telling the user, whereas shareFb shows a
     * toast.
     */
    public void shareWhatsapp(String title, String text){
        PackageManager pm=getPackageManager();
        Intent shareIntent = pm.getLaunchIntentForPackage("com.whatsapp");
        if (shareIntent != null ) {
            try {
                Intent msg = new Intent();
                msg.setAction(Intent.ACTION_SEND);
                msg.setPackage("com.whatsapp");
                msg.setType("text/plain");
                msg.putExtra(Intent.EXTRA_TITLE, title);
                msg.putExtra(Intent.EXTRA_TEXT, text);
                // Exceptions from starting the chooser are printed and swallowed, so a failed
                // share does not close the screen.
                startActivity(Intent.createChooser(msg, "Share with"));
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Shares the promotion link through the Facebook SDK dialog, with the given text as the quote
     * and a fixed hashtag; when the Facebook app is absent it only shows a toast.
     */
    public void shareFb(String quote){
        if(isFacebookExist()) {
            ShareDialog shareDialog = new ShareDialog(this);
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setQuote(quote)
                    .setContentUrl(Uri
                            .parse("https://deals.example/promotions"))
                    .setShareHashtag(
                            new ShareHashtag.Builder()
                                    .setHashtag("#workfindersurvivalpack")
                                    .build())
                    .build();
            shareDialog.show(linkContent);
        } else Toast.makeText(getApplicationContext(), " Facebook is not install.", Toast.LENGTH_SHORT).show();
    }
    /**
     * Checks presence by package name: getPackageInfo throws NameNotFoundException for an unknown
     * package, and that exception is mapped to false.
     */
    private boolean isFacebookExist() {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo("com.facebook.katana",
                    PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return false;
    }
    /**
     * Must run after setContentView because every view here is looked up by id. It also starts the
     * first loads, so calling it twice would attach duplicate handlers and send extra requests.
     */
    private void initListView() {
        mPtrFrameLayout = (PtrFrameLayout) findViewById(R.id.load_more_list_view_ptr_frame);
        mPtrFrameLayout.setLoadingMinTime(800);
        // mListView is assigned a few lines below, but this callback only runs on a later pull
        // gesture, by which point the field is set. A pull is allowed only when the list is
        // scrolled to its top.
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull uses the no-argument overload, which passes refresh as true.
                loadDataWithFilter();
            }
        });
        mListView = (ListView) findViewById(R.id.load_more_small_image_list_view);

        MaterialHeader header = new MaterialHeader(getApplicationContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the full width and is
        // as tall as its content.
        PtrFrameLayout.LayoutParams layoutParams = new PtrFrameLayout.LayoutParams(-1,-2);
        header.setLayoutParams(layoutParams);
        // The padding is given in density-independent units and converted to pixels, so the header
        // spacing looks the same at any screen density.
        header.setPadding(0, ScreenUtil.dip2px(getApplicationContext(),15f), 0, ScreenUtil.dip2px(getApplicationContext(),10f));
        header.setPtrFrameLayout(mPtrFrameLayout);

        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setDurationToCloseHeader(1000);
        mPtrFrameLayout.setHeaderView(header);
        // Registering the header as a UI handler lets it animate with the pull progress;
        // setHeaderView alone only places it.
        mPtrFrameLayout.addPtrUIHandler(header);

        loadMoreListViewContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
        weeklyDealsAdapter = new WeeklyDealsAdapter();
        mListView.setAdapter(weeklyDealsAdapter);
        // More data is requested only when more than ten items are shown. With exactly 10 or
        // fewer, the footer is finished at once and no request is sent; with 13 items, a request
        // goes out.
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                if (list != null && list.size() > 10) {
                    loadDataWithFilter(false);
                } else {
                    loadMoreListViewContainer.loadMoreFinish(false, false);
                }
            }
        });

        // The 150 ms delay lets the layout be measured before the header is opened. This request
        // comes on top of the one sent at the end of this method, so two loads start when the
        // screen opens.
        mPtrFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrameLayout.autoRefresh(false);
                loadDataWithFilter();
            }
        }, 150);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map one to one onto list because no header rows are added to this
                // ListView.
                WeeklyDeals weeklyDeals = list.get(position);
                goToCheckItOut(weeklyDeals);
            }
        });
        loadDataWithFilter(false);
    }

    /**
     * Opens the deal's redirect page in the in-app web view and passes the company name as the
     * title.
     */
    private void goToCheckItOut(WeeklyDeals weeklyDeals) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", weeklyDeals.redirect_url);
        intent.putExtra("title", weeklyDeals.company_name);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Redraws only when nothing is left to show, so the old rows disappear after an empty result
     * or an error.
     */
    private void validateEmptyView() {
        if (list == null || list.size() == 0) {
            weeklyDealsAdapter.notifyDataSetChanged();
        }
    }
    /**
     * The refresh argument is not used here. When offline the subscriber gets onError with no
     * message, so it closes the refresh header and shows the network error in the footer.
     */
    public void getWeeklyList(boolean refresh, Subscriber subscriber) {
        // When offline, no request is made and the subscriber gets the error at once, on the
        // calling thread.
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            subscriber.onError(new Exception());
            return;
        }
        // LinkedHashMap keeps user, session and country in insertion order; a missing preference
        // is sent as an empty string.
        Map<String, String> param = new LinkedHashMap<>();
        param.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        param.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        param.put("country", PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", ""));
        // The call runs on the IO scheduler and results arrive on the Android main thread. The
        // observer depends on this because it touches views and the list.
        IxteniaFactory.getSeekerAPISingleton().getWeeklyDeals(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }
    /**
     * Receives one weekly deals response and applies it to the list, the empty label, the header
     * and the footer.
     */
    private class WeeklyDealObserver extends IxteNiaSubscriber<WeeklyDealListResult> {
        /**
         * When true, onNext clears the list before appending, so the response replaces the page
         * instead of extending it. loadDataWithFilter builds every observer with the no-argument
         * constructor, so the flag is true whatever the caller passed.
         */
        private boolean refresh = true;

        public WeeklyDealObserver() {
            super();
        }

        public WeeklyDealObserver(boolean refresh) {
            this.refresh = refresh;
        }

        @Override
        public void onNext(WeeklyDealListResult itemResult) {
            // The list is cleared and the adapter notified before the new rows are appended; the
            // notify near the end redraws with the full page.
            if (refresh) list.clear();
            boolean hadnext = false;
            weeklyDealsAdapter.notifyDataSetChanged();
            // Passes the same list object back, so the assignment inside updateNotify leaves the
            // field unchanged and only logs and notifies again.
            weeklyDealsAdapter.updateNotify(list);
            if (itemResult != null && itemResult.weekly_deals!=null) {
                // A non-null but empty weekly_deals skips this block, so the empty label keeps
                // whatever visibility it had before.
                if (itemResult.weekly_deals.size() > 0) {
                    for (int i = 0; i < itemResult.weekly_deals.size(); i++) {
                        list.add(itemResult.weekly_deals.get(i));
                    }
                    if (list.size() > 0) {
                        mEmpty.setVisibility(View.GONE);
                        weeklyDealsAdapter.notifyDataSetChanged();
                    } else {
                        mEmpty.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Adding an empty list changes nothing; for a null result only the empty label is
                // shown.
                list.addAll(new ArrayList<WeeklyDeals>());
                mEmpty.setVisibility(View.VISIBLE);
            }
            weeklyDealsAdapter.notifyDataSetChanged();
            mPtrFrameLayout.refreshComplete();
            // The first argument is true when no rows remain. The second is true whenever the
            // count is a multiple of ten, zero included, and otherwise takes hadnext, which is
            // never set and stays false. For example, 20 rows give false, true and 13 rows give
            // false, false.
            loadMoreListViewContainer.loadMoreFinish(list.size() == 0, (list.size() % 10 == 0) ? true : hadnext);
            validateEmptyView();
        }

        @Override
        public void onError(Throwable e) {
            // Rows from an earlier load stay in the list; the error only shows the empty label and
            // closes the header.
            list.addAll(new ArrayList<WeeklyDeals>());
            mEmpty.setVisibility(View.VISIBLE);
            mPtrFrameLayout.refreshComplete();
            // This default text is used when the error has no message, as with the offline path in
            // getWeeklyList.
            String msg = AppContext.getInstance().getResources().getString(R.string.hint_network_error);
            if (!TextUtils.isEmpty(e.getMessage())) {
                try {
                    // A Retrofit HttpException exposes the HTTP status. A 400 shows the empty
                    // label, which was already made visible above.
                    if (e instanceof HttpException) {
                        HttpException response = (HttpException) e;
                        int code = response.code();
                        if (code == 400) {
                            mEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Any non-empty message from the error replaces the default text shown in the
                // footer.
                msg = e.getMessage();
            }

            loadMoreListViewContainer.loadMoreError(0, msg);
            weeklyDealsAdapter.notifyDataSetChanged();
            validateEmptyView();
        }
    }
    /**
     * Renders the outer list field directly and keeps no copy of its own; neither constructor uses
     * its arguments.
     */
    private class WeeklyDealsAdapter extends BaseAdapter {

        public WeeklyDealsAdapter(ArrayList<WeeklyDeals> list) {
        }

        public WeeklyDealsAdapter() {
        }

        public void updateNotify(ArrayList<WeeklyDeals> listx) {
            list = listx;
            GJLogger.showLog(TAG, "reach here 1 size call:" + list.size());
            notifyDataSetChanged();

        }

        @Override
        public int getCount() {
            GJLogger.showLog(TAG, "reach here 1 size :" + list.size());
            return list.size();
        }

        @Override
        public WeeklyDeals getItem(int position) {
            return list.get(position);
        }

        /**
         * Every row reports id 0, so the click handler works from the position instead.
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            GJLogger.showLog(TAG, "reach here:");
            final WeeklyDeals weeklyDeals = list.get(position);
            ViewHolder holder;
            // New rows are inflated and their views cached in a ViewHolder stored as the tag;
            // recycled rows reuse the tag. Both paths bind the current deal.
            if (convertView == null) {

                // Inflated with a null parent, so the layout parameters on the item's root in XML
                // are not applied.
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.listitem_weeklydeals, null);
                holder = new ViewHolder();
                holder.photoView = (ImageView) convertView.findViewById(R.id.photoView);
                holder.tv_company_name = (TextView) convertView.findViewById(R.id.tv_company_name);
                holder.tv_description = (TextView) convertView.findViewById(R.id.tv_description);
                holder.tv_promotion = (TextView) convertView.findViewById(R.id.tv_promotion);
                holder.temp_view = (View) convertView.findViewById(R.id.temp_view);
                updateListItem(holder, weeklyDeals);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                updateListItem(holder, weeklyDeals);
            }
            // The spacer view is shown only under the last row. It is reset on every bind because
            // a recycled view may still carry its earlier state.
            if (list.size() - 1 == position){
                holder.temp_view.setVisibility(View.VISIBLE);
            }else{
                holder.temp_view.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Binding errors for a single row are printed and swallowed, so one bad deal does not
         * break the whole list.
         */
        private void updateListItem(ViewHolder holder, WeeklyDeals weeklyDeals) {
            try {
                holder.tv_company_name.setText(weeklyDeals.company_name);
                holder.tv_description.setText(weeklyDeals.description);
                holder.tv_promotion.setText(weeklyDeals.promotion);
                AvatarImageCache.getInstance().displayImage(weeklyDeals.img_url, holder.photoView, AvatarImageCache.options);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private void loadDataWithFilter() {
        loadDataWithFilter(true);
    }

    /**
     * The refresh flag is not forwarded: the observer is created with its default, which clears
     * the list on every response.
     */
    private void loadDataWithFilter(boolean refresh) {
        getWeeklyList(refresh, new WeeklyDealObserver());
    }
    /**
     * Static, so it holds no reference to the activity; there is one instance per inflated row,
     * stored as that view's tag.
     */
    static class ViewHolder {
        ImageView photoView;
        View temp_view;
        TextView tv_company_name, tv_description, tv_promotion;

    }
}
