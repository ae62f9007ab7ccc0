/*
 * Shows and edits one brand's profile. The brand id and title come from the launching Intent.
 * loadData fetches the description and logo from the poster API, and the user can edit the name
 * and description and pick a new logo from storage. Each request carries the user id and session
 * from preferences plus a fresh message id, runs on the io scheduler and is observed on the main
 * thread, because the callbacks touch views. The save button runs updateBrands, which checks the
 * input before sending and closes the screen on success. A picked image comes back through
 * onActivityResult to updatePhoto, which prepares and uploads it.
 */
package co.ixtenia.ixtenia.ui.poster.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.DescParams;
import co.ixtenia.ixtenia.data.net.PhotoParams;
import co.ixtenia.ixtenia.data.net.PosterProfileResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.BitmapUtil;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import me.gujun.android.taggroup.TagGroup;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PosterAccountActivity extends BaseActivity {

    /**
     * Request codes let onActivityResult tell an image-picker result (1000) from a business-type
     * result (1001); a 1001 result with RESULT_OK reloads the brand data.
     */
    public static final int REQUEST_CODE_JP_UPDATE_PHOTO = 1000;
    public static final int REQUEST_CODE_JP_SELECT_BUSINESS_TYPE = 1001;
    /**
     * Intent extra keys; onCreate reads only the brand id and the title.
     */
    public static String INTENT_ARGS_TITLE = "INTENT_ARGS_TITLE";
    public static String INTENT_ARGS_BRAND_ID = "INTENT_ARGS_BRAND_ID";
    public static String INTENT_ARGS_PHOTO_URL = "INTENT_ARGS_PHOTO_URL";
    public static String INTENT_ARGS_DESC = "INTENT_ARGS_DESC";
    private static String TAG = "Company Account Page";
    private OnFragmentInteractionListener mListener;
    private EditText tvCompanyName;
    private EditText mDes;
    private TextView mBusinessTypeHint;
    private TextView mBusinessTypeTitle;
    private LinearLayout btnEdit;
    private ImageButton btnEdit2;
    /**
     * Mirrors whether the description is in edit mode; only descriptionEnableEditMode changes it
     * after onCreate.
     */
    private boolean descriptionState;
    private RoundedImageView mOutletPic;
    private TagGroup mTagGroup;
    private View mTagGroupLL;
    private ArrayList<String> mTags = new ArrayList<String>();
    private ArrayList<Integer> userbiztype = new ArrayList<Integer>();

    /**
     * Sent as the "brand_id" string in the load, update and photo requests; 0 when the extra is
     * missing.
     */
    private int brandId;
    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_account);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        if (null != toolbar) {
            toolbar.setTitle(getString(R.string.brand_title));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        }

        // getIntExtra falls back to 0, so a missing extra still produces requests, with brand_id
        // "0".
        brandId = getIntent().getIntExtra(INTENT_ARGS_BRAND_ID, 0);
        title = getIntent().getStringExtra(INTENT_ARGS_TITLE);

        tvCompanyName = (EditText) findViewById(R.id.tvCompanyName);
        tvCompanyName.setText(title);

        mOutletPic = (RoundedImageView) findViewById(R.id.outlet_photo);
        mDes = (EditText) findViewById(R.id.description_text);
        // The description starts editable, so the user can type before any toggle.
        mDes.setEnabled(true);
        mDes.setVisibility(View.VISIBLE);
        mBusinessTypeHint = (TextView) findViewById(R.id.type_hint);
        mBusinessTypeTitle = (TextView) findViewById(R.id.type_title);
        btnEdit = (LinearLayout) findViewById(R.id.description_edit);
        descriptionState = false;
        // The edit control acts as a save button: updateBrands checks the input, then sends both
        // name and description.
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               updateBrands();
            }
        });

        mTagGroup = (TagGroup) findViewById(R.id.tag_group);
        mTagGroupLL = findViewById(R.id.bizType);
        btnEdit2 = (ImageButton) findViewById(R.id.biztype_edit);
        // If the storage permission is missing, the check asks for it and returns false, so this
        // tap opens no picker and the user must tap again after granting.
        mOutletPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStoragePermissionGranted()) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, REQUEST_CODE_JP_UPDATE_PHOTO);
                }

            }
        });

        // Fills the description and logo asynchronously; the name field already holds the title
        // from the Intent.
        loadData();
    }


    /**
     * Returns true below API 23, where the permission is granted at install. On 23 and later it
     * checks the runtime permission; if that is missing, it starts a request with code 1 and
     * returns false.
     */
    public boolean isStoragePermissionGranted() {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");
                return true;
            } else {

                Log.v(TAG, "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted");
            return true;
        }
    }




    /**
     * true enables the field and shows the checkbox background. false disables it, restores the
     * edit icon and calls requestEdit at once, so turning edit mode off is what sends the
     * description. The validation paths call it with true so the user can correct the text.
     */
    private void descriptionEnableEditMode(boolean bEnabled) {
        if (bEnabled) {
            btnEdit.setBackgroundResource(R.drawable.checkbox_nor);
            mDes.setEnabled(true);
            descriptionState = true;
        } else {
            btnEdit.setBackgroundResource(R.drawable.edit24);
            mDes.setEnabled(false);
            descriptionState = false;
            GJLogger.showErrorLog(TAG, "change to false");
            requestEdit();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        switch (requestCode) {
            case REQUEST_CODE_JP_UPDATE_PHOTO:
                // the picked image becomes the brand's logo
                if (resultCode == RESULT_OK && intent != null && intent.getData() != null) {
                    // The activity is passed as the Context used to decode the picked image.
                    updatePhoto(intent.getData(), this);
                }
                break;
            case REQUEST_CODE_JP_SELECT_BUSINESS_TYPE:
                if (resultCode == RESULT_OK) {
                    // Go and fetch the new data from backend
                    loadData();
                }
                break;
        }
        // super runs after this switch, so the base class still sees every result, including
        // request codes not handled here.
        super.onActivityResult(requestCode, resultCode, intent);
    }


    /**
     * Load brand data
     */
    private void loadData() {
        // LinkedHashMap keeps the parameters in the order they are put.
        Map<String, String> options = new LinkedHashMap<>();

        // Falls back to empty strings when nothing is stored; the request is still sent.
        options.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        options.put("brand_id", Integer.toString(brandId));

        IxteniaFactory.getPosterAPISingleton().getBrandDetail(options)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<PosterProfileResult>() {
                    @Override
                    public void onNext(PosterProfileResult posterProfileResult) {

                        // Replaces whatever is in the field with the server's description whenever
                        // a response arrives.
                        mDes.setText(posterProfileResult.description);

                        // A null or empty image leaves both the current logo and the cached value
                        // unchanged.
                        if  (!TextUtils.isEmpty(posterProfileResult.image)) {
                            AvatarImageCache.getInstance().displayImage(posterProfileResult.image, mOutletPic, AvatarImageCache.options);
                            mOutletPic.setBackgroundResource(R.drawable.ret_bg_transparent);

                            // Update the cache
                            if (posterProfileResult.image.length() > 0) {
                                // Stores the image URL in preferences under
                                // UiHelper.KEY_PROFILE_CACHE.
                                PreferenceUtils.setPrefString(PosterAccountActivity.this, UiHelper.KEY_PROFILE_CACHE, posterProfileResult.image);
                            }
                        }
                    }
                });

    }

    /**
     * True if logged in
     * Network is available
     *
     * @return whether an edit request can be sent
     */
    private boolean checkCouldRequesEdit() {


        // An empty stored session counts as logged out. When a session exists, connectivity
        // decides, so the result is true only when both checks pass.
        if (TextUtils.isEmpty(PreferenceUtils.getPrefString(this, "login_user_session", ""))) {
            return false;
        } else {
            if (!NetUtil.isNetConnected(this)) return false;
        }

        return true;
    }



    /**
     * Forwards the uri only when a listener is set; with a null listener it does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Checks the name and description in order and stops at the first failure. Only input that
     * passes all checks is sent; the screen closes on success.
     */
    private void updateBrands() {

        // The name is trimmed first, so "   " counts as empty, shows the required-field error and
        // sends nothing.
        if ((tvCompanyName.getText().toString().trim().length()) == 0) {
            tvCompanyName.setError(getString(R.string.error_field_required));
            return;
        }

        if (Linkify.addLinks(mDes, Linkify.EMAIL_ADDRESSES)) {
            descriptionEnableEditMode(true);
            mDes.setError(getString(R.string.broadcast_do_not_fill_contact_info));
            return;
        }
        // Phone numbers are checked only after email addresses pass; either kind of match gives
        // the same error.
        if (Linkify.addLinks(mDes, Linkify.PHONE_NUMBERS)) {
            descriptionEnableEditMode(true);
            mDes.setError(getString(R.string.broadcast_do_not_fill_contact_info));
            return;
        }

        // When offline it returns silently, with no message to the user.
        if (!NetUtil.isNetConnected(AppContext.getInstance())) return;
        Map<String, String> options = new LinkedHashMap<>();

        options.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        options.put("brand_id", Integer.toString(brandId));

        options.put("description", UiHelper.checkInject(mDes.getText().toString().trim()));
        options.put("name", UiHelper.checkInject(tvCompanyName.getText().toString().trim()));

        IxteniaFactory.getPosterAPISingleton().updateBrandDetails(options)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult defaultResult) {
                        Toast.makeText(PosterAccountActivity.this, getString(R.string.poster_account_desc_update), Toast.LENGTH_SHORT).show();
                        // Closing on success returns the user to the previous screen.
                        finish();
                    }
                });
    }


    /**
     * Send request for editing description
     */
    private void requestEdit() {

        // Applies the same contact-info checks as updateBrands. Unlike that method, it sends only
        // the description, with no brand id and no name, and keeps the screen open.
        if (Linkify.addLinks(mDes, Linkify.EMAIL_ADDRESSES)) {
            descriptionEnableEditMode(true);
            mDes.setError(getString(R.string.broadcast_do_not_fill_contact_info));
            return;
        }
        if (Linkify.addLinks(mDes, Linkify.PHONE_NUMBERS)) {
            descriptionEnableEditMode(true);
            mDes.setError(getString(R.string.broadcast_do_not_fill_contact_info));
            return;
        }

        if (!NetUtil.isNetConnected(AppContext.getInstance())) return;
        DescParams params = new DescParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        params.description = mDes.getText().toString().trim();

        IxteniaFactory.getPosterAPISingleton().description(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult defaultResult) {

                        Toast.makeText(PosterAccountActivity.this, getString(R.string.poster_account_desc_update), Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Runs only when online. Any failure while decoding or encoding the image shows a toast and
     * returns before anything is sent.
     */
    public void updatePhoto(Uri uri, Context context) {
        if (!NetUtil.isNetConnected(AppContext.getInstance())) return;

        PhotoParams params = new PhotoParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        params.brand_id = Integer.toString(brandId);

        try {
            // Asks BitmapUtil for the image with 540 by 540 as the target size.
            Bitmap bitmap = BitmapUtil.getBitmap(context, uri, 540, 540);

            String path = BitmapUtil.getRealFilePath(this, uri);
            // The rotation is read from the file at the resolved path and applied, so the preview
            // and the upload are both turned upright.
            int degree = BitmapUtil.readPictureDegree(path);
            bitmap = BitmapUtil.rotaingImageView(degree, bitmap);
            // The preview is set before the upload and stays even if the upload later fails.
            mOutletPic.setImageBitmap(bitmap);
            mOutletPic.setBackgroundResource(R.drawable.ret_bg_transparent);


            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Compressed as JPEG at quality 80, then Base64-encoded with DEFAULT flags, which
            // insert line breaks.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
            GJLogger.showErrorLog(TAG, "image size: " + byteArray.length);
            // file_size is the raw JPEG byte count, not the length of the encoded text. For
            // example, 30,000 bytes become about 40,000 Base64 characters, plus line breaks.
            params.file_size = byteArray.length;
            params.data = encoded;
            params.file_type = "jpg";
        } catch (Exception e) {
            GJLogger.showErrorLog("Exception", e.getMessage());
            Toast.makeText(PosterAccountActivity.this, "Unable to load the selected image", Toast.LENGTH_SHORT).show();
            return;
        }

        IxteniaFactory.getPosterAPISingleton().brandPhoto(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    // Success gives no confirmation; the preview set earlier is the only feedback.
                    @Override
                    public void onNext(DefaultResult defaultResult) {

                    }
                });

    }

    /**
     * Callback that receives the uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
