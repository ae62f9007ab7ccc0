/*
 * Shows a searchable list of locations fetched from the server and returns the tapped location's
 * id and title to the calling activity as its result. onCreate inflates the binding, wires the
 * list, search box and close button, and only then starts the request. The response is delivered
 * on the main thread, fills the adapter, and scrolls to the entry whose title matches the one
 * passed in. Closing returns RESULT_CANCELED with no data.
 */
package co.ixtenia.ixtenia.ui.seeker.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import co.ixtenia.ixtenia.api.IxteNiaSubscriber
import co.ixtenia.ixtenia.api.IxteniaFactory
import co.ixtenia.ixtenia.data.model.SimpleSpinnerData
import co.ixtenia.ixtenia.data.net.SeoLocationsResult
import co.ixtenia.ixtenia.databinding.ActivityPickLocationBinding
import co.ixtenia.ixtenia.main.AppContext
import co.ixtenia.ixtenia.ui.BaseActivity
import co.ixtenia.ixtenia.ui.seeker.adapters.FilterableArrayAdapter
import co.ixtenia.ixtenia.util.MessageIDGenerator
import co.ixtenia.ixtenia.util.PreferenceUtils
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PickLocationActivity : BaseActivity() {

    private var _binding: ActivityPickLocationBinding? = null
    private val binding get() = _binding!!

    private val selectedLocationId: Int by lazy { intent.getIntExtra(SELECTED_LOCATION_ID, -1) }
    /**
     * Matched case-insensitively against location titles once data arrives, to scroll the list to
     * the caller's current choice.
     */
    private val selectedLocationText: String? by lazy { intent.getStringExtra(SELECTED_LOCATION_TEXT) }
    private val locationAdapter by lazy { FilterableArrayAdapter(this) }
    private var locationSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPickLocationBinding.inflate(layoutInflater)
    setContentView(binding.root)
        setupUi()
        getLocation()
    }

    override fun onDestroy() {
        // Cancels a pending request so a late response no longer reaches the adapter or list after
        // the activity is gone.
        locationSubscription?.unsubscribe()
        super.onDestroy()
    }

    private fun setupUi() {

        binding.multipleListview.adapter = locationAdapter
        binding.multipleListview.setOnItemClickListener { adapterView, view, pos, l ->
            val city: SimpleSpinnerData? = locationAdapter.getItem(pos)
            with(Intent()) {
                putExtra(SELECTED_LOCATION_ID, city?.getItemId())
                putExtra(SELECTED_LOCATION_TEXT, city?.getTitle())
                setResult(Activity.RESULT_OK, this)
            }
            finish()

        }

        binding.inputSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Each keystroke re-filters the adapter with the whole current text, not just the
                // changed characters.
                locationAdapter.filter.filter(char)
                locationAdapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        binding.llClose.setOnClickListener {

            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }


    private fun getLocation() {
        // Missing preferences fall back to empty strings, so the request is sent even when no
        // login or country is stored.
        val param = LinkedHashMap<String, String>().apply {
            put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""))
            put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""))
            put("msg_id", MessageIDGenerator.GenerateMessageID())
            put("country", PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", ""))
        }
        // The request runs on the io scheduler and results are observed on the main thread,
        // because onNext updates the adapter and list views.
        locationSubscription = IxteniaFactory.getSeekerAPISingleton().getSeoLocations(param)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsafeSubscribe(object :
            IxteNiaSubscriber<SeoLocationsResult>(false) {
            override fun onNext(t: SeoLocationsResult?) {
                locationAdapter.setData(t?.locations)
                t?.locations?.let {
                    val city_index =
                        it.indexOfFirst { location -> location?.title.equals(selectedLocationText, true) }

                    // Index 0 is skipped since the first row already shows at the top, and -1 (no
                    // matching title) is skipped too; a match at index 3 calls setSelection(3).
                    if (city_index > 0) {
                        binding.multipleListview.setSelection(city_index)
                    }
                }
            }

        })
    }

    companion object {
        const val SELECTED_LOCATION_ID = "locationId"
        const val SELECTED_LOCATION_TEXT = "locationText"

        /**
         * Uses the same extra keys as the result, so a caller can pass back the id and title it
         * last received.
         */
        fun getIntent(context: Context, countryID: Int?, countryText: String?): Intent = Intent(context, PickLocationActivity::class.java).apply {
            putExtra(SELECTED_LOCATION_ID, countryID)
            putExtra(SELECTED_LOCATION_TEXT, countryText)
        }
    }
}
