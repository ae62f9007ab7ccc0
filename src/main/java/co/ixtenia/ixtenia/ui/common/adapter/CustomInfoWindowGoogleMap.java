/*
 * Supplies the contents of map info windows for job markers, each of which must carry a
 * JobsNearByBean as its tag. The map draws an info window as a static snapshot, so the photo is
 * fetched first. getInfoContents starts the load and returns null. ImageMarkerLoader then stores
 * the bitmap in mapBitmap and reopens the window, and the second call finds the cached bitmap and
 * returns the full view.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.JobsNearByBean;
import co.ixtenia.ixtenia.util.AvatarImageCache;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.HashMap;
import java.util.Map;

public class CustomInfoWindowGoogleMap implements GoogleMap.InfoWindowAdapter {

    private Context context;
    /**
     * Downloaded photos keyed by marker; entries are never removed, so a marker whose load
     * succeeded is not fetched again.
     */
    private Map<Marker, Bitmap> mapBitmap = new HashMap<Marker, Bitmap>();
    public CustomInfoWindowGoogleMap (Context ctx){
        context = ctx;
    }

    @Override public View getInfoContents(Marker marker) {
        // The context must be an Activity, since its inflater is reached through a cast.
        View view = ((Activity)context).getLayoutInflater()
                .inflate(R.layout.map_custom_infowindow, null);

        TextView name_tv = (TextView)view.findViewById(R.id.details);
        ImageView pic = (ImageView)view.findViewById(R.id.pic);
        TextView sub_title = (TextView)view.findViewById(R.id.sub_title);
        name_tv.setText(marker.getTitle());
        // The snippet is overwritten two lines below by the bean's shift info, which is what ends
        // up shown.
        sub_title.setText(marker.getSnippet());
        JobsNearByBean bean = (JobsNearByBean)marker.getTag();
        sub_title.setText(bean.job_with_distance.shift_info);
        if(mapBitmap.containsKey(marker)){
            pic.setImageBitmap(mapBitmap.get(marker));

        }else{
            // load the image first; the window is reopened once it arrives
            AvatarImageCache.getInstance().displayImage(
                    bean.photo, pic, new ImageMarkerLoader(marker));
            // Returning null makes the map fall back to its default contents until the photo
            // arrives.
            return null;
        }
        return view;
    }

    @Override
    public View getInfoWindow(Marker arg0) {
        // Null keeps the default window frame and asks getInfoContents for the inner contents.
        return null;
    }

    private class ImageMarkerLoader implements ImageLoadingListener{

        private Marker marker;

        public ImageMarkerLoader(Marker marker){
            this.marker = marker;
        }
        @Override
        public void onLoadingCancelled(String imageUri, View view) {

        }

        @Override
        public void onLoadingComplete(String imageUri, View view,Bitmap bitmap) {
            // The bitmap is cached before showInfoWindow because the reopened window calls
            // getInfoContents, which must find it there or it starts another load and returns null
            // again.
            mapBitmap.put(marker, bitmap);
            marker.showInfoWindow();
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

        }

        @Override
        public void onLoadingStarted(String imageUri, View view) {

        }

    }

}
