/*
 * Plays one video from a URL passed in the launching intent and shows a question text taken from a
 * second extra. onCreate builds an ExoPlayer with adaptive video track selection, attaches it to
 * the player view and prepares it only when a URL was supplied. The player lives from onCreate
 * until onDestroy releases it. The controller's visibility is copied onto the controls_root
 * layout. The player and track-selector callbacks have empty bodies.
 */
package co.ixtenia.ixtenia.ui.poster.activities;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.BaseActivity;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveVideoTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelections;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;

/**
 * Of the listener roles declared here, onCreate attaches the activity only as the controller
 * visibility listener and as the click listener for the root view and the retry button.
 */
public class ActivityVideoView extends BaseActivity implements View.OnClickListener,
        ExoPlayer.EventListener, TrackSelector.EventListener<MappingTrackSelector.MappedTrackInfo>,
        PlaybackControlView.VisibilityListener {

    /**
     * Intent extra keys: the link fills videoURL and the question text goes straight into
     * tv_question.
     */
    public static String ARGS_VIDEO_LINK = "ARGS_VIDEO_LINK";
    public static String ARGS_VIDEO_QUESTION = "ARGS_VIDEO_QUESTION";

    private SimpleExoPlayerView simpleExoPlayerView;
    /**
     * Created in onCreate and released in onDestroy, so it must not be touched after onDestroy.
     */
    private SimpleExoPlayer player;

    private MediaController mediaControls;
    private ProgressDialog progressDialog;

    private String videoURL;
    /**
     * Filled only in onRestoreInstanceState and used there to seek myVideoView when that view is
     * non-null.
     */
    private int position = 0;
    private VideoView myVideoView;
    private LinearLayout debugRootView;
    private TextView debugTextView;
    private Button retryButton;
    private TextView tv_question;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide every id looked up below, because each lookup result is
        // dereferenced or cast without a null check.
        setContentView(R.layout.activity_player);

        tv_question = (TextView) findViewById(R.id.tv_question);
        // Without this extra videoURL stays null and the player is never prepared.
        if (getIntent().hasExtra(ARGS_VIDEO_LINK)) {
            videoURL = getIntent().getStringExtra(ARGS_VIDEO_LINK);
        }
        if (getIntent().hasExtra(ARGS_VIDEO_QUESTION)) {
            tv_question.setText(getIntent().getStringExtra(ARGS_VIDEO_QUESTION));
        }
        findViewById(R.id.root).setOnClickListener(this);
        debugRootView = (LinearLayout) findViewById(R.id.controls_root);
        debugTextView = (TextView) findViewById(R.id.debug_text_view);
        retryButton = (Button) findViewById(R.id.retry_button);
        retryButton.setOnClickListener(this);


        // Create a default TrackSelector
        Handler mainHandler = new Handler();
        // One meter serves both the adaptive track selection, which reads its estimates, and the
        // data source, which reports transfers to it as a TransferListener, so measured downloads
        // steer the quality choice.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();


        AdaptiveVideoTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveVideoTrackSelection.Factory(bandwidthMeter);

        // Track-selection events are posted through a Handler bound to the main thread's looper.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(mainHandler, videoTrackSelectionFactory);

        DefaultLoadControl loadControl = new DefaultLoadControl();

        player = ExoPlayerFactory.newSimpleInstance(getApplicationContext(), trackSelector, loadControl);

        simpleExoPlayerView = (SimpleExoPlayerView) findViewById(R.id.player_view);

        // Controller show and hide events arrive in onVisibilityChange.
        simpleExoPlayerView.setControllerVisibilityListener(this);
        simpleExoPlayerView.requestFocus();

        simpleExoPlayerView.setPlayer(player);


        // The user agent is built by ExoPlayer's Util from the given name plus app and library
        // details.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "yourApplicationName"), (TransferListener) bandwidthMeter);

        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        if (videoURL != null) {
        // The extractors detect the container format from the stream, and the null handler and
        // listener mean no load events are reported.
        ExtractorMediaSource videoSource = new ExtractorMediaSource(Uri.parse(videoURL), dataSourceFactory, extractorsFactory, null, null);


        // Preparing starts buffering; playWhenReady is never set here, so with ExoPlayer's default
        // of false playback waits for the controller's play button.
        player.prepare(videoSource);
        }

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        super.onSaveInstanceState(savedInstanceState);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releasing frees decoders and network resources held by the player.
        player.release();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // getInt returns 0 when "Position" is absent from the bundle.
        position = savedInstanceState.getInt("Position");
        if (myVideoView != null) {
            myVideoView.seekTo(position);
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {

    }

    @Override
    public void onTrackSelectionsChanged(TrackSelections<? extends MappingTrackSelector.MappedTrackInfo> trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity() {

    }

    @Override
    public void onVisibilityChange(int visibility) {
        // The same VISIBLE or GONE value is applied, so the controls_root layout shows and hides
        // together with the player controller.
        debugRootView.setVisibility(visibility);
    }
}
