/*
 * Full-screen viewer for the image URL in the imgURL extra, which Picasso loads. The close button
 * finishes the screen.
 */
package co.ixtenia.ixtenia.ui.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import co.ixtenia.ixtenia.databinding.ActivityFullImageBinding;
import co.ixtenia.ixtenia.ui.BaseActivity;

import com.squareup.picasso.Picasso;

/**
 * Shows the image at extra "imgURL" full screen.
 */
public class FullImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFullImageBinding binding = ActivityFullImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The settings and save controls of the shared layout are hidden on this screen.
        binding.btnSettings.setVisibility(View.GONE);
        binding.llSave.setVisibility(View.GONE);
        binding.btnClose.setOnClickListener(v -> finish());

        String imgURL = getIntent().getStringExtra("imgURL");
        // A missing or empty URL leaves the image view blank instead of calling Picasso.
        if (!TextUtils.isEmpty(imgURL)) {
            Picasso.get().load(imgURL).into(binding.imgFull);
        }
    }
}
