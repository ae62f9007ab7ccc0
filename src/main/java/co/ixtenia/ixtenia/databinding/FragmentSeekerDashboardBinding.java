/*
 * Holds typed references to the views of the fragment_seeker_dashboard layout, so callers can
 * reach each one without their own findViewById calls. A caller gets an instance through one of
 * the static inflate methods, which inflate the layout and pass its root to bind, or by calling
 * bind directly on a view tree already inflated from that layout. bind looks up each required
 * child by resource ID and throws a NullPointerException naming the first ID it cannot find.
 * Otherwise it hands every view to the private constructor, which stores them in final fields. The
 * root, returned by getRoot, is a SwipeRefreshLayout and is also exposed as swipeContainer.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.ixtenia.ixtenia.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Instances hold only the view references that bind captured once, and keep no other state. They
 * do not follow later changes to the tree, such as a view being removed or replaced after binding.
 */
public final class FragmentSeekerDashboardBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the passed view to SwipeRefreshLayout, so a root of
     * any other type fails there with a ClassCastException before any instance exists.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Every public view field is final and non-null, because bind throws before construction if
     * any lookup fails. Callers therefore need no null checks on these fields.
     */
    @NonNull
    public final CardView cardRecommend;

    /**
     * The class comes from the me.relex circleindicator library as imported. bind finds it by
     * R.id.circle, like the platform and androidx views.
     */
    @NonNull
    public final CircleIndicator circle;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ImageView imgAppUpdates;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgGjRewards;

    @NonNull
    public final ImageView imgViewMap;

    @NonNull
    public final RecyclerView listViewJobType;

    @NonNull
    public final RecyclerView listViewJobsDashboard;

    @NonNull
    public final RecyclerView listViewMediaDashboard;

    @NonNull
    public final RecyclerView listViewNearByJobsDashboard;

    @NonNull
    public final RecyclerView listViewSuggestionDashboard;

    @NonNull
    public final RecyclerView listViewVideoJobsDashboard;

    @NonNull
    public final LinearLayout llAskRecommend;

    @NonNull
    public final LinearLayout llCompleteYourProfile;

    @NonNull
    public final LinearLayout llHorizontalHeaderLayout;

    @NonNull
    public final LinearLayout llNearby;

    @NonNull
    public final LinearLayout llOpenMap;

    @NonNull
    public final LinearLayout llRewardPrograms;

    @NonNull
    public final LinearLayout llSuggestion;

    @NonNull
    public final LinearLayout llUpdateYourApps;

    @NonNull
    public final LinearLayout llVerifyNumber;

    @NonNull
    public final LinearLayout llViewAllJobs;

    @NonNull
    public final CardView mapCard;

    @NonNull
    public final RelativeLayout rlAskRecommend;

    @NonNull
    public final RelativeLayout rlBanner;

    @NonNull
    public final RelativeLayout rlFeatureVideo;

    @NonNull
    public final RelativeLayout rlNearByViewAllJobs;

    @NonNull
    public final RelativeLayout rlSuggestedJobs;

    /**
     * Same object as rootView. bind fills it by casting the root itself rather than searching
     * children, so it is never looked up by ID and can never be the view reported missing.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final TextView textUpdate;

    @NonNull
    public final TextView textViewRefer;

    @NonNull
    public final TextView textViewRewards;

    @NonNull
    public final TextView textViewUpdateApp;

    @NonNull
    public final TextView textViewViewAllCategories;

    @NonNull
    public final TextView textViewViewAllJobs;

    @NonNull
    public final TextView tvCateogries;

    @NonNull
    public final TextView tvFeedBack;

    /**
     * Typed as ImageView, matching the type bind looks it up as, so only ImageView methods are
     * available on it without a cast.
     */
    @NonNull
    public final ImageView tvGetRecommend;

    @NonNull
    public final TextView tvGjRewards;

    @NonNull
    public final TextView tvJobType;

    @NonNull
    public final TextView tvSuggest;

    @NonNull
    public final TextView tvVideos;

    /**
     * The original androidx ViewPager, not ViewPager2. It is the last view bind requires, so it is
     * only reached after every earlier lookup succeeded.
     */
    @NonNull
    public final ViewPager viewPagerDashboard;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null. The argument order must match the call in bind exactly. Many parameters share a
     * type, so swapping two of the same type would still compile but would bind the wrong views to
     * the fields.
     */
    private FragmentSeekerDashboardBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull CardView cardRecommend, @NonNull CircleIndicator circle,
            @NonNull LinearLayout header, @NonNull ImageView imgAppUpdates,
            @NonNull ImageView imgClose, @NonNull ImageView imgGjRewards,
            @NonNull ImageView imgViewMap, @NonNull RecyclerView listViewJobType,
            @NonNull RecyclerView listViewJobsDashboard,
            @NonNull RecyclerView listViewMediaDashboard,
            @NonNull RecyclerView listViewNearByJobsDashboard,
            @NonNull RecyclerView listViewSuggestionDashboard,
            @NonNull RecyclerView listViewVideoJobsDashboard,
            @NonNull LinearLayout llAskRecommend, @NonNull LinearLayout llCompleteYourProfile,
            @NonNull LinearLayout llHorizontalHeaderLayout, @NonNull LinearLayout llNearby,
            @NonNull LinearLayout llOpenMap, @NonNull LinearLayout llRewardPrograms,
            @NonNull LinearLayout llSuggestion, @NonNull LinearLayout llUpdateYourApps,
            @NonNull LinearLayout llVerifyNumber, @NonNull LinearLayout llViewAllJobs,
            @NonNull CardView mapCard, @NonNull RelativeLayout rlAskRecommend,
            @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rlFeatureVideo,
            @NonNull RelativeLayout rlNearByViewAllJobs, @NonNull RelativeLayout rlSuggestedJobs,
            @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView textUpdate,
            @NonNull TextView textViewRefer, @NonNull TextView textViewRewards,
            @NonNull TextView textViewUpdateApp, @NonNull TextView textViewViewAllCategories,
            @NonNull TextView textViewViewAllJobs, @NonNull TextView tvCateogries,
            @NonNull TextView tvFeedBack, @NonNull ImageView tvGetRecommend,
            @NonNull TextView tvGjRewards, @NonNull TextView tvJobType, @NonNull TextView tvSuggest,
            @NonNull TextView tvVideos, @NonNull ViewPager viewPagerDashboard) {
        // rootView and swipeContainer receive the same object from bind, so after construction
        // both fields point at one view.
        this.rootView = rootView;
        this.cardRecommend = cardRecommend;
        this.circle = circle;
        this.header = header;
        this.imgAppUpdates = imgAppUpdates;
        this.imgClose = imgClose;
        this.imgGjRewards = imgGjRewards;
        this.imgViewMap = imgViewMap;
        this.listViewJobType = listViewJobType;
        this.listViewJobsDashboard = listViewJobsDashboard;
        this.listViewMediaDashboard = listViewMediaDashboard;
        this.listViewNearByJobsDashboard = listViewNearByJobsDashboard;
        this.listViewSuggestionDashboard = listViewSuggestionDashboard;
        this.listViewVideoJobsDashboard = listViewVideoJobsDashboard;
        this.llAskRecommend = llAskRecommend;
        this.llCompleteYourProfile = llCompleteYourProfile;
        this.llHorizontalHeaderLayout = llHorizontalHeaderLayout;
        this.llNearby = llNearby;
        this.llOpenMap = llOpenMap;
        this.llRewardPrograms = llRewardPrograms;
        this.llSuggestion = llSuggestion;
        this.llUpdateYourApps = llUpdateYourApps;
        this.llVerifyNumber = llVerifyNumber;
        this.llViewAllJobs = llViewAllJobs;
        this.mapCard = mapCard;
        this.rlAskRecommend = rlAskRecommend;
        this.rlBanner = rlBanner;
        this.rlFeatureVideo = rlFeatureVideo;
        this.rlNearByViewAllJobs = rlNearByViewAllJobs;
        this.rlSuggestedJobs = rlSuggestedJobs;
        this.swipeContainer = swipeContainer;
        this.textUpdate = textUpdate;
        this.textViewRefer = textViewRefer;
        this.textViewRewards = textViewRewards;
        this.textViewUpdateApp = textViewUpdateApp;
        this.textViewViewAllCategories = textViewViewAllCategories;
        this.textViewViewAllJobs = textViewViewAllJobs;
        this.tvCateogries = tvCateogries;
        this.tvFeedBack = tvFeedBack;
        this.tvGetRecommend = tvGetRecommend;
        this.tvGjRewards = tvGjRewards;
        this.tvJobType = tvJobType;
        this.tvSuggest = tvSuggest;
        this.tvVideos = tvVideos;
        this.viewPagerDashboard = viewPagerDashboard;
    }

    /**
     * Returns the SwipeRefreshLayout stored at construction. The covariant return type lets
     * callers use refresh methods on the root without casting.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the LayoutInflater does not resolve the layout parameters
     * declared on the top element against any container. The caller must attach the returned root
     * itself.
     */
    @NonNull
    public static FragmentSeekerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater even when not attaching, so the root gets layout parameters
     * generated by that parent. When attachToParent is true the root is added afterwards with
     * addView. parent must then be non-null, because it is dereferenced.
     */
    @NonNull
    public static FragmentSeekerDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the layout root itself rather than
        // the parent. bind needs that root as its argument.
        View root = inflater.inflate(R.layout.fragment_seeker_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout. Each required ID must be found below
     * rootView, and the root itself must be a SwipeRefreshLayout, or the call throws.
     */
    @NonNull
    public static FragmentSeekerDashboardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, and every failed check breaks out of this labeled
        // block. After a break, id therefore holds the ID of the first missing view in lookup
        // order. Falling through to the end means every view was found and the return inside the
        // block has run.
        missingId: {
            id = R.id.card_recommend;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and yields null when nothing matches. The result type is inferred
            // from the variable, so a view of another class carrying this ID fails with a
            // ClassCastException instead of the missing-view error.
            CardView cardRecommend = ViewBindings.findChildViewById(rootView, id);
            if (cardRecommend == null) {
                break missingId;
            }

            id = R.id.circle;
            CircleIndicator circle = ViewBindings.findChildViewById(rootView, id);
            // Trace: if R.id.circle is absent, id was just set to it and the break skips every
            // later lookup. The message then names circle, and the cardRecommend already found is
            // discarded.
            if (circle == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.img_app_updates;
            ImageView imgAppUpdates = ViewBindings.findChildViewById(rootView, id);
            if (imgAppUpdates == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_gj_rewards;
            ImageView imgGjRewards = ViewBindings.findChildViewById(rootView, id);
            if (imgGjRewards == null) {
                break missingId;
            }

            id = R.id.imgViewMap;
            ImageView imgViewMap = ViewBindings.findChildViewById(rootView, id);
            if (imgViewMap == null) {
                break missingId;
            }

            // Lookup order decides which ID is reported when several are absent. A layout missing
            // both listViewJobType and ll_nearby reports listViewJobType, because it is checked
            // first.
            id = R.id.listViewJobType;
            RecyclerView listViewJobType = ViewBindings.findChildViewById(rootView, id);
            if (listViewJobType == null) {
                break missingId;
            }

            id = R.id.listViewJobsDashboard;
            RecyclerView listViewJobsDashboard = ViewBindings.findChildViewById(rootView, id);
            if (listViewJobsDashboard == null) {
                break missingId;
            }

            id = R.id.listViewMediaDashboard;
            RecyclerView listViewMediaDashboard = ViewBindings.findChildViewById(rootView, id);
            if (listViewMediaDashboard == null) {
                break missingId;
            }

            id = R.id.listViewNearByJobsDashboard;
            RecyclerView listViewNearByJobsDashboard = ViewBindings.findChildViewById(rootView, id);
            if (listViewNearByJobsDashboard == null) {
                break missingId;
            }

            id = R.id.listViewSuggestionDashboard;
            RecyclerView listViewSuggestionDashboard = ViewBindings.findChildViewById(rootView, id);
            if (listViewSuggestionDashboard == null) {
                break missingId;
            }

            id = R.id.listViewVideoJobsDashboard;
            RecyclerView listViewVideoJobsDashboard = ViewBindings.findChildViewById(rootView, id);
            if (listViewVideoJobsDashboard == null) {
                break missingId;
            }

            id = R.id.ll_ask_recommend;
            LinearLayout llAskRecommend = ViewBindings.findChildViewById(rootView, id);
            if (llAskRecommend == null) {
                break missingId;
            }

            id = R.id.ll_complete_your_profile;
            LinearLayout llCompleteYourProfile = ViewBindings.findChildViewById(rootView, id);
            if (llCompleteYourProfile == null) {
                break missingId;
            }

            id = R.id.ll_horizontal_header_layout;
            LinearLayout llHorizontalHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (llHorizontalHeaderLayout == null) {
                break missingId;
            }

            id = R.id.ll_nearby;
            LinearLayout llNearby = ViewBindings.findChildViewById(rootView, id);
            if (llNearby == null) {
                break missingId;
            }

            id = R.id.ll_open_map;
            LinearLayout llOpenMap = ViewBindings.findChildViewById(rootView, id);
            if (llOpenMap == null) {
                break missingId;
            }

            id = R.id.ll_reward_programs;
            LinearLayout llRewardPrograms = ViewBindings.findChildViewById(rootView, id);
            if (llRewardPrograms == null) {
                break missingId;
            }

            id = R.id.llSuggestion;
            LinearLayout llSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (llSuggestion == null) {
                break missingId;
            }

            id = R.id.ll_update_your_apps;
            LinearLayout llUpdateYourApps = ViewBindings.findChildViewById(rootView, id);
            if (llUpdateYourApps == null) {
                break missingId;
            }

            id = R.id.ll_verify_number;
            LinearLayout llVerifyNumber = ViewBindings.findChildViewById(rootView, id);
            if (llVerifyNumber == null) {
                break missingId;
            }

            id = R.id.ll_view_all_jobs;
            LinearLayout llViewAllJobs = ViewBindings.findChildViewById(rootView, id);
            if (llViewAllJobs == null) {
                break missingId;
            }

            // CardView here is the androidx.cardview class as imported, so the layout must use
            // that widget or a subclass for the inferred cast to pass.
            id = R.id.map_card;
            CardView mapCard = ViewBindings.findChildViewById(rootView, id);
            if (mapCard == null) {
                break missingId;
            }

            id = R.id.rl_ask_recommend;
            RelativeLayout rlAskRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rlAskRecommend == null) {
                break missingId;
            }

            id = R.id.rl_banner;
            RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlBanner == null) {
                break missingId;
            }

            id = R.id.rl_feature_video;
            RelativeLayout rlFeatureVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlFeatureVideo == null) {
                break missingId;
            }

            id = R.id.rlNearByViewAllJobs;
            RelativeLayout rlNearByViewAllJobs = ViewBindings.findChildViewById(rootView, id);
            if (rlNearByViewAllJobs == null) {
                break missingId;
            }

            id = R.id.rl_suggested_jobs;
            RelativeLayout rlSuggestedJobs = ViewBindings.findChildViewById(rootView, id);
            if (rlSuggestedJobs == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById never tests
            // rootView itself. A root that is not a SwipeRefreshLayout throws ClassCastException
            // here, after all earlier lookups have already run.
            SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

            id = R.id.textUpdate;
            TextView textUpdate = ViewBindings.findChildViewById(rootView, id);
            if (textUpdate == null) {
                break missingId;
            }

            id = R.id.textViewRefer;
            TextView textViewRefer = ViewBindings.findChildViewById(rootView, id);
            if (textViewRefer == null) {
                break missingId;
            }

            id = R.id.textViewRewards;
            TextView textViewRewards = ViewBindings.findChildViewById(rootView, id);
            if (textViewRewards == null) {
                break missingId;
            }

            id = R.id.textViewUpdateApp;
            TextView textViewUpdateApp = ViewBindings.findChildViewById(rootView, id);
            if (textViewUpdateApp == null) {
                break missingId;
            }

            id = R.id.textViewViewAllCategories;
            TextView textViewViewAllCategories = ViewBindings.findChildViewById(rootView, id);
            if (textViewViewAllCategories == null) {
                break missingId;
            }

            id = R.id.textViewViewAllJobs;
            TextView textViewViewAllJobs = ViewBindings.findChildViewById(rootView, id);
            if (textViewViewAllJobs == null) {
                break missingId;
            }

            // The ID is spelled exactly as the layout spells it. Renaming it on only one side
            // makes this lookup return null and bind throw.
            id = R.id.tv_cateogries;
            TextView tvCateogries = ViewBindings.findChildViewById(rootView, id);
            if (tvCateogries == null) {
                break missingId;
            }

            id = R.id.tvFeedBack;
            TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedBack == null) {
                break missingId;
            }

            id = R.id.tv_get_recommend;
            // Looked up as ImageView to match the field type, so the view with this ID must be an
            // ImageView or a subclass of it.
            ImageView tvGetRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvGetRecommend == null) {
                break missingId;
            }

            id = R.id.tv_gj_rewards;
            TextView tvGjRewards = ViewBindings.findChildViewById(rootView, id);
            if (tvGjRewards == null) {
                break missingId;
            }

            id = R.id.tv_job_type;
            TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
            if (tvJobType == null) {
                break missingId;
            }

            id = R.id.tv_suggest;
            TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggest == null) {
                break missingId;
            }

            id = R.id.tv_videos;
            TextView tvVideos = ViewBindings.findChildViewById(rootView, id);
            if (tvVideos == null) {
                break missingId;
            }

            id = R.id.view_pager_dashboard;
            // Last required view. Reaching the return below means no break fired and every local
            // holds a non-null view.
            ViewPager viewPagerDashboard = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerDashboard == null) {
                break missingId;
            }

            // rootView is cast again for the root field, and the same object is also passed in as
            // swipeContainer.
            return new FragmentSeekerDashboardBinding((SwipeRefreshLayout) rootView, cardRecommend,
                    circle, header, imgAppUpdates, imgClose, imgGjRewards, imgViewMap,
                    listViewJobType, listViewJobsDashboard, listViewMediaDashboard,
                    listViewNearByJobsDashboard, listViewSuggestionDashboard,
                    listViewVideoJobsDashboard, llAskRecommend, llCompleteYourProfile,
                    llHorizontalHeaderLayout, llNearby, llOpenMap, llRewardPrograms, llSuggestion,
                    llUpdateYourApps, llVerifyNumber, llViewAllJobs, mapCard, rlAskRecommend,
                    rlBanner, rlFeatureVideo, rlNearByViewAllJobs, rlSuggestedJobs, swipeContainer,
                    textUpdate, textViewRefer, textViewRewards, textViewUpdateApp,
                    textViewViewAllCategories, textViewViewAllJobs, tvCateogries, tvFeedBack,
                    tvGetRecommend, tvGjRewards, tvJobType, tvSuggest, tvVideos, viewPagerDashboard);
        }
        // id still holds the value set before the failed lookup. getResourceName turns it into a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here reports a layout that does not match this binding at bind time, instead of
        // later when a null field would first be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
