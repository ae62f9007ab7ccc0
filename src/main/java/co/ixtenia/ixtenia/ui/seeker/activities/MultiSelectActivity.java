/*
 * Shows a checkable list of one kind of option, picks which kind from an intent extra, pre-checks
 * the options whose ids arrive in a passed-in list, and hands the checked items back to the
 * caller. onCreate wires the views, reads the extras, then builds the adapter over
 * multiSelectBeansArrayList before calling exactly one loader. Every loader appends rows to that
 * shared list and then calls notifyDataSetChanged on the adapter. Five loaders fetch over the
 * network and one builds a fixed list of job types. The search box filters the adapter, Save
 * returns the adapter's selected rows with RESULT_OK, and Close just finishes.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.JobTypeBean;
import co.ixtenia.ixtenia.data.model.MultiSelectBeans;
import co.ixtenia.ixtenia.data.net.BusinessTypeResult;
import co.ixtenia.ixtenia.data.net.GetActiveBrandsResult;
import co.ixtenia.ixtenia.data.net.GetAllJobTitleResult;
import co.ixtenia.ixtenia.data.net.SeoLocation;
import co.ixtenia.ixtenia.data.net.SeoLocationsResult;
import co.ixtenia.ixtenia.data.net.SkillsResult;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.adapter.MultipleListAdapter;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each row is a MultiSelectBeans carrying an id, a display name and a selected flag; rows are
 * matched to the caller's choices by id only, never by name.
 */
public class MultiSelectActivity extends BaseActivity {
	private String TAG = "JobAlertActivity";

	String Business_type = "Business_type";
	/**
	 * Only a default; getExtraIntent overwrites it from the intent before any loader is chosen, so
	 * the value used for dispatch is always the caller's.
	 */
	String intent_type = Business_type;
	ListView multiple_listview;
	MultipleListAdapter multipleListAdapter;
	/**
	 * Backing list handed to the adapter; loaders mutate it in place, so the adapter must keep
	 * this same instance for notifyDataSetChanged to show new rows.
	 */
	ArrayList<MultiSelectBeans> multiSelectBeansArrayList = new ArrayList<>();
	/**
	 * Replaced in getExtraIntent by the caller's list, which can be null when that extra is
	 * absent, hence the null checks in every loader.
	 */
	ArrayList<MultiSelectBeans> selectedMultiSelectBeansArrayList = new ArrayList<>();

	LinearLayout ll_save, ll_close;
	AutoCompleteTextView inputSearch;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_multiple_select);
		multiple_listview = (ListView)findViewById(R.id.multiple_listview);


		

		if( intent_type.equalsIgnoreCase(Business_type) ){
			
		}
		inputSearch =(AutoCompleteTextView)findViewById(R.id.inputSearch);
		
		ll_close = (LinearLayout)findViewById(R.id.ll_close);
		ll_save = (LinearLayout)findViewById(R.id.ll_save);
		
		ll_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// Save returns whatever the adapter reports as selected, which can differ from the
		// initially checked rows after the user toggles items.
		ll_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
			
				
				// When the adapter has no selected list, no result is set, so the caller receives
				// the Activity default RESULT_CANCELED after finish.
				if( multipleListAdapter.getSelectedList() != null ){
					
					Log.d(TAG, "multipleListAdapter.getSelectedList().size():"+multipleListAdapter.getSelectedList().size());
					// Items are copied into a fresh ArrayList because putParcelableArrayListExtra
					// takes an ArrayList of Parcelables.
					ArrayList<MultiSelectBeans> seletedArrayList = new ArrayList<>();
					for (int i = 0; i < multipleListAdapter.getSelectedList().size(); i++) {
						seletedArrayList.add(multipleListAdapter.getSelectedList().get(i));
					}
					intent.putParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY, seletedArrayList);
					setResult(RESULT_OK,intent);
					
				}
				
				finish();
			}
		});
		
		// Must run before the dispatch below, since it sets intent_type and the preselected list
		// that the loaders read.
		getExtraIntent();

		// The adapter has to exist before any loader runs: getJobTypes calls notifyDataSetChanged
		// synchronously, and the network callbacks do so too.
		multipleListAdapter= new MultipleListAdapter(this ,multiSelectBeansArrayList );
		multiple_listview.setAdapter(multipleListAdapter);


		// Comparisons ignore case. If the extra matches none of these keys, nothing is loaded and
		// the list stays empty.
		if (intent_type.equalsIgnoreCase(JobAlertActivity.INTENT_CATEGORY_EXTRA)) {
			getBusinessTypes();
		}else if(intent_type.equalsIgnoreCase(JobAlertActivity.INTENT_JOB_TITLE_EXTRA)){
			getJobTitles();
		}else if(intent_type.equalsIgnoreCase(JobAlertActivity.INTENT_SKILLS_EXTRA)){
			getSkills();
		}else  if(intent_type.equalsIgnoreCase(JobAlertActivity.INTENT_LOCATION_EXTRA)){
			getLocation();
		}else if(intent_type.equalsIgnoreCase(JobAlertActivity.INTENT_COMPANY_EXTRA)){
			getActiveBrands();
		}
		else if(intent_type.equalsIgnoreCase(SeekerJobListEmployerActivity.INTENT_JOB_TYPE_EXTRA)){
			getJobTypes();
		}

		inputSearch.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
				
				// Reads the trimmed, lowercased text straight from the view rather than from cs,
				// so surrounding spaces and letter case never affect the filter.
				String text = inputSearch.getText().toString().trim().toLowerCase();
				Log.d(TAG, "inputSearch : "+text);
				multipleListAdapter.filter(text);
				multipleListAdapter.notifyDataSetChanged();
			}

			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			public void afterTextChanged(Editable arg0) {

			}
		});

	}

	/**
	 * Builds a fixed list of four job types locally instead of fetching them, and hides the search
	 * box for it.
	 */
	private void getJobTypes() {
		inputSearch.setVisibility(View.GONE);

		// Rows appear in insertion order, not id order: ids 2, 1, 4, 3 are listed in that
		// sequence.
		ArrayList<JobTypeBean> jobTypeBeanList = new ArrayList<>();
		JobTypeBean jobTypeBean1 = new JobTypeBean();
		jobTypeBean1.setId(2);
		jobTypeBean1.setName(getString(R.string.full_time));
		jobTypeBeanList.add(jobTypeBean1);

		JobTypeBean jobTypeBean2 = new JobTypeBean();
		jobTypeBean2.setId(1);
		jobTypeBean2.setName(getString(R.string.part_time));
		jobTypeBeanList.add(jobTypeBean2);

		JobTypeBean jobTypeBean4 = new JobTypeBean();
		jobTypeBean4.setId(4);
		jobTypeBean4.setName(getString(R.string.job_type_event));
		jobTypeBeanList.add(jobTypeBean4);

		JobTypeBean jobTypeBean3 = new JobTypeBean();
		jobTypeBean3.setId(3);
		jobTypeBean3.setName(getString(R.string.internship));
		jobTypeBeanList.add(jobTypeBean3);

		boolean isChecked = false ;
		for (int i = 0; i < jobTypeBeanList.size(); i++) {

			// A row is checked when any preselected item has the same id. For example, preselected
			// ids {3} check only the fourth row, whose id is 3. When no preselected list was
			// passed, isChecked is never set true, so every row starts unchecked.
			if (selectedMultiSelectBeansArrayList!=null){
				isChecked = false;
				for(int j =0 ; j<selectedMultiSelectBeansArrayList.size();j++){
					int id = selectedMultiSelectBeansArrayList.get(j).getId();
					if(id == jobTypeBeanList.get(i).getId()){
						isChecked = true;
					}
				}
			}
			MultiSelectBeans multiSelectBeans = new MultiSelectBeans();
			multiSelectBeans.setId(jobTypeBeanList.get(i).getId());
			multiSelectBeans.setName(jobTypeBeanList.get(i).getName());
			multiSelectBeans.setSelected(isChecked);
			multiSelectBeansArrayList.add(multiSelectBeans);
		}
		multipleListAdapter.notifyDataSetChanged();

	}


	/**
	 * Replaces the preselected list with the intent's list under INTENT_ARRAY and reads the list
	 * kind from the extra under INTENT_EXTRA_JOB_ALERT.
	 */
	public void getExtraIntent() {
		selectedMultiSelectBeansArrayList.clear();
		selectedMultiSelectBeansArrayList = getIntent().getParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY);
		intent_type = getIntent().getExtras().getString(JobAlertActivity.INTENT_EXTRA_JOB_ALERT);

	}

	
	@Override
	protected void onResume() {
		
		super.onResume();
	}
	/**
	 * Fetches locations for the stored country code, pre-checks them by id, then sorts them by
	 * name before display.
	 */
	private void getLocation (){
		// Each request sends the stored user id and session plus a freshly generated message id.
		// Missing preferences are sent as empty strings.
		Map<String, String> optionsMap = new LinkedHashMap<String, String>();
		optionsMap.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_id", ""));
		optionsMap.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_session", ""));
		optionsMap.put("msg_id", MessageIDGenerator.GenerateMessageID());
		optionsMap.put("country", PreferenceUtils.getPrefString(AppContext.getInstance(),"COUNTRY_CODE", ""));

		// Work is subscribed on the io scheduler but observed on the main thread, so onNext may
		// touch the shared list and the adapter directly.
		IxteniaFactory.getSeekerAPISingleton().getSeoLocations(optionsMap)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.unsafeSubscribe(new IxteNiaSubscriber<SeoLocationsResult>(false) {
					@Override
					public void onNext(SeoLocationsResult detailResult) {
						List<SeoLocation> seoLocationList = detailResult.getLocations();
						// A null locations list leaves the screen empty and skips the sort and the
						// refresh.
						if(seoLocationList==null){
							return;
						}

						boolean isChecked = false ;
						for (int i = 0; i < seoLocationList.size(); i++) {
							if (selectedMultiSelectBeansArrayList!=null){
								isChecked = false;
								for(int k =0 ; k<selectedMultiSelectBeansArrayList.size();k++){
									int id = selectedMultiSelectBeansArrayList.get(k).getId();
									if(id == seoLocationList.get(i).getId()){
										isChecked = true;
									}

								}
								Log.d(TAG, "Buisness type :"+isChecked);
							}

							MultiSelectBeans multiSelectBeans = new MultiSelectBeans();
							multiSelectBeans.setId(seoLocationList.get(i).getId());
							multiSelectBeans.setName(seoLocationList.get(i).getTitle());
							multiSelectBeans.setSelected(isChecked);
							multiSelectBeansArrayList.add(multiSelectBeans);
						}

						// CASE_INSENSITIVE_ORDER puts "alpha" before "Beta", whereas plain String
						// order would put "Beta" first because uppercase letters sort before
						// lowercase ones.
						Comparator c = new Comparator<MultiSelectBeans>() {
							public int compare(MultiSelectBeans s, MultiSelectBeans s1) {
								return String.CASE_INSENSITIVE_ORDER.compare(
										(String) s.getName().toString(),
										(String) s1.getName().toString());
							}
						};
						// Sorting happens after pre-checking, so each row keeps its selected flag
						// whatever its new position.
						Collections.sort(multiSelectBeansArrayList, c);

						multipleListAdapter.notifyDataSetChanged();

					}
					@Override
					public void onError(final Throwable e) {
						super.onError(e);
					}
				});
	}

	/**
	 * Loads the active brands for the stored country code and marks those whose id appears in the
	 * preselected list. The brands stay in the order the response gives them.
	 */
	private void getActiveBrands(){
		Map<String, String> optionsMap = new LinkedHashMap<String, String>();
		optionsMap.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_id", ""));
		optionsMap.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_session", ""));
		optionsMap.put("msg_id", MessageIDGenerator.GenerateMessageID());
		optionsMap.put("country", PreferenceUtils.getPrefString(AppContext.getInstance(),"COUNTRY_CODE", ""));

		IxteniaFactory.getJobAPISingleton().getActiveBrands(optionsMap)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.unsafeSubscribe(new IxteNiaSubscriber<GetActiveBrandsResult>(false) {
					@Override
					public void onNext(GetActiveBrandsResult getActiveBrandsResult) {
						boolean isChecked = false ;
						// Each brand is compared against every preselected item, so the cost grows
						// with brands times selections.
						for (int i = 0; i < getActiveBrandsResult.brands.size(); i++) {
							if (selectedMultiSelectBeansArrayList!=null){
								isChecked = false;
								for(int k =0 ; k<selectedMultiSelectBeansArrayList.size();k++){
									int id = selectedMultiSelectBeansArrayList.get(k).getId();
									if(id == getActiveBrandsResult.brands.get(i).getId()){
										isChecked = true;
									}

								}
								Log.d(TAG, "Buisness type :"+isChecked);
							}

							MultiSelectBeans multiSelectBeans = new MultiSelectBeans();
							multiSelectBeans.setId(getActiveBrandsResult.brands.get(i).getId());
							multiSelectBeans.setName(getActiveBrandsResult.brands.get(i).getName());
							multiSelectBeans.setSelected(isChecked);
							multiSelectBeansArrayList.add(multiSelectBeans);
						}

						multipleListAdapter.notifyDataSetChanged();

					}
					@Override
					public void onError(final Throwable e) {
						super.onError(e);
					}
				});
	}

	/**
	 * Loads skills in the app's current language, uppercased for the request, and pre-checks them
	 * by id.
	 */
	private void getSkills() {
		Map<String, String> optionsMap = new LinkedHashMap<>();
		optionsMap.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
		optionsMap.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
		optionsMap.put("msg_id", MessageIDGenerator.GenerateMessageID());
		optionsMap.put("lang", UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase());
		IxteniaFactory.getSeekerAPISingleton().skillTable(optionsMap)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.unsafeSubscribe(new IxteNiaSubscriber<SkillsResult>(false) {
					@Override
					public void onNext(SkillsResult businessTypeResult) {
						boolean isChecked = false ;
						for (int i = 0; i < businessTypeResult.items.size(); i++) {
							if (selectedMultiSelectBeansArrayList!=null){
								isChecked = false;
								for(int k =0 ; k < selectedMultiSelectBeansArrayList.size(); k++){
									int id = selectedMultiSelectBeansArrayList.get(k).getId();
									if(id == businessTypeResult.items.get(i).id){
										isChecked = true;
									}

								}
								Log.d(TAG, "Buisness type :"+isChecked);
							}

							MultiSelectBeans multiSelectBeans = new MultiSelectBeans();
							multiSelectBeans.setId(businessTypeResult.items.get(i).id);
							multiSelectBeans.setName(businessTypeResult.items.get(i).name);
							// The name is set first and then overwritten when display_name is
							// present. For example, with name "x" and display_name "X", the row
							// shows "X", while a null display_name keeps "x".
							if(businessTypeResult.items.get(i).display_name!=null){
								multiSelectBeans.setName(businessTypeResult.items.get(i).display_name);
							}

							multiSelectBeans.setSelected(isChecked);
							multiSelectBeansArrayList.add(multiSelectBeans);
						}

						multipleListAdapter.notifyDataSetChanged();

					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});
	}

	/**
	 * Loads all job titles in the current language. Like the skills loader, it prefers a non-null
	 * display name over the plain name.
	 */
	private void getJobTitles() {
		Map<String, String> optionsMap = new LinkedHashMap<>();
		optionsMap.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
		optionsMap.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
		optionsMap.put("msg_id", MessageIDGenerator.GenerateMessageID());
		optionsMap.put("lang", UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase());
		IxteniaFactory.getJobAPISingleton().getAllJobTitles(optionsMap)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.unsafeSubscribe(new IxteNiaSubscriber<GetAllJobTitleResult>(false) {
					@Override
					public void onNext(GetAllJobTitleResult businessTypeResult) {
						boolean isChecked = false ;
						for (int i = 0; i < businessTypeResult.job_title_dtos.size(); i++) {
							if (selectedMultiSelectBeansArrayList!=null){
								isChecked = false;
								for(int k =0 ; k < selectedMultiSelectBeansArrayList.size(); k++){
									int id = selectedMultiSelectBeansArrayList.get(k).getId();
									if(id == businessTypeResult.job_title_dtos.get(i).getId()){
										isChecked = true;
									}

								}
								Log.d(TAG, "Buisness type :"+isChecked);
							}

							MultiSelectBeans multiSelectBeans = new MultiSelectBeans();
							multiSelectBeans.setId(businessTypeResult.job_title_dtos.get(i).getId());
							multiSelectBeans.setName(businessTypeResult.job_title_dtos.get(i).getName());
							// The job title's display name replaces its name only when it is
							// non-null; otherwise the plain name set on the line above stays.
							if(businessTypeResult.job_title_dtos.get(i).getDisplay_name()!=null){
								multiSelectBeans.setName(businessTypeResult.job_title_dtos.get(i).getDisplay_name());
							}

							multiSelectBeans.setSelected(isChecked);
							multiSelectBeansArrayList.add(multiSelectBeans);
						}

						multipleListAdapter.notifyDataSetChanged();

					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});
	}

	/**
	 * Loads business types through the poster API, not the seeker or job API the other loaders
	 * use. The request shape and the pre-check are the same as for skills.
	 */
	public void getBusinessTypes() {
		Map<String, String> optionsMap = new LinkedHashMap<>();
		optionsMap.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
		optionsMap.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
		optionsMap.put("msg_id", MessageIDGenerator.GenerateMessageID());
		optionsMap.put("lang", UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase());
		IxteniaFactory.getPosterAPISingleton().businessType(optionsMap)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.unsafeSubscribe(new IxteNiaSubscriber<BusinessTypeResult>(false) {
					// Rows are appended to whatever the list already holds. Because onCreate
					// triggers exactly one loader, the list starts empty here.
					@Override
					public void onNext(BusinessTypeResult businessTypeResult) {
						boolean isChecked = false ;
						for (int i = 0; i < businessTypeResult.items.size(); i++) {
							if (selectedMultiSelectBeansArrayList!=null){
								isChecked = false;
								for(int k =0 ; k<selectedMultiSelectBeansArrayList.size();k++){
									int id = selectedMultiSelectBeansArrayList.get(k).getId();
									if(id == businessTypeResult.items.get(i).id){
										isChecked = true;
									}

								}
								Log.d(TAG, "Buisness type :"+isChecked);
							}

							MultiSelectBeans multiSelectBeans = new MultiSelectBeans();
							multiSelectBeans.setId(businessTypeResult.items.get(i).id);
							multiSelectBeans.setName(businessTypeResult.items.get(i).name);
							// Same rule as for skills: a non-null display_name overrides name, and
							// otherwise the raw name stays visible.
							if(businessTypeResult.items.get(i).display_name!=null){
								multiSelectBeans.setName(businessTypeResult.items.get(i).display_name);
							}

							multiSelectBeans.setSelected(isChecked);
							multiSelectBeansArrayList.add(multiSelectBeans);
						}

						multipleListAdapter.notifyDataSetChanged();

					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});
			}

}
