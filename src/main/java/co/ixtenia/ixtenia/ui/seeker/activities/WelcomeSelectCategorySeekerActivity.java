/*
 * Shows a grid of top job categories fetched from the seeker API for the stored country and
 * language, lets the user pick some, and posts the picked ids as interests before opening the
 * seeker main screen. onCreate binds the views and starts the fetch with getDataObserver, which
 * fills showAllArray and builds the grid adapter on the main thread. A tap on the bottom bar
 * copies the adapter's selection into strTemp and calls addInterest. strTemp is shared between
 * that click handler and addInterest's error path, which empties it so a retry does not send
 * earlier ids again.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.TopCategories;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.SeekerTopCategoriesResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.adapter.GridviewRegisterCategoryAdapter;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WelcomeSelectCategorySeekerActivity extends BaseActivity {
    private String TAG = "WelcomeSelectCategorySeekerActivity";

    ProgressBar progress_bar;
    LinearLayout ll_bottom;
    TextView mEmpty;
    GridView gridView;
    /**
     * Category ids as strings, filled by the click handler and read by addInterest; only a failed
     * request clears it.
     */
    ArrayList<String> strTemp = new ArrayList<String>();
    GridviewRegisterCategoryAdapter gridviewRegisterCategoryAdapter;
    /**
     * Backs the grid adapter; each onNext appends the result's items to it.
     */
    ArrayList<TopCategories> showAllArray = new ArrayList<TopCategories>();

    @Override
    protected boolean canShowInterstitialAds() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_select_categories);

        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        gridView = (GridView) findViewById(R.id.gridView);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);

        // The fetch starts before the listener is set, and until onNext builds the adapter any tap
        // does nothing, because gridviewRegisterCategoryAdapter is still null.
        getTopCategories(new getDataObserver());

        ll_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gridviewRegisterCategoryAdapter != null) {
                    if (gridviewRegisterCategoryAdapter.getSelectedList().size() > 0) {
                        // Disabled so repeated taps cannot send the interests twice; addInterest's
                        // reply turns it back on.
                        ll_bottom.setClickable(false);
                        // Each selected item is cast to TopCategories and its numeric id is turned
                        // into a string, so selected ids 3 and 7 give ["3", "7"].
                        int selectedCount = gridviewRegisterCategoryAdapter.getSelectedList().size();
                        for (int i = 0; i < selectedCount; i++) {
                            strTemp.add(Integer.toString(((TopCategories) gridviewRegisterCategoryAdapter.getSelectedList().get(i)).id));
                        }
                        addInterest(getApplicationContext(), strTemp);
                    } else {
                        // With nothing selected the bar stays clickable and only this hint is
                        // shown.
                        Toast.makeText(getApplicationContext(), "Select categories", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Receives the top-categories reply on the main thread. An empty list still produces an
     * adapter with a hint toast. Any exception inside onNext, such as a null items list, is only
     * printed, which leaves the grid without an adapter.
     */
    private class getDataObserver extends IxteNiaSubscriber<SeekerTopCategoriesResult> {

        public getDataObserver() {

        }

        @Override
        public void onNext(SeekerTopCategoriesResult result) {
            progress_bar.setVisibility(View.GONE);
            try {
                if (result.items.size() == 0) {
                    Toast.makeText(getApplicationContext(), "No data", Toast.LENGTH_SHORT).show();
                }
                showAllArray.addAll(result.items);
                // The adapter is given the application context, not the activity.
                gridviewRegisterCategoryAdapter = new GridviewRegisterCategoryAdapter(WelcomeSelectCategorySeekerActivity.this.getApplicationContext(), showAllArray);
                gridView.setAdapter(gridviewRegisterCategoryAdapter);
                gridviewRegisterCategoryAdapter.notifyDataSetChanged();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void getTopCategories(Subscriber subscriber) {
        progress_bar.setVisibility(View.VISIBLE);

        // When offline it returns before any request, hiding the spinner and saying why.
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            progress_bar.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), R.string.hint_network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The country comes from the COUNTRY_CODE preference, or an empty string if it is unset.
        // The language code is upper-cased, so "en" is sent as "EN".
        Map<String, String> params = new LinkedHashMap<>();
        params.put("country", PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", ""));
        params.put("lang", UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase());
        // The request runs on the io scheduler and is delivered on the main thread, so the
        // subscriber may touch views. unsafeSubscribe skips RxJava's SafeSubscriber wrapper, so
        // errors reach the subscriber's onError directly.
        IxteniaFactory.getSeekerAPISingleton().getTopCategories(params).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void addInterest(final Context context, ArrayList<String> strList) {
        GJLogger.showErrorLog(TAG, "addInterest");
        Map<String, String> params = new LinkedHashMap<>();
        // A fresh message id is made for each call. User and session come from the login
        // preferences, or empty strings if they are absent.
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        params.put("user", PreferenceUtils.getPrefString(context.getApplicationContext(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(context.getApplicationContext(), "login_user_session", ""));
        StringBuilder strBuilder = new StringBuilder();
        // Every id is followed by a comma, the last one included, so ["3", "7"] becomes "3,7,". An
        // empty list sends an empty string.
        if (strList.size() > 0) {
            for (String str : strList) {
                strBuilder.append(str);
                strBuilder.append(",");
            }
        } else {
            strBuilder.append("");
        }
        GJLogger.showErrorLog(TAG, "addInterest:" + strBuilder.toString());
        params.put("preferred_category", strBuilder.toString());
        IxteniaFactory.getSeekerAPISingleton().addInterestCategory(params).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult result) {
                        // Only this path leaves the screen.
                        ll_bottom.setClickable(true);
                        Intent mainActivityIntent = new Intent(WelcomeSelectCategorySeekerActivity.this, SeekerMainActivity.class);
                        WelcomeSelectCategorySeekerActivity.this.startActivity(mainActivityIntent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The button comes back for another try, which sends the picks afresh.
                        ll_bottom.setClickable(true);
                        strTemp.clear();
                    }
                });
    }

}
