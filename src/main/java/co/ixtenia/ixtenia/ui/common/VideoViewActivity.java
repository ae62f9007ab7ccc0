/*
 * Plays one YouTube video and records a tracking event for it. onCreate starts player
 * initialization and takes the video id from the VIDEO_URL extra, keeping the default id when the
 * extra is absent or has no "v=". The success callback then loads that id and logs its watch URL.
 */
package co.ixtenia.ixtenia.ui.common;

import android.os.Bundle;
import android.widget.Toast;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.Configurations;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class VideoViewActivity extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {
    /**
     * Intent extra holding a YouTube watch URL.
     */
    public static final String VIDEO_URL ="VIDEO_URL";
    public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";
    public String VIDEO_ID = "k2VBZeyiCLg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);


        YouTubePlayerView youTubeView =
                (YouTubePlayerView) findViewById(R.id.youtube_player_view);



        youTubeView.initialize(API_KEY, this);
        if(getIntent().hasExtra(VIDEO_URL)){

            String url = getIntent().getStringExtra(VIDEO_URL);
            if(url.contains("v=")){
                // Everything after the first "v=", up to any following "&", becomes the id. For
                // example, "watch?v=abc123&t=10" gives "abc123".
                String tempArr[] = url.split("v=");
                if(tempArr.length>1){
                    VIDEO_ID = tempArr[1].split("&")[0];
                }
            }
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult result) {
        // A failed initialization only shows a message, and the screen stays open.
        Toast.makeText(this, "Failed to initialize.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {
        if (null == player) return;
        // A restored player keeps its own video and position, so loading is skipped in that case.
        if (!wasRestored) {
            player.loadVideo( VIDEO_ID);
        }
        // Tracking runs on every successful initialization, restored or not, with the watch URL
        // rebuilt from the id.
        UiHelper.addTracking(getApplicationContext(), Configurations.TYPE_SEEKER, Configurations.TRACK_MODULE_YOUTUBE_VIDEO,
                "https://www.youtube.com/watch?v="+VIDEO_ID);




    }
}
