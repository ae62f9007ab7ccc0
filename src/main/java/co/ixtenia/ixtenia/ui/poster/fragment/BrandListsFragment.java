/*
 * Shows the poster's brands in a pull-to-refresh, load-more list, and lets the user add a brand
 * through a dialog, delete one by long press, or open one by tapping. Every load goes through
 * mPresenter.getBrandList with a JobBrandListObserver, whose onNext hands the items to
 * updateListViewATJobs. That method replaces the shared brandsList, which the adapter reads
 * directly. createBrand and deleteBrand call the poster API and then fetch the list again. Loads
 * start from onViewCreated, from a delayed auto-refresh, from onResume, from pull-to-refresh and
 * after PosterAccountActivity returns RESULT_OK.
 */
package co.ixtenia.ixtenia.ui.poster.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.BrandlistBean;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.JobPosterBrandListResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.common.WelcomeActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterAccountActivity;
import co.ixtenia.ixtenia.ui.poster.contract.JobRecordsContract;
import co.ixtenia.ixtenia.ui.poster.presenter.JobRecordsPresenter;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.ScreenUtil;
import co.ixtenia.ixtenia.widget.RoundedImageView;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreContainer;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreHandler;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fragment that owns the brand list, its adapter and the dialogs that add or delete brands.
 */
public class BrandListsFragment extends Fragment {

    String TAG = "BrandListsFragment";
    private JobRecordsContract.Presenter mPresenter;
    private TextView mEmptyView;
    private PtrFrameLayout mPtrFrameLayout;
    private ListView mListView;
    private LoadMoreListViewContainer loadMoreListViewContainer;
    private BrandsListAdapter mBrandListAdapter;
    private int mFilterStatus = 101;
    private LinearLayout ll_add_new;
    /**
     * Single source of rows for BrandsListAdapter; it is always refilled wholesale by
     * updateListViewATJobs and never appended to.
     */
    private ArrayList<BrandlistBean> brandsList = new ArrayList<>();
    /**
     * Holds the alert shown for an HTTP 400 error; a new one is created only while this is null.
     */
    private AlertDialog alertDialogError;

    public static BrandListsFragment newInstance() {
        Bundle args = new Bundle();
        BrandListsFragment fragment = new BrandListsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public BrandListsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_poster_brandlists, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mPresenter is assigned only in setPresenter, yet it is used a few lines below, so it
        // must already be set by then. The other callbacks are empty because list updates go
        // through this fragment's own JobBrandListObserver.
        new JobRecordsPresenter(new JobRecordsContract.View() {
            @Override
            public void setPresenter(JobRecordsContract.Presenter presenter) {
                mPresenter = presenter;
            }

            @Override
            public void enableActions(boolean enable) {

            }

            @Override
            public void updateListViewATJobs(ArrayList<JobSimpleBean> data) {

            }

            @Override
            public void noticeEmptyResult(String message) {

            }

            @Override
            public void setLoadingStateUI(boolean isLoading, boolean isLoadingSuccess) {

            }
        });

        ll_add_new = (LinearLayout) view.findViewById(R.id.ll_add_new);

        mEmptyView = (TextView) view.findViewById(R.id.empty_hint);

        initListView(view);

        // First fetch; initListView also schedules one 150 ms later and onResume requests another,
        // so whichever response arrives last decides the list shown.
        mPresenter.getBrandList(new JobBrandListObserver(getContext()),true);


        ll_add_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogNewShortList();


            }
        });
    }

    /**
     * Builds a one-field dialog and reuses the shortlist layout with brand-specific hint and title
     * texts.
     */
    private void showDialogNewShortList() {

        final View view1 = View.inflate(getActivity(), R.layout.dialog_new_shortlist, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();

        TextView txtTitle = (TextView) view1.findViewById(R.id.txtTitle);
        LinearLayout ll_submit_button = (LinearLayout) view1.findViewById(R.id.ll_submit_button);
        final EditText edtNewBrand = (EditText) view1.findViewById(R.id.edtNewShortlist);

        edtNewBrand.setHint(getString(R.string.enter_brand_title));
        txtTitle.setText(getString(R.string.brand_title));

        ll_submit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty or spaces-only field keeps the dialog open with an inline error. The
                // dialog is dismissed only after a request has been started.
                if (TextUtils.isEmpty(edtNewBrand.getText().toString().trim())) {
                    edtNewBrand.setError(getString(R.string.error_field_required));
                } else {
                    // The raw text is passed on and createBrand trims it, so "  Acme " is sent as
                    // "Acme".
                    createBrand(edtNewBrand.getText().toString());
                    alertDialog.dismiss();
                }

            }
        });

        alertDialog.setView(view1);
        alertDialog.show();
    }

    /**
     * Sends a create request with a fresh message id, the stored login user and session (an empty
     * string if either preference is missing), the trimmed name, and empty image and description
     * fields. The request runs on the io scheduler and its result is delivered on the main thread.
     * A successful result triggers a refetch.
     */
    void createBrand(String brand) {


        Map<String, String> data = new LinkedHashMap<>();
        data.put("msg_id", MessageIDGenerator.GenerateMessageID());
        data.put("user", PreferenceUtils.getPrefString(getContext(), "login_user_id", ""));
        data.put("session", PreferenceUtils.getPrefString(getContext(), "login_user_session", ""));
        data.put("name", brand.trim());
        data.put("image", "");
        data.put("description", "");


        IxteniaFactory.getPosterAPISingleton().createNewBrand(data)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {

                    @Override
                    public void onNext(DefaultResult jobPosterBrandListResult) {

                        // The list is not edited locally; the new brand appears only once the
                        // server's list comes back.
                        mPresenter.getBrandList(new JobBrandListObserver(getContext()),false);


                    }


                });
    }


    /**
     * Sends a delete request for one brand id, written as a decimal string (42 becomes "42"). On
     * success it refetches rather than removing the row locally.
     */
    private void deleteBrand(int bid) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("msg_id", MessageIDGenerator.GenerateMessageID());
        data.put("user", PreferenceUtils.getPrefString(getContext(), "login_user_id", ""));
        data.put("session", PreferenceUtils.getPrefString(getContext(), "login_user_session", ""));
        data.put("brand_id", Integer.toString(bid));
        IxteniaFactory.getPosterAPISingleton().deleteBrand(data)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {

                    @Override
                    public void onNext(DefaultResult jobPosterBrandListResult) {


                        mPresenter.getBrandList(new JobBrandListObserver(getContext()), false);

                    }
                });
    }


    /**
     * Wires the pull-to-refresh frame, its Material header, the load-more container and the row
     * click and long-click handlers.
     */
    private void initListView(View requireView) {
        mListView = (ListView) requireView.findViewById(R.id.load_more_small_image_list_view);
        mPtrFrameLayout = (PtrFrameLayout) requireView.findViewById(R.id.load_more_list_view_ptr_frame);
        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh starts only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mEmptyView.setVisibility(View.GONE);
                mPresenter.getBrandList(new JobBrandListObserver(getContext()),true);


            }
        });
        // header
        final MaterialHeader header = new MaterialHeader(getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the header spans the width and wraps its
        // height.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        // Gives the header 15 dp of padding above and 10 dp below, converted to pixels for this
        // screen.
        header.setPadding(0, ScreenUtil.dip2px(getContext(), 15), 0, ScreenUtil.dip2px(getContext(), 10));
        header.setPtrFrameLayout(mPtrFrameLayout);

        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setDurationToCloseHeader(1000);
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);

        loadMoreListViewContainer = (LoadMoreListViewContainer) requireView.findViewById(R.id.load_more_list_view_container);
        mBrandListAdapter = new BrandsListAdapter();
        mListView.setAdapter(mBrandListAdapter);
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {

                // Load-more fetches again only when more than 10 brands are shown; otherwise it
                // closes with no-more-data. The response replaces the list instead of adding a
                // page.
                if (brandsList != null && brandsList.size() > 10) {
                    mPresenter.getBrandList(new JobBrandListObserver(getContext()),false);
                } else {
                    loadMoreListViewContainer.loadMoreFinish(false, false);
                }
            }
        });

        // After 150 ms the refresh header is shown and a full fetch is started.
        mPtrFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrameLayout.autoRefresh(false);

                mPresenter.getBrandList(new JobBrandListObserver(getContext()),true);


            }
        }, 150);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gotoAccountActivity(position);
            }
        });

        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                deleteOnLongPress(position);

                // Returning true consumes the long press, so it does not also fire the item click.
                return true;
            }
        });
    }

    /**
     * Opens PosterAccountActivity for the tapped row with its id, name, description and image.
     * onActivityResult reloads the list when that activity returns RESULT_OK.
     */
    private void gotoAccountActivity(int position) {
        Intent intent = new Intent(getActivity(), PosterAccountActivity.class);
        intent.putExtra(PosterAccountActivity.INTENT_ARGS_BRAND_ID, brandsList.get(position).id);
        intent.putExtra(PosterAccountActivity.INTENT_ARGS_TITLE, brandsList.get(position).name);
        intent.putExtra(PosterAccountActivity.INTENT_ARGS_DESC, brandsList.get(position).description);
        intent.putExtra(PosterAccountActivity.INTENT_ARGS_PHOTO_URL, brandsList.get(position).image);

        this.startActivityForResult(intent, 0);
    }

    /**
     * Asks for confirmation first; the neutral button is the confirming one. The position is
     * captured at long-press time and is read again only when the user confirms.
     */
    private void deleteOnLongPress(final int position) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.grab_common_notice))
                .setMessage(getString(R.string.history_delete))
                .setNeutralButton(getString(R.string.grab_common_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // the last remaining brand cannot be removed
                        if(brandsList.size()>1) {
                            deleteBrand(brandsList.get(position).id);
                        }else{

                            // isAdded guards getActivity, which can be null once the fragment has
                            // left its activity.
                            if (isAdded()) {
                                Toast.makeText(getActivity(), UiHelper.getLangResource(getActivity(),"unable_brands_remove"), Toast.LENGTH_LONG).show();
                            }
                        }

                    }
                })
                .setNegativeButton("Cancel", null)
                .create();

        alertDialog.show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Reloads on every resume, including the first resume after onViewCreated.
     */
    @Override
    public void onResume() {
        super.onResume();

        mPresenter.getBrandList(new JobBrandListObserver(getContext()),true);

    }

    /**
     * Shows the empty hint exactly when brandsList has no rows.
     */
    private void validateEmptyView() {
        if (brandsList.size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK triggers the same delayed header-plus-fetch used on first load; any other
        // result only goes to super.
        if (resultCode == Activity.RESULT_OK) {
            mEmptyView.setVisibility(View.GONE);

            mPtrFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPtrFrameLayout.autoRefresh(false);

                    mPresenter.getBrandList(new JobBrandListObserver(getContext()),true);


                }
            }, 150);


        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Switches a filter tab between its selected and unselected triangle backgrounds.
     */
    private void changeFileterStatus(LinearLayout targetLayout, boolean isSelect) {
        if (isSelect) {
            targetLayout.setBackgroundResource(R.drawable.triangle_bg_new);
        } else {
            targetLayout.setBackgroundResource(R.drawable.triangle_bg_n);
        }
    }

    /**
     * Sets filter text white when selected and black otherwise.
     */
    private void changeFilterTextStatus(TextView targetTextView, boolean isSelect) {
        if (isSelect) {
            targetTextView.setTextColor(getResources().getColor(R.color.grab_white));
        } else {
            targetTextView.setTextColor(getResources().getColor(R.color.grab_black));
        }
    }

    /**
     * Reads brandsList on every call, so any change to that list must be followed by
     * notifyDataSetChanged.
     */
    class BrandsListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return brandsList.size();
        }

        @Override
        public BrandlistBean getItem(int position) {
            return brandsList.get(position);
        }

        /**
         * Uses a ViewHolder stored in the row's tag, so findViewById runs only when a row is first
         * inflated. Recycled rows are rebound through the same updateListItem.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            BrandlistBean data = brandsList.get(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.listitem_poster_job_brand, null);
                viewHolder = new ViewHolder();

                viewHolder.avatar = (RoundedImageView) convertView.findViewById(R.id.avatar);
                viewHolder.title = (TextView) convertView.findViewById(R.id.job_title_abbrev);
                viewHolder.tv_description = (TextView) convertView.findViewById(R.id.tv_description);

                updateListItem(viewHolder, data, position);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
                updateListItem(viewHolder, data, position);
            }
            return convertView;
        }

        private void updateListItem(ViewHolder viewHolder, BrandlistBean data, int position) {
            viewHolder.title.setText(data.name);
            viewHolder.tv_description.setText(data.description);

            // Rows with a null or empty image get the default drawable. Either way the avatar is
            // always set, so a recycled row never keeps the previous brand's picture.
            if (!TextUtils.isEmpty(data.image)) {
                AvatarImageCache.getInstance().displayImage(data.image, viewHolder.avatar, AvatarImageCache.options);
            } else {
                viewHolder.avatar.setImageResource(R.drawable.profile_applicant);
            }
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so click handlers rely on position, not on the id argument.
            return 0;
        }
    }

    static class ViewHolder {
        RoundedImageView avatar;
        TextView title;
        TextView tv_description;

    }



    /**
     * Receives brand-list responses for every fetch and updates the list, the refresh header, the
     * load-more footer and the empty hint.
     */
    private class JobBrandListObserver extends IxteNiaSubscriber<JobPosterBrandListResult> {

        public JobBrandListObserver(Context context) {
            this.context = context;
        }

        @Override
        public void onError(Throwable e) {
            mPtrFrameLayout.refreshComplete();
            String hint = AppContext.getInstance().getResources().getString(R.string.hint_network_error);
            if (!TextUtils.isEmpty(e.getMessage())) {
                try {
                    if (e instanceof HttpException && ((HttpException) e).code() == 400) {
                        DefaultResult defaultResult = new Gson().fromJson(((HttpException) e).response().errorBody().string(), DefaultResult.class);
                        GJLogger.showLog("TAG-----", "kim err:" + ((HttpException) e).response().errorBody().toString());

                        if (alertDialogError == null) {
                            alertDialogError = UiHelper.showAlertDialog(getActivity(), defaultResult.err_msg, WelcomeActivity.class);
                        }
                    }


                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                hint = e.getMessage();

            }
            loadMoreListViewContainer.loadMoreError(0, hint);
            validateEmptyView();

        }

        @Override
        public void onNext(JobPosterBrandListResult jobPosterBrandListResult) {

            if (jobPosterBrandListResult != null && jobPosterBrandListResult.items != null && jobPosterBrandListResult.items.size() > 0) {
                updateListViewATJobs(jobPosterBrandListResult.items);


            }

            mPtrFrameLayout.refreshComplete();
            // Runs after updateListViewATJobs, so its has-more flag is the one that counts. With
            // 20 rows, updateListViewATJobs reports more data (20 % 10 == 0), then this call
            // reports none (20 % 60 != 0); with 60 rows both report more.
            loadMoreListViewContainer.loadMoreFinish(brandsList.size() == 0, brandsList.size() % 60 == 0);
            validateEmptyView();
        }
    }

    /**
     * Replaces all rows with the given data, redraws the list and closes the refresh header. It
     * also sets the load-more state to "more data" whenever the count is a multiple of 10.
     */
    public void updateListViewATJobs(ArrayList<BrandlistBean> data) {
        brandsList.clear();
        brandsList.addAll(data);
        mBrandListAdapter.notifyDataSetChanged();
        mPtrFrameLayout.refreshComplete();
        loadMoreListViewContainer.loadMoreFinish(brandsList.size() == 0, brandsList.size() % 10 == 0);

    }
}
