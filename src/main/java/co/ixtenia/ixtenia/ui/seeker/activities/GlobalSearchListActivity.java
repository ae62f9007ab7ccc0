/*
 * Search entry point for job seekers: a typed keyword, the recent keyword or a category tile each
 * start SeekerJobListActivity with one extra. That extra names the kind of search and carries its
 * value. Categories are fetched once in onCreate from the poster API and fill the grid through the
 * shared categories list. The recent keyword is read from preferences again on every resume, so a
 * keyword saved by the job list shows on return.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;

import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.BizTypeBean;
import co.ixtenia.ixtenia.data.net.BusinessTypeResult;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.databinding.ActivityGlobalSearchBinding;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.adapter.GridviewCategoryAdapter;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Search entry of the seeker side: a keyword, the last keyword searched or a category opens
 * SeekerJobListActivity, which lists the jobs and opens their details.
 */
public class GlobalSearchListActivity extends BaseActivity {

    // written by SeekerJobListActivity when a keyword search finds jobs
    private static final String PREF_RECENT_SEARCH = "PREF_RECENT_SEARCH";

    private ActivityGlobalSearchBinding binding;
    /**
     * Shared with the grid adapter. Grid clicks index into it by position, and onNext refills it.
     */
    private final ArrayList<BizTypeBean> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGlobalSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imgClose.setOnClickListener(v -> finish());
        binding.clearText.setOnClickListener(v -> binding.edtSearchBox.setText(""));
        // The keyword is trimmed and an empty one is ignored. The action is still consumed because
        // the listener returns true either way.
        binding.edtSearchBox.setOnEditorActionListener((v, actionId, event) -> {
            String keyword = v.getText().toString().trim();
            if (keyword.length() > 0) {
                openJobList(SeekerJobListActivity.ARG_IS_SEARCH_STRING, keyword);
            }
            return true;
        });
        // The recent text is sent untrimmed. Its row is visible only when that text is non-empty,
        // as set in onResume.
        binding.tvRecentSearch.setOnClickListener(v -> openJobList(SeekerJobListActivity.ARG_IS_SEARCH_STRING,
                binding.tvRecentSearch.getText().toString()));

        binding.gridView.setAdapter(new GridviewCategoryAdapter(this, categories));
        // The category id becomes a string because openJobList puts only string extras.
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> openJobList(
                SeekerJobListActivity.ARG_IS_SEARCH_CATEGORY, Integer.toString(categories.get(position).id)));
        loadCategories();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read here rather than in onCreate so coming back from the job list shows the latest
        // keyword. The empty default hides both the title and the row.
        String recent = PreferenceUtils.getPrefString(this, PREF_RECENT_SEARCH, "");
        binding.tvRecentSearch.setText(recent);
        UiHelper.canShow(binding.recentTitle, recent.length() > 0);
        UiHelper.canShow(binding.llRecentSearch, recent.length() > 0);
    }

    private void openJobList(String extra, String value) {
        Intent intent = new Intent(this, SeekerJobListActivity.class);
        // Each launch carries exactly one extra: either a search string or a category id.
        intent.putExtra(extra, value);
        startActivity(intent);
    }

    /**
     * All job categories (business types), the ids the job list filters by.
     */
    private void loadCategories() {
        Map<String, String> params = new LinkedHashMap<>();
        // User and session fall back to empty strings when no login is stored.
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        params.put("lang", UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase());

        // The request runs on the io scheduler and results come back on the main thread, where the
        // grid and empty view can be touched.
        IxteniaFactory.getPosterAPISingleton().businessType(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<BusinessTypeResult>() {
                    @Override
                    public void onNext(BusinessTypeResult result) {
                        // Clearing before adding keeps repeated loads from duplicating tiles, and
                        // a null item list leaves the grid empty.
                        categories.clear();
                        if (result.items != null) {
                            categories.addAll(result.items);
                        }
                        ((BaseAdapter) binding.gridView.getAdapter()).notifyDataSetChanged();
                        UiHelper.canShow(binding.empty, categories.isEmpty());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load shows the empty view and leaves the grid as it was.
                        UiHelper.canShow(binding.empty, true);
                    }
                });
    }
}
