/*
 * Lets a job seeker choose spoken languages from a list loaded from the server and save them.
 * onCreate wires the views and calls getLang, whose callback fills the list and only then applies
 * any preselection from the ARG_LANGUAGES extra, because names are matched against rows that must
 * already exist. The current choice is held as a comma-terminated string in appendLangs, rebuilt
 * on every tap. The save button passes that string to addLang, and on success the activity
 * finishes with RESULT_OK and the string under LANG_SELECTED.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.LanguageResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpokenLanguageActivity extends BaseActivity {

    private String TAG = "SpokenLanguageActivity";
    /**
     * Intent extra key for languages already chosen, given either as one name or as a
     * comma-separated list such as "English,Malay".
     */
    public static final String ARG_LANGUAGES = "ARG_LANGUAGES";
    /**
     * Result extra key under which the saved comma-terminated string is handed back to the caller.
     */
    public static String LANG_SELECTED = "LANG_SELECTED";
    ListView mListView;
    Activity mActivity;
    RelativeLayout mRelativeLayout;
    ArrayAdapter<String> adapter;
    LinearLayout ll_save_lng;
    Context mContext;

    private String langs;
    /**
     * Comma-terminated selection, e.g. "English,Tamil,"; while empty, the save button does
     * nothing.
     */
    private String appendLangs = "";
    /**
     * Backing list of the adapter; it is filled only in getLang's onNext.
     */
    private ArrayList<String> languages = new ArrayList<>();
    /**
     * Shown by the save button and cancelled in both addLang callbacks.
     */
    ProgressDialog progress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spoken_language);
        mContext = getApplicationContext();
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.language));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        mActivity = this;
        mRelativeLayout = (RelativeLayout) findViewById(R.id.rl);
        mListView = (ListView) findViewById(R.id.lv);
        ll_save_lng = (LinearLayout)findViewById(R.id.ll_save_lng);
        ll_save_lng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the request when nothing is selected, so no empty language string is ever
                // sent.
                if(appendLangs.length() > 0) {
                    progress = ProgressDialog.show(SpokenLanguageActivity.this, null,
                            "Saving..");
                    addLang(appendLangs);
                }
            }
        });

        // The adapter must exist before getLang runs, because that call's callback adds to
        // languages and notifies this adapter.
        adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_multiple_choice, languages);
        // Asynchronous: the list arrives later on the main thread, after setAdapter below has
        // already run.
        getLang();
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SparseBooleanArray checkedItems = mListView.getCheckedItemPositions();
                // Rebuilt from scratch on each tap so that unchecked rows drop out; with rows
                // ["English","Malay","Tamil"] and positions 0 and 2 checked, this yields
                // "English,Tamil,".
                appendLangs = "";
                for (int i = 0; i < checkedItems.size(); i++) {
                    // The sparse array can keep entries for rows that were unchecked, holding
                    // false, so only entries whose value is true count.
                    if (checkedItems.valueAt(i)) {
                        int checkeditemPosition = checkedItems.keyAt(i);
                        String checkedItem = (String) mListView.getItemAtPosition(checkeditemPosition);
                        if (checkedItem != null && checkedItem.length() > 0) {
                            appendLangs += checkedItem + ",";
                        }
                    }
                }
            }
        });

    }

    /**
     * Case-insensitive match returning the position of the first name equal to the given one, e.g.
     * "english" in ["English","Malay"] gives 0; with no match it gives -1.
     */
    public int getIndexByname(String name, List<String> dummyCountries) {
        for(String country : dummyCountries){
            if(country.equalsIgnoreCase(name)){
                return dummyCountries.indexOf(country);
            }
        }
        return -1;
    }

    /**
     * Must run after the language list has loaded, since it maps names to row positions;
     * multiple-choice mode is switched on only when the extra is present.
     */
    private void getIntentExtras() {
        if (getIntent().hasExtra(ARG_LANGUAGES)) {
            mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            langs = getIntent().getStringExtra(ARG_LANGUAGES);
            GJLogger.showLog(TAG, "Langs;" + langs);
            // For "English,Malay" each non-empty name is appended, giving "English,Malay,", and
            // its row is checked; a single name without a comma only checks its row and leaves
            // appendLangs unchanged.
            if (langs.contains(",")) {
                String[] selected_languages = langs.split(",");
                if (selected_languages.length > 0) {
                    for (int i = 0; i < selected_languages.length; i++) {
                        if (selected_languages[i].length() > 0) {
                            appendLangs += selected_languages[i] + ",";
                        }
                        mListView.setItemChecked(getIndexByname(selected_languages[i],languages), true);
                    }
                }
            } else {
                mListView.setItemChecked(getIndexByname(langs,languages), true);
            }
        }
    }

    /**
     * Sends the comma-terminated string together with a fresh message id and the stored user id
     * and session from preferences.
     */
    private void addLang(String lang) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        options.put("user", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", ""));
        options.put("language", lang);
        IxteniaFactory.getSeekerAPISingleton()
                .addLanguage(options)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult defaultResult) {
                        if(progress != null){
                            progress.cancel();
                        }
                        // Returns exactly the string that was sent, so the caller receives the
                        // same comma-terminated form.
                        Intent data = new Intent();
                        data.putExtra(LANG_SELECTED, lang);
                        setResult(Activity.RESULT_OK, data);
                        finish();
                    }
                    @Override
                    public void onError(Throwable e) {

                        // A 400 response carries a JSON DefaultResult whose err_msg is toasted; a
                        // socket timeout shows a fixed message; both depend on the subscriber's
                        // needFailureToast flag, and any other error is only printed. The dialog
                        // is cancelled in every case.
                        if (e instanceof HttpException) {
                            if (((HttpException) e).code() == 400) {
                                try {
                                    DefaultResult error = new Gson().fromJson(((HttpException) e).response().errorBody().string(), DefaultResult.class);
                                    if (needFailureToast) {
                                        Toast.makeText(AppContext.getInstance(), error.err_msg, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        } else if (e instanceof SocketTimeoutException) {
                            if (needFailureToast) {
                                Toast.makeText(AppContext.getInstance(), "Connection Time Out", Toast.LENGTH_SHORT).show();
                            }
                        }
                        e.printStackTrace();
                        if (progress != null) {
                            progress.cancel();
                        }
                    }
                });
    }

    /**
     * Requests the language catalogue with the same credentials as addLang; only onNext is
     * overridden here.
     */
    private void getLang() {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        options.put("user", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", ""));

        IxteniaFactory.getSeekerAPISingleton()
                .getLanguage(options)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<LanguageResult>() {
                    @Override
                    public void onNext(LanguageResult defaultResult) {
                        // Names are added in server order, and that order fixes the row positions
                        // used by getIndexByname.
                        for(int i = 0; i < defaultResult.items.size(); i++) {
                            languages.add(defaultResult.items.get(i).name);
                        }
                        adapter.notifyDataSetChanged();
                        // Runs after the adapter is notified so that the preselected names resolve
                        // against the freshly loaded rows.
                        getIntentExtras();
                    }
                });
    }
}
