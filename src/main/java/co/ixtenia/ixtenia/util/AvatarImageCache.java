/*
 * Keeps one lazily created, process-wide Universal Image Loader set up for avatars, plus two
 * shared display option sets. getInstance uses double-checked locking on ImageLoader.class with a
 * volatile field. initImageLoader assigns the field only after init(config) finishes, so no thread
 * gets an unconfigured loader. The static option fields read colours through AppContext, so
 * AppContext must be ready before this class is first used.
 */
package co.ixtenia.ixtenia.util;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.main.AppContext;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class AvatarImageCache extends ImageLoader {
    private static volatile AvatarImageCache instance = null;


    /**
     * Caches decoded bitmaps in memory as RGB_565, which uses 2 bytes per pixel instead of 4 for
     * ARGB_8888.
     */
    public static DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * Same caching as options, but shows a light grey fill while loading, for an empty URI and on
     * failure.
     */
    public static DisplayImageOptions options2 = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(new ColorDrawable(AppContext.getInstance().getResources().getColor(R.color.grab_light_grey)))

            .showImageOnLoading(new ColorDrawable(AppContext.getInstance().getResources().getColor(R.color.grab_light_grey)))
            .showImageOnFail(new ColorDrawable(AppContext.getInstance().getResources().getColor(R.color.grab_light_grey)))
            .showImageOnFail(new ColorDrawable(AppContext.getInstance().getResources().getColor(R.color.grab_light_grey)))
            .cacheInMemory(true)

            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();


    public static AvatarImageCache getInstance()
    {

        // This first check skips the lock on every call after the instance exists.
        if (instance == null)
        {
            synchronized (ImageLoader.class)
            {
                // Rechecked inside the lock so two threads that both saw null build only one
                // loader.
                if (instance == null)
                {
                    initImageLoader();
                }
            }
        }

        return instance;
    }


    private static void initImageLoader()
    {
        // Runs at priority 3 (5 − 2), keeps one in-memory size per image URI, names disk files by
        // MD5 and caps the disk cache at 200 × 1024 × 1024 = 209,715,200 bytes. LIFO loads the
        // most recently requested image first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration
                .Builder(AppContext.getInstance())
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(200 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();

        // Initialize ImageLoader with configuration.
        AvatarImageCache cache = new AvatarImageCache();
        cache.init(config);
        instance = cache;
    }


}
