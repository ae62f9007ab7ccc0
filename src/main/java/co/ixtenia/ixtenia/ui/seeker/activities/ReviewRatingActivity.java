/*
 * Shows a pull-to-refresh, load-more list of review ratings for the seeker whose email comes in
 * the launch intent. Each onResume rebuilds the list widgets and, after a short delay, asks the
 * presenter for the first page. A full refresh or a load-more request passes a
 * ReviewRatingObserver to the presenter. The observer replaces or extends the shared list, then
 * tells the adapter and the pull-to-refresh and load-more widgets that loading is over. The
 * adapter draws rows straight from that same list.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.data.model.ReviewRating;
import co.ixtenia.ixtenia.data.net.ReviewRatingResult;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.seeker.contract.ReviewRatingContract;
import co.ixtenia.ixtenia.ui.seeker.presenter.ReviewRatingPresenter;
import co.ixtenia.ixtenia.util.ScreenUtil;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreContainer;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreHandler;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import retrofit2.adapter.rxjava.HttpException;

public class ReviewRatingActivity extends BaseActivity implements ReviewRatingContract.View {

    private String TAG = ReviewRatingActivity.class.getSimpleName();

    LoadMoreListViewContainer loadMoreListViewContainer;
    PtrFrameLayout mPtrFrameLayout;
    ListView mListView;
    TextView mEmpty;

    private ReviewRatingListAdapter reviewRatingListAdapter;
    private ReviewRatingContract.Presenter mPresenter;
    private String seekerEmail;
    /**
     * Intent extra key for the email passed to the presenter; if absent, seekerEmail stays null
     * and null is passed on.
     */
    public static String ARGS_SEEKER_EMAIL = "ARGS_SEEKER_EMAIL";
    /**
     * Only the presence of this extra is checked; its value is ignored, so even a false boolean
     * extra sets isSeeker to true.
     */
    public static String ARGS_IS_SEEKER = "ARGS_IS_SEEKER";
    /**
     * Shared by the adapter, the observer and the load-more handler; the observer clears it on
     * refresh and appends on load-more.
     */
    private ArrayList<ReviewRating> list = new ArrayList<>();
    private boolean isSeeker = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.title_rating));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // Built with this view; setPresenter can later replace it, so loads use whichever
        // presenter was set last.
        mPresenter = new ReviewRatingPresenter(this);
        if (getIntent().hasExtra(ARGS_SEEKER_EMAIL)) {
            seekerEmail = getIntent().getStringExtra(ARGS_SEEKER_EMAIL);
        }

        if (getIntent().hasExtra(ARGS_IS_SEEKER)) {
            isSeeker = true;
        }
        // Neither this class's data path nor its error path hides this view again once it has been
        // made visible.
        mEmpty = findViewById(R.id.empty);

    }

    /**
     * Wires the pull header, the adapter and the load-more handler, then schedules the first load.
     * It runs from onResume, so it can run more than once per activity.
     */
    private void initListView() {

        mPtrFrameLayout = (PtrFrameLayout) findViewById(R.id.load_more_list_view_ptr_frame);
        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Lets a pull start only when the list view itself can be pulled down, which is
                // usually when it is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                loadDataWithFilter();
            }
        });
        mListView = (ListView) findViewById(R.id.load_more_small_image_list_view);

        MaterialHeader header = new MaterialHeader(getApplicationContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, ScreenUtil.dip2px(getApplicationContext(), 15), 0, ScreenUtil.dip2px(getApplicationContext(), 10));
        header.setPtrFrameLayout(mPtrFrameLayout);

        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setDurationToCloseHeader(1000);
        // If the current header is a MaterialHeader, it is unregistered as a UI handler before the
        // new one is set. A repeat run from onResume then leaves only the new header receiving
        // pull events.
        if (mPtrFrameLayout.getHeaderView() instanceof MaterialHeader) {
            mPtrFrameLayout.removePtrUIHandler((MaterialHeader) mPtrFrameLayout.getHeaderView());
        }
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);

        loadMoreListViewContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);

        reviewRatingListAdapter = new ReviewRatingListAdapter();
        mListView.setAdapter(reviewRatingListAdapter);

        // load more container
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // With 10 or fewer rows, load-more ends at once and makes no request. For example,
                // with 12 rows it fetches the next page with isRefresh false, so results are
                // appended.
                if (null == list || list.size() <= 10) {
                    loadMoreListViewContainer.loadMoreFinish(false, false);
                } else {
                    loadDataWithFilter(false);
                }
            }
        });

        // Waits 150 ms after setup, then shows the refresh header and starts a full reload with
        // isRefresh true.
        mPtrFrameLayout.postDelayed(new Runnable() {

            @Override
            public void run() {
                mPtrFrameLayout.autoRefresh(false);
                loadDataWithFilter();
            }
        }, 150);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the list widgets and triggers a fresh first-page load on every return to the
        // screen.
        initListView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setPresenter(ReviewRatingContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Notifies the adapter again only when the list is empty, so the ListView redraws with no
     * rows.
     */
    private void validateEmptyView() {
        if (null == list || list.size() == 0) {
            reviewRatingListAdapter.notifyDataSetChanged();
        }
    }

    private void loadDataWithFilter() {
        loadDataWithFilter(true);
    }

    /**
     * isRefresh goes to both the presenter and the observer; the observer uses it to decide
     * whether to clear the list before adding results.
     */
    private void loadDataWithFilter(boolean isRefresh) {
        mPresenter.getReviewRating(isRefresh, new ReviewRatingObserver(isRefresh), seekerEmail, isSeeker);
    }

    static class ViewHolder {
        TextView companyName;
        TextView title;
        RatingBar ratingBar;
        TextView txtUpdatedTime, txtJobTitle;
        LinearLayout ll_main;
    }

    /**
     * Receives one page of results from the presenter. The no-arg constructor keeps isRefresh
     * true, so any page it receives replaces the list.
     */
    private class ReviewRatingObserver extends IxteNiaSubscriber<ReviewRatingResult> {

        private boolean isRefresh = true;

        public ReviewRatingObserver() {
        }

        public ReviewRatingObserver(boolean isRefresh) {
            this.isRefresh = isRefresh;
        }

        @Override
        public void onNext(ReviewRatingResult reviewRatingResult) {
            if (isRefresh) {
                list.clear();
            }
            // A null result or a null item list adds nothing and shows the empty view. On refresh
            // the list is already cleared, so it stays empty.
            if (reviewRatingResult != null && reviewRatingResult.items != null)
                list.addAll(reviewRatingResult.items);
            else {
                list.addAll(new ArrayList<>());
                mEmpty.setVisibility(View.VISIBLE);
            }

            reviewRatingListAdapter.notifyDataSetChanged();

            {
                // Closes the pull header. Load-more then gets two flags: whether the list is
                // empty, and whether the size is a multiple of 10. For example, 20 rows gives
                // false and true, and 23 rows gives false and false.
                mPtrFrameLayout.refreshComplete();
                // update load more container status
                loadMoreListViewContainer.loadMoreFinish(
                        list.size() == 0,
                        list.size() % 10 == 0
                );
            }
            validateEmptyView();
        }


        @Override
        public void onError(final Throwable e) {
            mPtrFrameLayout.refreshComplete();
            String msg = AppContext.getInstance().getResources().getString(R.string.hint_network_error);
            // Without a message, the generic network-error string is kept. With one, the raw
            // exception message replaces it.
            if (!TextUtils.isEmpty(e.getMessage())) {
                try {
                    // An HTTP 400 reply shows the empty view; any other error code leaves it
                    // unchanged.
                    if (e instanceof HttpException && ((HttpException) e).code() == 400) {
                        mEmpty.setVisibility(View.VISIBLE);
                    }
                } catch (Exception exp) {
                    exp.printStackTrace();
                }

                msg = e.getMessage();
            }

            // Reports the error to the load-more footer with code 0 and the chosen message. The
            // adapter refresh after it redraws whatever rows the list still holds.
            loadMoreListViewContainer.loadMoreError(0, msg);
            reviewRatingListAdapter.notifyDataSetChanged();
            validateEmptyView();
        }
    }

    /**
     * Reads the activity's list directly, so any change to that list must be followed by
     * notifyDataSetChanged before the ListView draws again.
     */
    private class ReviewRatingListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public ReviewRating getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so row ids cannot tell items apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ReviewRating reviewRating = list.get(position);
            ReviewRatingActivity.ViewHolder viewHolder;
            // A new row view is inflated with its child views cached in a ViewHolder tag. A
            // recycled view reuses the tag, and both paths bind the current item through
            // updateListItem.
            if (convertView == null) {

                // Inflated with a null parent, so the item layout's own root layout params are not
                // applied.
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.listitem_reviewrating_record, null);

                viewHolder = new ReviewRatingActivity.ViewHolder();

                viewHolder.companyName = convertView.findViewById(R.id.company_name);
                viewHolder.title = convertView.findViewById(R.id.job_title_abbrev);
                viewHolder.ratingBar = convertView.findViewById(R.id.ratingBar);
                viewHolder.txtUpdatedTime = convertView.findViewById(R.id.txtUpdatedTime);
                viewHolder.ll_main = convertView.findViewById(R.id.ll_main);
                viewHolder.txtJobTitle = convertView.findViewById(R.id.txtJobTitle);

                updateListItem(viewHolder, reviewRating, position);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ReviewRatingActivity.ViewHolder) convertView.getTag();
                updateListItem(viewHolder, reviewRating, position);
            }

            return convertView;
        }

        private void updateListItem(ViewHolder holder, ReviewRating reviewRatingInfo, int position) {
            holder.txtJobTitle.setText(reviewRatingInfo.job_title);
            holder.title.setText("By " + reviewRatingInfo.poster_name);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            holder.companyName.setText(reviewRatingInfo.description);
            // Maps exact ranking values to stars: 25 gives 1, 45 gives 2, 65 gives 3, 85 gives 4
            // and 105 gives 5. Any other value leaves the bar as it was, which on a recycled row
            // is the previous item's rating.
            if (reviewRatingInfo.ranking == 25)
                holder.ratingBar.setRating(1);
            else if (reviewRatingInfo.ranking == 45)
                holder.ratingBar.setRating(2);
            else if (reviewRatingInfo.ranking == 65)
                holder.ratingBar.setRating(3);
            else if (reviewRatingInfo.ranking == 85)
                holder.ratingBar.setRating(4);
            else if (reviewRatingInfo.ranking == 105)
                holder.ratingBar.setRating(5);

            // Makes the bar display-only so a tap cannot change the shown rating.
            holder.ratingBar.setIsIndicator(true);
            // Both statements share one try. If getTimeAgo throws, the time text keeps its
            // previous value and the background colour is skipped as well.
            try {
                holder.txtUpdatedTime.setText(UiHelper.getTimeAgo(reviewRatingInfo.updated, getApplication()));
                holder.ll_main.setBackgroundColor(Color.parseColor("#80FFFFFF"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
