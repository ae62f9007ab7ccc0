/*
 * Lets the user choose, crop and upload a square profile photo, and shows the saved photo with a
 * blurred copy behind it. The profile comes from an activity-scoped view model, whose observer
 * passes each non-null result to populateUI. Every photo path ends at the crop launcher, whose
 * successful result goes to updatePhoto, which shows the bitmap and hands it to the view model.
 * The camera path shares cameraFilePath: createImageFile must set it before the camera returns,
 * because the camera result carries no image of its own.
 */
package co.ixtenia.ixtenia.ui.seeker.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.net.SeekerProfileResult
import co.ixtenia.ixtenia.data.utility.GJLogger
import co.ixtenia.ixtenia.data.utility.UiHelper
import co.ixtenia.ixtenia.databinding.FragmentPersonalProfileBinding
import co.ixtenia.ixtenia.main.AppContext
import co.ixtenia.ixtenia.ui.viewmodel.UserDataViewModel
import co.ixtenia.ixtenia.util.AvatarImageCache
import co.ixtenia.ixtenia.util.BitmapUtil
import co.ixtenia.ixtenia.util.NetUtil
import co.ixtenia.ixtenia.util.PreferenceUtils
import com.canhub.cropper.CropException
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Fragment showing the seeker's personal profile photo, with the blurred copy drawn in
 * blurImageView.
 */
class PersonalProfileFragment : Fragment() {
    private var _binding: FragmentPersonalProfileBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    //ViewModel
    private val userDataViewModel: UserDataViewModel by activityViewModels()


    // Initialize photoPickerLauncher.
    private val photoPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        // Cancelled picks are ignored, and a null data uri is dropped inside cropImage(Uri?).
        if (it.resultCode == Activity.RESULT_OK) {
            cropImage(it.data?.data)
        }
    }

    //Camera file path. Because it is a temporary file,
    //which is generated only when the camera application is called,
    // it needs to be saved as a Fragment-level variable.
    private var cameraFilePath: String? = null

    //Initialize the registration camera
    //pictures to obtain the returned data
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val cameralUri = Uri.parse(cameraFilePath)
            cropImage(cameralUri)
        }
    }

    //Initialize the registration image cropping.
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            val uriContent = result.uriContent
            val uriFilePath = result.getUriFilePath(requireContext()) // optional usage
            // Only the content uri is passed on; updatePhoto decodes it from there.
            updatePhoto(uriContent)
        } else {
            val exception = result.error
            // A cancelled crop also comes back unsuccessful, and needs no message.
            if (exception !is CropException.Cancellation) {
                Toast.makeText(requireContext(), "Unable to update photo", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Maps each permission to the text that explainPermissionRequirement shows; a permission
     * missing here gets no dialog and no request.
     */
    private val requiredPermissions = mapOf(
        Manifest.permission.READ_EXTERNAL_STORAGE to "Storage permission is required to take photo",
        Manifest.permission.WRITE_EXTERNAL_STORAGE to "Storage permission is required to take photo",
        Manifest.permission.CAMERA to "Camera permission is required to take photo",
    )

    //Initialize the registered permissions.
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()) { granted: Boolean ->
        if (granted) {
            // A grant restarts the photo flow at once; a denial does nothing.
            initTakingPhotoProcess()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentPersonalProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llPhotoProfile.setOnClickListener {
            initTakingPhotoProcess()
        }

        // Starts the fetch; the result arrives through the observer below, and LiveData also hands
        // it any value the activity-scoped model already holds.
        userDataViewModel.getUserData()

        userDataViewModel.profile.observe(viewLifecycleOwner) {
            // A null profile leaves the current views unchanged.
            if (it != null) {
                populateUI(it)
            }
        }

    }

    private fun populateUI(profile: SeekerProfileResult) {
        if (!TextUtils.isEmpty(profile.photo)) {
            val imageView = binding.profilePhoto
            binding.tvUploadProfilePhoto.visibility = View.GONE
            // Clearing memory first stops a bitmap cached under the same URL from being shown in
            // place of the new photo.
            AvatarImageCache.getInstance().clearMemoryCache()
            AvatarImageCache.getInstance().displayImage(profile.photo, imageView, AvatarImageCache.options)

            // A second load of the same URL feeds the blurred background; only success is handled,
            // so on failure the blur view keeps whatever it showed.
            AvatarImageCache.getInstance().loadImage(profile.photo, object : ImageLoadingListener {
                override fun onLoadingStarted(imageUri: String?, view: View?) {
                }

                override fun onLoadingFailed(
                    imageUri: String?,
                    view: View?,
                    failReason: FailReason?
                ) {
                }

                override fun onLoadingComplete(
                    imageUri: String?,
                    view: View?,
                    loadedImage: Bitmap?
                ) {
                    binding.blurImageView.setImageBitmap(loadedImage)
                    // Radius 7 matches the blur applied in updatePhoto, so both paths look the
                    // same.
                    binding.blurImageView.setBlur(7)
                }

                override fun onLoadingCancelled(imageUri: String?, view: View?) {
                }

            })

            imageView.setBackgroundResource(R.drawable.ret_bg_transparent)
            // Saves the photo URL under KEY_PROFILE_CACHE for use outside this screen.
            PreferenceUtils.setPrefString(
                AppContext.getInstance(),
                UiHelper.KEY_PROFILE_CACHE,
                profile.photo
            )

        } else {
            // A null or empty photo only shows the upload prompt; any image already in the views
            // stays.
            binding.tvUploadProfilePhoto.visibility = View.VISIBLE
        }
    }

    /**
     * With uri null the cropper asks for the source itself, offering gallery and camera; 16:16 is
     * a 1:1 square, saved as PNG.
     */
    private fun initTakingPhotoProcess()  {
        cropImage.launch(
            CropImageContractOptions(
                uri = null, cropImageOptions = CropImageOptions(
                imageSourceIncludeGallery = true,
                imageSourceIncludeCamera = true,
                aspectRatioX = 16,
                aspectRatioY = 16,
                guidelines = CropImageView.Guidelines.ON,
                outputCompressFormat = Bitmap.CompressFormat.PNG
            )
            ))
    }

    private fun takePhoto() {
        val items = arrayOf<CharSequence>("Camera", "Gallery")
        val builder = AlertDialog.Builder(requireActivity())
        // Item 0 is "Camera"; any other index opens the gallery picker.
        builder.setItems(items) { dialog: DialogInterface?, which: Int ->
            if (which == 0)  {
                captureFromCamera()
            } else {
                val photoPickerIntent = Intent()
                photoPickerIntent.type = "image/*"
                photoPickerIntent.action = Intent.ACTION_GET_CONTENT
                photoPickerLauncher.launch(photoPickerIntent)
            }
        }
        builder.show()
    }

    //Launch the image cropper for the given image
    private fun cropImage(srcUri: Uri?) {
        // Same square PNG options as initTakingPhotoProcess, but no source list, since the image
        // is already chosen.
        if (srcUri != null) {
            cropImage.launch(
                CropImageContractOptions(
                    uri = srcUri, cropImageOptions = CropImageOptions(
                    aspectRatioX = 16,
                    aspectRatioY = 16,
                    guidelines = CropImageView.Guidelines.ON,
                    outputCompressFormat = Bitmap.CompressFormat.PNG
                )
                ))
        }
    }

    private fun hasAllPermissionsGranted(vararg permissions: String): Boolean {
        // True only when every listed permission is granted; with no arguments all() returns true.
        return permissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun explainPermissionRequirement(permission: String) {
        // Unknown permissions map to null, so neither the dialog nor a request appears.
        val message = requiredPermissions[permission]
        message?.let {
            AlertDialog.Builder(requireContext())
                .setMessage(it)
                .setCancelable(true)
                .setNegativeButton("Cancel") { dialog, which -> dialog.dismiss()
                }
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    requestPermissionLauncher.launch(permission)
                    // The positive button requests the permission before closing; Cancel only
                    // closes, leaving the flow stopped.
                    dialog.dismiss()
                }.show()
        }
    }

    private fun captureFromCamera() {

            try {
                // This action string is the standard image capture action; with EXTRA_OUTPUT set,
                // the camera writes the full image to that uri.
                val i = Intent("android.media.action.IMAGE_CAPTURE")
                val file = createImageFile()
                // The authority must match the FileProvider declared by the app, or getUriForFile
                // throws.
                val uri = FileProvider.getUriForFile(requireContext(), "co.ixtenia.ixtenia.provider", file)
                i.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                cameraLauncher.launch(i)
            } catch (e: IOException) {
                // If createImageFile fails, the stack trace is printed and the camera is not
                // launched.
                e.printStackTrace()
            }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The pattern gives 8 date digits, an underscore and 6 time digits, so names look like
        // "JPEG_<date>_<time>_" plus random digits added by createTempFile before ".jpg".
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // Files go into the public DCIM/Camera folder; createTempFile throws IOException if the
        // file cannot be made there.
        val albumFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        val imageFile = File.createTempFile(imageFileName, ".jpg", albumFile)    // Set the storage path of the file
        // Stored with the file scheme so that Uri.parse in cameraLauncher rebuilds a usable uri.
        cameraFilePath = "file://" + imageFile.absolutePath
        return imageFile
    }

    private fun updatePhoto(mUri: Uri?) {
        // With no network the cropped photo is dropped silently: nothing is shown or sent.
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            return
        }
        if (null == mUri) {
            return
        }
        try {
            val resolver = requireActivity().contentResolver ?: return
            // Opens the uri read-write and tries a full-size decode first.
            val pfd = resolver.openFileDescriptor(mUri, "rw")
            // If no descriptor comes back, the !! throw is caught below and the user sees the
            // failure toast.
            val fd = pfd!!.fileDescriptor ?: return
            var imgBitmap = BitmapFactory.decodeFileDescriptor(fd)
            pfd.close()
            if (imgBitmap == null) {
                //Fall back to decoding from the uri and correcting the rotation
                val bitmap = BitmapUtil.getBitmap(requireContext(), mUri, 540, 540)
                val path = BitmapUtil.getRealFilePath(requireActivity(), mUri)
                val orc = BitmapUtil.readPictureDegree(path)
                imgBitmap = BitmapUtil.rotaingImageView(orc, bitmap)
            }
            binding.profilePhoto.setImageBitmap(imgBitmap)
            binding.profilePhoto.setBackgroundResource(R.drawable.ret_bg_transparent)
            binding.blurImageView.setImageBitmap(imgBitmap)
            binding.blurImageView.setBlur(7);
            // The views already show the new bitmap before the view model uploads it.
            userDataViewModel.updatePhoto(imgBitmap)
        } catch (e: Exception) {
            // Any failure is logged and the user is told. If it happens before the views are set,
            // the old photo stays.
            GJLogger.showErrorLog("Exception", e.message)
            Toast.makeText(requireContext(), "Unable to update photo", Toast.LENGTH_SHORT).show()

        }
    }
}
