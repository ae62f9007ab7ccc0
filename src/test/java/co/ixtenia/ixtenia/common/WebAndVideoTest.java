/*
 * Covers the in-app WebViewActivity, the full-size image screen and two video players. Pages are
 * opened from the drawers, the seeker profile tab or a built intent. Each test checks the URL the
 * WebView last loaded, read through Robolectric's WebView shadow, and the toolbar title. The video
 * tests check that a brand video is played and reported to IxteniaServer.tracking, and that the
 * answer player shows its question and hides its extra controls along with the player's own.
 */
package co.ixtenia.ixtenia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowApplication;

import co.ixtenia.ixtenia.BuildConfig;
import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.common.FullImageActivity;
import co.ixtenia.ixtenia.ui.common.VideoViewActivity;
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.ui.poster.activities.ActivityVideoView;
import co.ixtenia.ixtenia.ui.poster.activities.PosterMainActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobDetailActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import co.ixtenia.ixtenia.ui.seeker.fragment.SeekerProfileFragment;
import server.IxteniaServer;

/** Web pages and images inside the app, and videos. */
public class WebAndVideoTest extends CommonTest {

    /**
     * Fails unless the intent targets WebViewActivity, then starts the activity from that intent.
     */
    private static WebViewActivity openWeb(Intent intent) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return start(WebViewActivity.class, intent);
    }

    private static String loaded(WebViewActivity web) {
        // The shadow's last loaded URL is what the activity asked the WebView to open.
        return shadowOf((WebView) web.findViewById(R.id.setting_web)).getLastLoadedUrl();
    }

    private static String title(WebViewActivity web) {
        return ((TextView) web.findViewById(R.id.tv_toolbar)).getText().toString();
    }

    @Test
    public void seekerReadsPrivacyPolicyFromTheDrawer() {
        signIn(Configurations.USER_TYPE.PARTTIMER, SEEKER, "secret1");
        SeekerMainActivity main = start(SeekerMainActivity.class, new Intent(app, SeekerMainActivity.class));
        forgetStarted(main);
        ((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, 3, 3);

        // Position 3 of the seeker drawer opens the privacy policy page under the matching title.
        WebViewActivity web = openWeb(nextStarted(main));
        assertEquals("https://jobportal.example/privacy/", loaded(web));
        assertEquals(web.getString(R.string.poster_main_privacy_policy), title(web));
    }

    @Test
    public void posterBuyCreditPageCarriesTheSession() {
        signIn(Configurations.USER_TYPE.COMPANY, POSTER, "secret1");
        PosterMainActivity main = start(PosterMainActivity.class, new Intent(app, PosterMainActivity.class));
        forgetStarted(main);
        ((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, 4, 4);

        // Position 4 of the poster drawer opens the buy-credit page, and its URL is parsed so each
        // query parameter can be checked on its own.
        WebViewActivity web = openWeb(nextStarted(main));
        Uri page = Uri.parse(loaded(web));
        assertTrue(page.toString().startsWith(BuildConfig.EMPLOYER_WEB + "/credit/buy?"));
        assertEquals(POSTER, page.getQueryParameter("user"));
        // The session must be the one the server currently holds for the poster, and the country
        // parameter is expected to be SG.
        assertEquals(IxteniaServer.users.get(POSTER).get("session").getAsString(), page.getQueryParameter("session"));
        assertEquals("SG", page.getQueryParameter("country"));
        assertEquals(web.getString(R.string.buy_credit), title(web));
    }

    @Test
    public void resumeTitleShowsTheDocumentInAViewer() {
        // as the CV links of the profile and applicant screens open it
        WebViewActivity web = openWeb(WebViewActivity.getIntent(app, "http://files.example/cv.pdf", app.getString(R.string.upload_resume)));
        // Given the resume title, the activity wraps the file URL in a document viewer link
        // instead of loading it as it is.
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=http://files.example/cv.pdf", loaded(web));
    }

    @Test
    public void seekerOpensCvToolsAndPhotoFromTheProfileTab() {
        signIn(Configurations.USER_TYPE.PARTTIMER, SEEKER, "secret1");
        // The photo URL is put on the server record before the screen starts, so the profile can
        // load it.
        IxteniaServer.users.get(SEEKER).addProperty("photo", "http://127.0.0.1/files/1.jpg");
        SeekerMainActivity main = start(SeekerMainActivity.class, new Intent(app, SeekerMainActivity.class));
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(4);
        // Item 4 of the seeker pager is the profile tab. After settle, its view is taken from the
        // SeekerProfileFragment among the attached fragments.
        settle();
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof SeekerProfileFragment) tab = f.getView();
        forgetStarted(main);

        // The CV tools button opens an auto-auth page that carries the seeker's login as email and
        // the page to land on as redirect_url.
        tab.findViewById(R.id.btnCvTools).performClick();
        WebViewActivity web = openWeb(nextStarted(main));
        Uri page = Uri.parse(loaded(web));
        assertEquals("/auto-auth", page.getPath());
        assertEquals(SEEKER, page.getQueryParameter("email"));
        assertEquals("https://jobportal.example/singapore/cv-tools", page.getQueryParameter("redirect_url"));

        View photo = tab.findViewById(R.id.profile_photo);
        Intent[] opened = new Intent[1];
        // The photo may not react until the profile has loaded, so the click is repeated inside
        // waitFor until it starts a screen. The one-element array lets the lambda hand that intent
        // out.
        waitFor(() -> {
            photo.performClick();
            opened[0] = nextStarted(main);
            return opened[0] != null;
        });
        assertEquals(FullImageActivity.class.getName(), opened[0].getComponent().getClassName());
        // The image URL travels as the imgURL extra, and the close button finishes the image
        // screen.
        assertEquals("http://127.0.0.1/files/1.jpg", opened[0].getStringExtra("imgURL"));
        FullImageActivity image = start(FullImageActivity.class, opened[0]);
        image.findViewById(R.id.btn_close).performClick();
        assertTrue(image.isFinishing());
    }

    @Test
    public void brandVideoOfAJobPlaysAndIsTracked() {
        long job = postJob("Barista");
        // The posted job's brand is the first entry of IxteniaServer.brands, and an image and a
        // video URL are added to it before the seeker opens the job.
        JsonObject brand = IxteniaServer.brands.get(0);
        brand.addProperty("image", "http://127.0.0.1/files/2.jpg");
        brand.addProperty("video_url", "https://www.youtube.com/watch?v=abc123");
        signIn(Configurations.USER_TYPE.PARTTIMER, SEEKER, "secret1");
        SeekerJobDetailActivity detail = start(SeekerJobDetailActivity.class,
                new Intent(app, SeekerJobDetailActivity.class).putExtra(SeekerJobDetailActivity.ARGS_JOB_ID, job));
        // The application's shadow is drained of started activities, so only the intent from the
        // photo click is seen.
        ShadowApplication started = shadowOf((Application) app);
        while (started.getNextStartedActivity() != null) ;

        // the brand photo of the detail screen plays the brand's video
        Intent[] next = new Intent[1];
        // The click is repeated until the detail has loaded and the photo starts the video screen.
        waitFor(() -> {
            detail.findViewById(R.id.photo).performClick();
            return (next[0] = started.getNextStartedActivity()) != null;
        });
        assertEquals(VideoViewActivity.class.getName(), next[0].getComponent().getClassName());
        start(VideoViewActivity.class, next[0]);
        // Starting the video screen sends a tracking record. It names the YouTube module, the
        // seeker type, the video URL as remarks and the seeker as user.
        waitFor(() -> !IxteniaServer.tracking.isEmpty());
        JsonObject t = IxteniaServer.tracking.get(0);
        assertEquals(Configurations.TRACK_MODULE_YOUTUBE_VIDEO, t.get("module").getAsString());
        assertEquals(Configurations.TYPE_SEEKER, t.get("type").getAsString());
        assertEquals("https://www.youtube.com/watch?v=abc123", t.get("remarks").getAsString());
        assertEquals(SEEKER, t.get("user").getAsString());
    }

    @Test
    public void applicantVideoAnswerShowsItsQuestion() {
        // the intent UserDetailActivity builds for an applicant's video answer
        ActivityVideoView player = start(ActivityVideoView.class, new Intent(app, ActivityVideoView.class)
                .putExtra(ActivityVideoView.ARGS_VIDEO_LINK, "http://127.0.0.1/files/5.mp4")
                .putExtra(ActivityVideoView.ARGS_VIDEO_QUESTION, "Why this job?"));
        // The question extra is shown as the player's text.
        assertEquals("Why this job?", ((TextView) player.findViewById(R.id.tv_question)).getText().toString());
        // controls_root is made visible first, so the GONE that follows proves the listener hid
        // it.
        player.findViewById(R.id.controls_root).setVisibility(View.VISIBLE);
        // the player's controls hide and show the debug controls with them
        ((SimpleExoPlayerView) player.findViewById(R.id.player_view)).getControllerVisibilityListener().onVisibilityChange(View.GONE);
        assertEquals(View.GONE, player.findViewById(R.id.controls_root).getVisibility());
    }
}
