/*
 * Drives the seeker screens that premium unlocks: the employers who viewed the profile, a job's
 * applicant count, the featured-profile switch and the purchase round trip. It compares each one
 * before and after `makePremium()` records a plan on the in-process `IxteniaServer`. Each test
 * calls `seeker()` first, then `makePremium()` if needed, then adds server rows, and only then
 * starts the screen, because the screen reads that data when it loads. A locked feature shows up
 * in three ways: the view has `LAYER_TYPE_SOFTWARE` where a premium view has `LAYER_TYPE_NONE`, an
 * upgrade dialog is found by its fragment tag, or no activity is started.
 */
package co.ixtenia.ixtenia.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.gson.JsonObject;

import org.junit.Test;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.PurchaseType;
import co.ixtenia.ixtenia.ui.common.PurchasePremiumActivity;
import co.ixtenia.ixtenia.ui.common.SendBirdGroupChatActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.ProfileViewActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobDetailActivity;
import co.ixtenia.ixtenia.ui.seeker.fragment.JobSummaryFragment;
import co.ixtenia.ixtenia.ui.seeker.fragment.SeekerProfileFragment;
import co.ixtenia.ixtenia.ui.viewmodel.UserDataViewModel;
import server.IxteniaServer;

/** What premium opens, and that only the server's record of a plan opens it. */
public class PremiumGateTest extends ProfileTestBase {

    /**
     * Callers pass the activity's manager or a fragment's child manager, whichever the screen
     * under test adds the dialog to.
     */
    private static boolean upgradeOffered(FragmentManager fm) {
        return fm.findFragmentByTag("UpgradePremiumDialog") != null;
    }

    /** The purchase dialog: any tab that watches the purchase may be the one that shows it. */
    private static boolean purchaseShown(FragmentActivity main) {
        // Checks every fragment's child manager and returns true at the first match; with no
        // fragments it returns false.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.getChildFragmentManager().findFragmentByTag("UpgradePremiumSuccessDialog") != null) return true;
        return false;
    }

    private static View row(RecyclerView list) {
        // Measures and lays out the list at an exact 1000 by 2000 so the adapter binds rows.
        // Before a layout pass there is no holder, and position 0 would give null. Each call lays
        // out again, so it can be polled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Adds one profile view of the seeker `ME` by employer `BOSS` from a job application, then
     * opens the viewers screen. Call it after `seeker()` and any `makePremium()`, since the screen
     * loads on start.
     */
    private ProfileViewActivity viewers() {
        employer();
        IxteniaServer.profileViews.add(json("{seeker: '" + ME + "', poster: '" + BOSS + "', source: 'job_application'}"));
        return start(ProfileViewActivity.class, ProfileViewActivity.Companion.getIntent(app));
    }

    /**
     * Opens the job detail for a "Barista" job with two applications (ids 1 and 2, both status
     * 201) from other seekers, so the server's applicant count for the job is 2.
     */
    private JobSummaryFragment jobSummary() {
        // on a device the manifest's FacebookInitProvider starts the SDK the job screen's share button needs
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(app);
        JsonObject boss = employer();
        long job = openJob(boss, "Barista");
        IxteniaServer.applications.add(json("{id: 1, job_id: " + job + ", seeker: 'bob@example.com', status: 201, answers: {}}"));
        IxteniaServer.applications.add(json("{id: 2, job_id: " + job + ", seeker: 'cat@example.com', status: 201, answers: {}}"));
        SeekerJobDetailActivity screen = start(SeekerJobDetailActivity.class, new Intent(app, SeekerJobDetailActivity.class).putExtra("job_id", job));
        JobSummaryFragment summary = (JobSummaryFragment) screen.getSupportFragmentManager().findFragmentByTag("JobSummaryFragment");
        UserDataViewModel user = new ViewModelProvider(screen).get(UserDataViewModel.class);
        // Waits for both the company name and a non-null premium flag, so blur assertions run only
        // after the premium state has arrived.
        waitFor(() -> text(summary.requireView(), R.id.tvCompany).equals("Acme Cafe") && user.isPremium().getValue() != null);
        return summary;
    }

    /** Without premium the employers who viewed the profile are blurred, and messaging asks to upgrade. */
    @Test
    public void viewersAreBlurredWithoutPremium() {
        seeker();
        ProfileViewActivity screen = viewers();
        RecyclerView list = screen.findViewById(R.id.rvViewedBrands);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && row(list) != null);
        TextView brand = row(list).findViewById(R.id.tvBrand);
        assertEquals("Acme Cafe", brand.getText().toString());
        assertEquals("Found you through Job Application", ((TextView) row(list).findViewById(R.id.tvFoundPlace)).getText().toString());
        // A software layer on the brand is how these tests detect the blur; the premium test waits
        // for `LAYER_TYPE_NONE` instead.
        assertEquals(View.LAYER_TYPE_SOFTWARE, brand.getLayerType());

        row(list).findViewById(R.id.btnSendMessage).performClick();
        waitFor(() -> upgradeOffered(screen.getSupportFragmentManager()));
        // After the upgrade dialog appears, `settle()` lets any pending work run, so the null
        // `lastStarted` shows no chat was opened.
        settle();
        assertNull(lastStarted(screen));
    }

    /** The number of applicants stays blurred for a seeker without premium; a tap offers the upgrade. */
    @Test
    public void applicantCountIsBlurredWithoutPremium() {
        seeker();
        JobSummaryFragment summary = jobSummary();
        TextView count = summary.requireView().findViewById(R.id.tvApplicantCount);
        assertEquals(View.LAYER_TYPE_SOFTWARE, count.getLayerType());

        count.performClick();
        waitFor(() -> upgradeOffered(summary.getChildFragmentManager()));
        settle();
        assertEquals(View.LAYER_TYPE_SOFTWARE, count.getLayerType());
        // The server's count of 2 is not revealed, even after the tap.
        assertFalse(count.getText().toString().equals("2"));
    }

    /** The featured-profile switch is forced off with an upgrade offer unless the server has the seeker as paid. */
    @Test
    public void featuredProfileNeedsPremium() {
        seeker();
        SeekerProfileFragment tab = openProfileTab();
        View v = tab.requireView();
        waitFor(() -> shown(v, R.id.btn_upgrade_premium) && text(v, R.id.tv_seeker_name).equals("Ann Lee"));
        SwitchCompat featured = v.findViewById(R.id.sw_feature_profile);
        featured.performClick();
        // The switch is back to off right after the click, before any server round trip.
        assertFalse(featured.isChecked());
        waitFor(() -> upgradeOffered(tab.getChildFragmentManager()));
        settle();
        // The server's field stays empty, so the forced-off switch sent no change.
        assertEquals("", field(me(), "premium_featured_profile"));

        makePremium();
        // A fresh tab is opened after `makePremium()` so it loads the seeker with the plan.
        SeekerProfileFragment paid = openProfileTab();
        View p = paid.requireView();
        waitFor(() -> !shown(p, R.id.btn_upgrade_premium) && text(p, R.id.tv_seeker_name).equals("Ann Lee"));
        assertTrue(shown(p, R.id.btn_premium));
        assertEquals("Premium", text(p, R.id.tvPremiumStatus));
        ((SwitchCompat) p.findViewById(R.id.sw_feature_profile)).performClick();
        // The switch now turns on and the server stores "1".
        waitFor(() -> field(me(), "premium_featured_profile").equals("1"));
        assertTrue(((SwitchCompat) p.findViewById(R.id.sw_feature_profile)).isChecked());
    }

    /** The upgrade opens the web shop; its "purchased" report shows a plan only once the server has one. */
    @Test
    public void purchaseCountsOnlyWhenTheServerHasThePlan() {
        seeker();
        SeekerProfileFragment tab = openProfileTab();
        View v = tab.requireView();
        Activity main = tab.requireActivity();
        waitFor(() -> shown(v, R.id.btn_upgrade_premium) && text(v, R.id.tv_seeker_name).equals("Ann Lee"));

        v.findViewById(R.id.btn_upgrade_premium).performClick();
        PurchasePremiumActivity shop = startForResult(main, PurchasePremiumActivity.class);
        // `lastForResult` holds the intent the upgrade button sent; its "link" extra is the URL
        // the shop opens.
        Uri link = Uri.parse(lastForResult.getStringExtra("link"));
        // Scheme, host and path are compared together, while the query parameters are checked one
        // by one below, so their order does not matter.
        assertEquals("https://jobportal.example/auto-auth", link.getScheme() + "://" + link.getHost() + link.getPath());
        assertEquals(ME, link.getQueryParameter("email"));
        // The session in the link must equal the one stored for the seeker on the server.
        assertEquals(field(me(), "session"), link.getQueryParameter("session"));
        assertEquals("https://jobportal.example/singapore/premium", link.getQueryParameter("redirect_url"));

        // the shop page reports a purchase, but the server has no plan for the seeker: nothing opens
        shop.markSuccess("purchased");
        // The shop's own result says `PURCHASED` even though no plan exists; the checks below show
        // the app does not rely on that report alone.
        assertEquals(PurchaseType.PURCHASED, shadowOf(shop).getResultIntent().getSerializableExtra(PurchasePremiumActivity.DATA_EVENT));
        returnResult(main, shop);
        settle();
        assertFalse(purchaseShown(tab.requireActivity()));
        // The upgrade button is still shown, so the profile stays unpaid.
        assertTrue(shown(v, R.id.btn_upgrade_premium));

        // test code records the plan on the server; the next report shows it
        makePremium();
        // A new shop is opened because the first one has already returned its result.
        v.findViewById(R.id.btn_upgrade_premium).performClick();
        PurchasePremiumActivity again = startForResult(main, PurchasePremiumActivity.class);
        again.markSuccess("purchased");
        returnResult(main, again);
        // With the plan now on the server, the same "purchased" report leads to the success dialog
        // and the premium button.
        waitFor(() -> purchaseShown(tab.requireActivity()));
        assertTrue(shown(v, R.id.btn_premium));
        assertFalse(shown(v, R.id.btn_upgrade_premium));
    }

    /** For a seeker the server has as paid, viewers are shown and can be messaged. */
    @Test
    public void premiumSeekerSeesAndMessagesViewers() {
        seeker();
        makePremium();
        ProfileViewActivity screen = viewers();
        RecyclerView list = screen.findViewById(R.id.rvViewedBrands);
        // Waits until the row is bound and its brand is drawn without the software layer, meaning
        // it is not blurred.
        waitFor(() -> row(list) != null && row(list).findViewById(R.id.tvBrand).getLayerType() == View.LAYER_TYPE_NONE);

        row(list).findViewById(R.id.btnSendMessage).performClick();
        // A one-element array lets the lambda store the started intent, since locals captured by a
        // lambda must be effectively final.
        Intent[] chat = new Intent[1];
        waitFor(() -> (chat[0] = lastStarted(screen)) != null);
        assertEquals(SendBirdGroupChatActivity.class.getName(), chat[0].getComponent().getClassName());
        // The chat is opened with the employer who viewed the profile.
        assertEquals(BOSS, chat[0].getStringExtra("userEmailId"));
        assertFalse(upgradeOffered(screen.getSupportFragmentManager()));
    }

    /** A paid seeker taps the count and the server's number of applicants shows unblurred. */
    @Test
    public void applicantCountShowsForPremium() {
        seeker();
        makePremium();
        JobSummaryFragment summary = jobSummary();
        TextView count = summary.requireView().findViewById(R.id.tvApplicantCount);
        count.performClick();
        waitFor(() -> count.getText().toString().equals("2"));
        // Once the real count shows, the blur layer is gone and no upgrade dialog was added.
        assertEquals(View.LAYER_TYPE_NONE, count.getLayerType());
        assertFalse(upgradeOffered(summary.getChildFragmentManager()));
    }

    /** Check: leaving the shop without paying returns no purchase. */
    @Test
    public void leavingTheShopBuysNothing() {
        seeker();
        Intent intent = PurchasePremiumActivity.Companion.getIntentForPremiumPurchase(app, ME, field(me(), "session"), "SG");
        PurchasePremiumActivity shop = start(PurchasePremiumActivity.class, intent);
        // Going back from the shop sets `RESULT_CANCELED` and finishes it, so no `PURCHASED` event
        // reaches the caller.
        shop.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(shop).getResultCode());
        assertTrue(shop.isFinishing());
        assertNull(PurchasePremiumActivity.Companion.getIntentForPremiumPurchase(app, ME, "s", "XX"));
    }
}
