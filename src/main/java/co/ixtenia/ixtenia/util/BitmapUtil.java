package co.ixtenia.ixtenia.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import co.ixtenia.ixtenia.data.utility.GJLogger;

public class BitmapUtil {
    private static final String TAG = "BitmapUtil";

    /**
     * Decodes the image subsampled by a power of two so that it is no more than twice the given
     * size; null when it cannot be read.
     */
    public static Bitmap getBitmap(Context context, Uri uri, int width, int height) {
        ContentResolver resolver = context.getContentResolver();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels. The
            // stream is then opened a second time because this pass consumes the first one.
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sampleSize = 1;
            // The sample size doubles while the next halving still keeps both sides at or above
            // the target. For 4000x3000 to 1000x750: at 2, 2000≥1000 and 1500≥750; at 4, 1000≥1000
            // and 750≥750; at 8, 500<1000 stops, so the size is 4 and the result is 1000x750. A
            // failed bounds pass leaves outWidth at -1 and keeps the size at 1.
            while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
            // New Options are needed so inJustDecodeBounds is false and real pixels come back.
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            GJLogger.showErrorLog(TAG, "cannot read " + uri);
            return null;
        }
    }

    /**
     * The file path behind a file:// uri or a media content uri; null when the provider has none.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        // A uri with no scheme is treated as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        // Only the DATA column is asked for. try-with-resources closes the cursor and also accepts
        // a null one.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (index > -1) {
                    path = cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            GJLogger.showErrorLog(TAG, "no path for " + uri);
        }
        return path;
    }

    /**
     * The rotation in degrees stored in the photo's EXIF orientation; 0 when there is none.
     */
    public static int readPictureDegree(String path) {
        if (path == null) {
            return 0;
        }
        try {
            // A missing tag reads as ORIENTATION_NORMAL and gives 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Mirrored and transposed orientations also fall here and give 0.
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Returns the same bitmap for 0 degrees or null. Otherwise it returns a new filtered copy,
     * with width and height swapped for 90 and 270, and leaves the input bitmap as it is.
     */
    public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
