/*
 * Hands recording to the device's camera app through ACTION_VIDEO_CAPTURE and writes into a new
 * file in the app's external movies directory. When OK is tapped it returns that file's path under
 * ARGS_PATH. The path survives activity recreation through the saved state. OK becomes visible
 * only after the camera app reports success, and capture sets videoFile before launching, so
 * videoFile is set whenever OK can be tapped.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import co.ixtenia.ixtenia.databinding.ActivityRecorderBinding;
import co.ixtenia.ixtenia.ui.BaseActivity;

import java.io.File;

/**
 * Records a video answer with the device's camera app and returns the file path under ARGS_PATH.
 */
public class IxteniaVideoCapture extends BaseActivity {

    public static final String ARGS_PATH = "ARGS_PATH";
    /**
     * Matched in onActivityResult so only this capture's result reveals OK.
     */
    private static final int REQUEST_CODE_CAPTURE = 1;
    private ActivityRecorderBinding binding;
    /**
     * Null until the first capture or a restore from saved state.
     */
    private File videoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecorderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The camera app has its own switch and preview.
        binding.buttonChangeCamera.setVisibility(View.GONE);
        binding.buttonPlay.setVisibility(View.GONE);
        binding.pgHr.setVisibility(View.GONE);
        binding.buttonOk.setVisibility(View.GONE);
        // The activity may be recreated while the camera app records (e.g. on rotation).
        if (savedInstanceState != null && savedInstanceState.getString(ARGS_PATH) != null) {
            videoFile = new File(savedInstanceState.getString(ARGS_PATH));
        }

        binding.buttonCapture.setOnClickListener(v -> capture());
        binding.buttonCancel.setOnClickListener(v -> finish());
        // Reachable only after a successful capture, since onCreate hides this button.
        binding.buttonOk.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(ARGS_PATH, videoFile.getAbsolutePath()));
            finish();
        });
    }

    private void capture() {
        // Each capture targets a new file named from the current time in milliseconds, for example
        // answer_<millis>.mp4.
        videoFile = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "answer_" + System.currentTimeMillis() + ".mp4");
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The camera app gets a content Uri from FileProvider rather than a raw path, and the next
        // flag grants it write access to that Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "co.ixtenia.ixtenia.provider", videoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only once a target file exists.
        if (videoFile != null) {
            outState.putString(ARGS_PATH, videoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed recording leaves OK hidden, so nothing is returned.
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK) {
            binding.buttonOk.setVisibility(View.VISIBLE);
        }
    }
}
