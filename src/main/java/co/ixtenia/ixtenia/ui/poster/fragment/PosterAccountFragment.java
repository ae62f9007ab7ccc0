/*
 * Shows and edits a poster's company profile: the company name from preferences, plus a
 * description and an outlet photo fetched from the poster API. The description edit button toggles
 * edit mode, and leaving edit mode runs a contact-info check before the trimmed text is sent.
 * Tapping the photo opens an image picker once read-storage access is held. The picked image is
 * resized, rotated, JPEG-compressed and Base64-encoded for upload. Each network call runs on the
 * io scheduler and delivers results on the main thread, with user id and session read from
 * preferences when the request is built.
 */
package co.ixtenia.ixtenia.ui.poster.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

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

public class PosterAccountFragment extends Fragment {

    /**
     * An OK result carrying this code makes onActivityResult reload the whole profile.
     */
    public static final int REQUEST_CODE_JP_SELECT_BUSINESS_TYPE = 1001;
    private static String TAG = "Company Account Page";
    /**
     * An OK result carrying this code hands the picked image Uri to updatePhoto.
     */
    public static final int REQUEST_CODE_JP_UPDATE_PHOTO = 1000;
    private TextView mBusinessTypeHint;
    private TextView mBusinessTypeTitle;
    private ArrayList<String> mTags = new ArrayList<>();
    private ArrayList<Integer> userbiztype = new ArrayList<>();
    private OnFragmentInteractionListener mListener;
    private TagGroup mTagGroup;
    private RoundedImageView mOutletPic;
    private EditText mDes;
    private TextView tvCompanyName;
    private View mTagGroupLL;
    private ImageButton btnEdit, btnEdit2;
    /**
     * True while the description field is editable; the edit button's click handler flips between
     * the two modes based on it.
     */
    private boolean descriptionState;

    public PosterAccountFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored, so the fragment always gets an empty arguments bundle.
     */
    public static PosterAccountFragment newInstance(String param1, String param2) {
        PosterAccountFragment fragment = new PosterAccountFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poster_account, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvCompanyName = (TextView) view.findViewById(R.id.tvCompanyName);
        mOutletPic = (RoundedImageView) view.findViewById(R.id.outlet_photo);
        mDes = (EditText) view.findViewById(R.id.description_text);
        // The description stays read-only until the edit button is pressed, so text can't change
        // without going through the submit path.
        mDes.setEnabled(false);
        mDes.setVisibility(View.VISIBLE);
        mBusinessTypeHint = (TextView) view.findViewById(R.id.type_hint);
        mBusinessTypeTitle = (TextView) view.findViewById(R.id.type_title);

        btnEdit = (ImageButton) view.findViewById(R.id.description_edit);
        descriptionState = false;
        // Pressing while editing leaves edit mode, which also submits the description through
        // requestEdit.
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (descriptionState == true) {
                    descriptionEnableEditMode(false);
                } else {
                    descriptionEnableEditMode(true);
                }
            }
        });

        mTagGroup = (TagGroup) view.findViewById(R.id.tag_group);
        mTagGroupLL = (View) view.findViewById(R.id.bizType);
        btnEdit2 = (ImageButton) view.findViewById(R.id.biztype_edit);

        mOutletPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the permission is missing, the check only fires the request, so this tap
                // opens no picker.
                if (isStoragePermissionGranted()) {
                    Intent i = new Intent();
                    i.setType("image/*");
                    i.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(i, REQUEST_CODE_JP_UPDATE_PHOTO);
                }
            }
        });

        // Runs last so every view field is bound before the response callback writes to mDes and
        // mOutletPic.
        loadData();
    }

    /**
     * On API 23 and above, this checks the runtime grant. If the grant is missing, it asks the
     * activity for it with request code 1 and returns false. Older versions grant the permission
     * at install, so they return true.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");
                return true;
            } else {
                Log.v(TAG, "Permission is revoked");
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted");
            return true;
        }
    }

    /**
     * Turning on swaps in the checkbox icon and enables the field. Turning off restores the edit
     * icon, disables the field and submits. requestEdit may call back here with true, which puts
     * the field back into edit mode.
     */
    private void descriptionEnableEditMode(boolean on) {
        if (on) {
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
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only a successful return from the business-type screen reloads the profile, and a
        // successful return from the picker updates the photo. Every result then goes to super.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_JP_SELECT_BUSINESS_TYPE) {
                loadData();
            } else if (requestCode == REQUEST_CODE_JP_UPDATE_PHOTO) {
                // The chosen content Uri comes from the returned intent's data.
                updatePhoto(data.getData(), getActivity());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The LinkedHashMap keeps the request fields in insertion order: user, session, msg_id.
     * Missing preferences are sent as empty strings.
     */
    private void loadData() {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        fields.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        fields.put("msg_id", MessageIDGenerator.GenerateMessageID());
        IxteniaFactory.getPosterAPISingleton().getProfile(fields)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<PosterProfileResult>() {
                    @Override
                    public void onNext(PosterProfileResult result) {
                        mDes.setText(result.description);
                        // An empty photo value leaves the current image and background as they
                        // are. A non-empty one loads through the avatar cache, clears the
                        // background and stores the photo value in preferences.
                        if (!TextUtils.isEmpty(result.photo)) {
                            AvatarImageCache.getInstance().displayImage(result.photo, mOutletPic, AvatarImageCache.options);
                            mOutletPic.setBackgroundResource(R.drawable.ret_bg_transparent);
                            if (result.photo.length() > 0) {
                                PreferenceUtils.setPrefString(getActivity(), UiHelper.KEY_PROFILE_CACHE, result.photo);
                            }
                        }
                    }
                });
        // Set right away from preferences rather than from the profile response, so it shows
        // before the network call returns.
        tvCompanyName.setText(PreferenceUtils.getPrefString(AppContext.getInstance(), "company_name", ""));
    }

    /**
     * Returns true only when a session string is stored and the network is connected; otherwise it
     * returns false.
     */
    private boolean checkCouldRequesEdit() {
        String session = PreferenceUtils.getPrefString(getActivity(), "login_user_session", "");
        if (TextUtils.isEmpty(session)) {

            return false;
        }

        if (!NetUtil.isNetConnected(getActivity())) {

            return false;
        }
        return true;
    }

    /**
     * The Uri is forwarded only while a listener is attached; onDetach clears it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private void requestEdit() {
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
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            return;
        }
        DescParams params = new DescParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(getContext(), "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(getContext(), "login_user_session", "");
        // Leading and trailing whitespace is dropped before sending; the field itself keeps it.
        params.description = mDes.getText().toString().trim();

        IxteniaFactory.getPosterAPISingleton().description(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult defaultResult) {
                        // Only a successful response shows the confirmation toast.
                        Toast.makeText(getActivity(), getString(R.string.poster_account_desc_update), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * With no network, the method returns before touching the preview, so the old photo stays.
     * Otherwise the image is decoded with 540 by 540 bounds, rotated by the angle read from its
     * file path, shown at once, and compressed to JPEG at quality 80. The bytes are then
     * Base64-encoded.
     */
    public void updatePhoto(Uri uri, Context context) {
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            return;
        }
        PhotoParams params = new PhotoParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(getContext(), "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(getContext(), "login_user_session", "");
        try {
            Bitmap bmp = BitmapUtil.getBitmap(context, uri, 540, 540);
            String picPath = BitmapUtil.getRealFilePath(getActivity(), uri);
            int digree = BitmapUtil.readPictureDegree(picPath);
            bmp = BitmapUtil.rotaingImageView(digree, bmp);
            mOutletPic.setImageBitmap(bmp);
            mOutletPic.setBackgroundResource(R.drawable.ret_bg_transparent);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            byte[] bitmapData = stream.toByteArray();
            // Base64.DEFAULT adds line breaks to the output. file_size below holds the raw JPEG
            // byte count, not the encoded length: 30000 bytes become 40000 Base64 characters plus
            // line breaks, yet file_size is 30000.
            String data = Base64.encodeToString(bitmapData, Base64.DEFAULT);
            GJLogger.showErrorLog(TAG, "image size: " + bitmapData.length);
            params.file_size = bitmapData.length;
            params.data = data;
            params.file_type = "jpg";
        } catch (Exception e) {
            GJLogger.showErrorLog("Exception", e.getMessage());
            return;
        }
        IxteniaFactory.getPosterAPISingleton().photo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    // The upload response is not used; the preview was set before the request was
                    // made.
                    @Override
                    public void onNext(DefaultResult defaultResult) {

                    }
                });
    }
}
