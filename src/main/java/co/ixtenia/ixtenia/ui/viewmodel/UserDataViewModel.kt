/*
 * Loads and updates the signed-in seeker's profile data through the seeker API singleton and
 * exposes the results as LiveData, one-shot events and state events for the UI. Each request
 * builds a parameter map or params object that carries the user ID and session, usually from
 * userUtil, plus a fresh message ID, and posts the response into one backing field. The cached
 * profile in _profile is shared state: feature and availability updates edit it in place and
 * re-post it, while dynamic-profile updates and photo uploads trigger a full refetch through
 * getUserData. purchaseEventType links checkPremiumStatus to the next profile response that
 * getUserData receives.
 */
package co.ixtenia.ixtenia.ui.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import co.ixtenia.ixtenia.api.IxteNiaSubscriber
import co.ixtenia.ixtenia.api.IxteniaFactory
import co.ixtenia.ixtenia.data.model.ChatInfo
import co.ixtenia.ixtenia.data.model.DataWrapper
import co.ixtenia.ixtenia.data.model.Premium
import co.ixtenia.ixtenia.data.model.ProfileViewResult
import co.ixtenia.ixtenia.data.model.PurchaseType
import co.ixtenia.ixtenia.data.model.SeekerRecommendationsResult
import co.ixtenia.ixtenia.data.net.AvailableParams
import co.ixtenia.ixtenia.data.net.DefaultResult
import co.ixtenia.ixtenia.data.net.PhotoParams
import co.ixtenia.ixtenia.data.net.ProfileCompletion
import co.ixtenia.ixtenia.data.net.SeekerDynamicProfileOptionResult
import co.ixtenia.ixtenia.data.net.SeekerProfileResult
import co.ixtenia.ixtenia.data.utility.GJLogger
import co.ixtenia.ixtenia.data.utility.UiHelper
import co.ixtenia.ixtenia.ui.seeker.usecases.DefaultDataAccessObservableHandler
import co.ixtenia.ixtenia.ui.viewmodel.event.LiveEvent
import co.ixtenia.ixtenia.ui.viewmodel.event.LiveState
import co.ixtenia.ixtenia.ui.viewmodel.event.LiveStateEvent
import co.ixtenia.ixtenia.ui.viewmodel.event.MutableLiveEvent
import co.ixtenia.ixtenia.ui.viewmodel.event.MutableLiveState
import co.ixtenia.ixtenia.ui.viewmodel.event.MutableLiveStateEvent
import co.ixtenia.ixtenia.util.MessageCreditNotEnoughException
import co.ixtenia.ixtenia.util.MessageIDGenerator
import co.ixtenia.ixtenia.util.defaultDataWrapperSetup
import co.ixtenia.ixtenia.util.defaultSetup
import co.ixtenia.ixtenia.util.useDefaultIO
import co.ixtenia.ixtenia.util.UserUtil
import co.ixtenia.ixtenia.main.AppContext
import java.io.ByteArrayOutputStream
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Suppress("EXPERIMENTAL_API_USAGE", "IMPLICIT_CAST_TO_ANY")
class UserDataViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * Used as the log tag when getCompletion or getProfileView reports a stream error.
     */
    private val tag = this::class.simpleName
    //region User Profile
    private val _profile = MutableLiveData<SeekerProfileResult>()
    val profile: LiveData<SeekerProfileResult> = _profile

    /**
     * Set by checkPremiumStatus and read once by the next getUserData response that has data;
     * while it is null, profile refreshes emit no purchase event.
     */
    private var purchaseEventType: PurchaseType? = null

    /**
     * Recomputed on every profile post, so the in-place edits below also re-evaluate it; true
     * whenever the current profile has a non-null premium block.
     */
    val isPremium = Transformations.map(profile) { it.premium != null }
    //endregion

    //region Completion
    private val _completion = MutableLiveData<ProfileCompletion>()
    val completion: LiveData<ProfileCompletion> = _completion
    //endregion

    //region Recommendations
    private val _recommendations = MutableLiveData<SeekerRecommendationsResult>()
    val recommendations: LiveData<SeekerRecommendationsResult> = _recommendations
    //endregion

    //region Profile Featuring / Visibility
    private val _isFeatureProfileSuccess = MutableLiveEvent<Boolean>()
    /**
     * Only true is ever posted, and only after a non-null response from
     * updateFeatureProfileStatus.
     */
    val isFeatureProfileSuccess: LiveEvent<Boolean> = _isFeatureProfileSuccess
    //endregion

    //region Update Availability
    private val _isUpdateAvailabilitySuccess = MutableLiveEvent<Boolean>()
    val isUpdateAvailabilitySuccess: LiveEvent<Boolean> = _isUpdateAvailabilitySuccess
    //endregion

    //region Profile View
    private val _profileViewResult = MutableLiveData<ProfileViewResult>()
    val profileViewResult: LiveData<ProfileViewResult> = _profileViewResult
    //endregion

    //region Access Chat Room
    private val _chatInfo = MutableLiveStateEvent<ChatInfo>()
    val chatInfo: LiveStateEvent<ChatInfo> = _chatInfo
    //endregion

    //region Purchase Event
    private val _purchaseEvent = MutableLiveEvent<Premium>()
    /**
     * Each emitted Premium is a copy that carries the PurchaseType recorded by checkPremiumStatus.
     */
    val purchaseEvent: LiveEvent<Premium> = _purchaseEvent
    //endregion

    //region Update Profile / Photo
    private val _updateProfileEvent = MutableLiveStateEvent<DefaultResult>()
    val updateProfileEvent: LiveStateEvent<DefaultResult> = _updateProfileEvent

    private val _uploadPhotoEvent = MutableLiveStateEvent<DefaultResult>()
    val uploadPhotoEvent: LiveStateEvent<DefaultResult> = _uploadPhotoEvent

    private val _dynamicProfileOptions = MutableLiveState<SeekerDynamicProfileOptionResult>()
    /**
     * Receives every options wrapper from fetchDynamicProfileOptions unchanged, whether it
     * succeeded or failed.
     */
    val dynamicProfileOptions: LiveState<SeekerDynamicProfileOptionResult> = _dynamicProfileOptions

    /**
     * Created on first access from AppContext's instance rather than from app, and shared by every
     * request that reads userId, session, country or language.
     */
    private val userUtil by lazy {
        UserUtil.of(AppContext.getInstance() as Application)
    }
    //endregion

    // region profile logic
    fun getUserData() {
        val params = mapOf(
            "user" to userUtil.userId,
            "session" to userUtil.session,
            "msg_id" to MessageIDGenerator.GenerateMessageID(),
            "lang" to UiHelper.getLanguageCode(app.applicationContext)
        )

        // A wrapper without data changes nothing, and any pending purchaseEventType stays set for
        // the next call. When data is present, it is stored in userUtil.user before being posted,
        // so code that reads userUtil sees the same profile the observers get.
        IxteniaFactory.getSeekerAPISingleton()
            .getProfileV2(params)
            .defaultSetup(DefaultDataAccessObservableHandler())
            .useDefaultIO()
            .subscribe { wrapper ->
                wrapper.data?.let { data ->
                    userUtil.user = data
                    _profile.postValue(data)

                    // A purchase event is emitted only if checkPremiumStatus set a type and the
                    // refreshed profile actually has premium.
                    purchaseEventType?.let { type ->
                        data.premium?.let {
                            _purchaseEvent.postEvent(it.copy(purchaseType = type))
                        }
                        // Cleared even when premium is absent, so a later unrelated refresh cannot
                        // emit a stale purchase event.
                        purchaseEventType = null
                    }
                }
            }
    }

    /**
     * Records the purchase type and then reuses getUserData, which builds its request from
     * userUtil's credentials.
     */
    fun checkPremiumStatus(user: String, session: String, type: PurchaseType?) {
        purchaseEventType = type
        getUserData()
    }

    fun getCompletion() {
        val params = mapOf(
            "user" to userUtil.userId,
            "session" to userUtil.session,
            "msg_id" to MessageIDGenerator.GenerateMessageID()
        )
        // Work runs on the IO scheduler and results arrive on the main thread; errors are only
        // logged, and a null payload leaves the previous completion value in place.
        IxteniaFactory.getSeekerAPISingleton()
            .getCompletion(params)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                GJLogger.showErrorLog(tag, it.message)
            }
            .unsafeSubscribe(object : IxteNiaSubscriber<ProfileCompletion>() {
                override fun onNext(data: ProfileCompletion?) {
                    data?.let { _completion.postValue(it) }
                }
            })
    }

    /**
     * Unlike most requests here, this one uses the user and session passed in instead of
     * userUtil's values.
     */
    fun getProfileView(user: String, session: String) {
        val params = mapOf(
            "user" to user,
            "session" to session,
            "msg_id" to MessageIDGenerator.GenerateMessageID()
        )
        IxteniaFactory.getSeekerAPISingleton()
            .getProfileViewCount(params)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                GJLogger.showErrorLog(tag, it.message)
            }
            .unsafeSubscribe(object : IxteNiaSubscriber<ProfileViewResult>() {
                override fun onNext(data: ProfileViewResult?) {
                    data ?: return
                    _profileViewResult.postValue(data)
                }
            })
    }

    /**
     * The integer ID is sent as text, so seekerId 42 becomes "42". A null result is ignored.
     */
    fun getRecommendationList(seekerId: Int) {
        val params = mapOf(
            "user" to userUtil.userId,
            "session" to userUtil.session,
            "msg_id" to MessageIDGenerator.GenerateMessageID(),
            "seeker_id" to seekerId.toString()
        )
        IxteniaFactory.getSeekerAPISingleton()
            .getRecommendation(params)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsafeSubscribe(object : IxteNiaSubscriber<SeekerRecommendationsResult>() {
                override fun onNext(data: SeekerRecommendationsResult?) {
                    data?.let { _recommendations.postValue(data) }
                }
            })
    }

    /**
     * The flag is sent as "1" or "0".
     */
    fun featureProfile(user: String, session: String, status: Boolean) {
        val params = mapOf(
            "user" to user,
            "session" to session,
            "msg_id" to MessageIDGenerator.GenerateMessageID(),
            "is_checked" to if (status) "1" else "0"
        )
        IxteniaFactory.getSeekerAPISingleton()
            .updateFeatureProfileStatus(params)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsafeSubscribe(object : IxteNiaSubscriber<DefaultResult>() {
                // Runs on the main thread because of observeOn, so reading _profile.value here
                // sees the latest set value. The cached profile object is edited in place and
                // posted again, so observers refresh without a second fetch. If no profile has
                // loaded yet, only the success event is posted.
                override fun onNext(data: DefaultResult?) {
                    data ?: return
                    _isFeatureProfileSuccess.postEvent(true)

                    // update user data
                    _profile.value?.let {
                        it.premium_featured_profile = if (status) 1 else 0
                        _profile.postValue(it)
                    }
                }
            })
    }

    /**
     * Uses a typed params object rather than a map; available is 1 for yes and 0 for no.
     */
    fun updateImmediateAvailable(yes: Boolean) {
        val params = AvailableParams().apply {
            msg_id = MessageIDGenerator.GenerateMessageID()
            user = userUtil.userId
            session = userUtil.session
            available = if (yes) 1 else 0
        }
        IxteniaFactory.getSeekerAPISingleton()
            .available(params)
            .useDefaultIO()
            .unsafeSubscribe(object : IxteNiaSubscriber<DefaultResult>() {
                override fun onNext(data: DefaultResult?) {
                    data ?: return
                    _isUpdateAvailabilitySuccess.postEvent(true)

                    // Update user data
                    _profile.value?.let {
                        // The cached profile stores availability as a string, so true becomes "1".
                        it.available = "${if (yes) 1 else 0}"
                        _profile.postValue(it)
                    }
                }
            })
    }

    /**
     * Null IDs are sent as empty strings through the string templates; jobId null gives "job_id" =
     * "".
     */
    fun getChatRoomInfo(jobId: Long?, posterId: Int?) {
        val params = mapOf(
            "user" to userUtil.userId,
            "session" to userUtil.session,
            "job_id" to "${jobId ?: ""}",
            "poster_id" to "${posterId ?: ""}",
            "msg_id" to MessageIDGenerator.GenerateMessageID()
        )
        IxteniaFactory.getSeekerAPISingleton()
            .getChatRoomInfo(params)
            .defaultDataWrapperSetup()
            .useDefaultIO()
            .subscribe { wrapper ->
                wrapper.errorResponse?.err_msg?.let {
                    // Only this exact server message is rewritten. It becomes a failed wrapper
                    // with no data, a user-facing message and a MessageCreditNotEnoughException,
                    // so observers can tell that credits ran out. Every other error or success is
                    // posted unchanged.
                    if (it == "send chat exceeded") {
                        DefaultResult().apply {
                            err_msg = "Oops, you ran out of messaging credits"
                        }.let {
                            DataWrapper<ChatInfo>(
                                false,
                                null,
                                it.err_msg, MessageCreditNotEnoughException(it.err_msg), it
                            )
                        }.let {
                            _chatInfo.postEvent(it)
                        }
                        // Without this return, the original wrapper would also be posted,
                        // producing two chat events for one request.
                        return@subscribe
                    }
                }
                _chatInfo.postEvent(wrapper)
            }
    }

    /**
     * Each argument is sent only when it is non-null. For example, updateDynamicProfile(visa = 3)
     * sends seeker_visa_status_id "3" and adds no availability or salary keys.
     */
    fun updateDynamicProfile(
        availabilityId: Int? = null,
        visa: Int? = null,
        salary: String? = null
    ) {
        val params = mutableMapOf(
            "user" to userUtil.userId,
            "session" to userUtil.session,
            "msg_id" to MessageIDGenerator.GenerateMessageID()
        )
        availabilityId?.let {
            params["seeker_availability_id"] = it.toString()
        }
        visa?.let {
            params["seeker_visa_status_id"] = it.toString()
        }
        salary?.let {
            params["salary"] = it
        }

        // A successful response starts an asynchronous profile refetch before the update event is
        // posted. Observers of updateProfileEvent can therefore run before the refreshed profile
        // arrives.
        IxteniaFactory.getSeekerAPISingleton()
            .postDynamicProfile(params)
            .defaultDataWrapperSetup()
            .useDefaultIO()
            .subscribe { wrapper ->
                // get latest profile data
                wrapper.data?.let { getUserData() }

                // return response
                _updateProfileEvent.postEvent(wrapper)
            }
    }

    /**
     * Country and language come from userUtil here, while getUserData takes the language from
     * UiHelper.
     */
    fun fetchDynamicProfileOptions() {
        val params = mapOf(
            "user" to userUtil.userId,
            "session" to userUtil.session,
            "msg_id" to MessageIDGenerator.GenerateMessageID(),
            "country" to userUtil.countryCode,
            "lang" to userUtil.language
        )
        IxteniaFactory.getSeekerAPISingleton()
            .getDynamicProfileOptions(params)
            .defaultSetup(DefaultDataAccessObservableHandler())
            .useDefaultIO()
            .subscribe { wrapper ->
                _dynamicProfileOptions.postValue(wrapper)
            }
    }

    /**
     * Changes only the local cached profile and makes no network call; does nothing if no profile
     * has loaded.
     */
    fun updateDescription(desc: String) {
        _profile.value?.let {
            it.description = desc
            _profile.postValue(it)
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 80 and Base64-encodes it with the DEFAULT flag,
     * which inserts line breaks. file_size is the raw byte count, not the encoded length: a
     * 30000-byte JPEG reports 30000 while its text is about 40000 characters plus newlines.
     */
    fun updatePhoto(bm: Bitmap) {
        val params = PhotoParams().apply {
            msg_id = MessageIDGenerator.GenerateMessageID()
            user = userUtil.userId
            session = userUtil.session
        }
        // Any failure while compressing or encoding is logged and ends the call before a request
        // is sent, so no uploadPhotoEvent is posted.
        try {
            ByteArrayOutputStream().use {
                bm.compress(Bitmap.CompressFormat.JPEG, 80, it)
                it.flush()
                val buffer = it.toByteArray()
                val encodedFile = Base64.encodeToString(buffer, Base64.DEFAULT)
                params.file_size = buffer.size
                params.data = encodedFile
                params.file_type = "jpg"
            }
        } catch (e: Exception) {
            GJLogger.showErrorLog("Exception", e.message)
            return
        }

        // The upload result is always posted first. The profile is refetched only when the
        // response has data and that data's err_msg is null or empty.
        IxteniaFactory.getSeekerAPISingleton()
            .photo(params)
            .defaultDataWrapperSetup()
            .useDefaultIO()
            .subscribe { wrapper ->
                // update uploadPhotoEvent
                _uploadPhotoEvent.postEvent(wrapper)

                // get user data if no error is present
                wrapper.data?.let { data ->
                    if (data.err_msg.isNullOrEmpty()) {
                        getUserData()
                    }
                }
            }
    }
    //endregion
}
