/*
 * Business type record that can pass between Android components as a Parcelable or through Java
 * serialization. The parcel constructor reads the six fields in exactly the order writeToParcel
 * writes them: two ints, then four strings. Adding or reordering a field therefore means changing
 * both methods together. Otherwise values shift into the wrong fields when the parcel is read
 * back.
 */
package co.ixtenia.ixtenia.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BizTypeBean implements Serializable, Parcelable {


    /**
     * id : 1
     * category_id : 3478
     * category : Information Technology
     * name : developer
     * display_name : Developer
     * image : boshgrajrnnxvtvpbd57.png
     */

    public int id;
    public int category_id;
    public String category;
    public String name;
    public String display_name;
    public String image;

    public BizTypeBean() {
    }

    protected BizTypeBean(Parcel in) {
        id = in.readInt();
        category_id = in.readInt();
        category = in.readString();
        name = in.readString();
        display_name = in.readString();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(category_id);
        dest.writeString(category);
        dest.writeString(name);
        dest.writeString(display_name);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel, so no special content
        // flags apply.
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR; Android uses it to rebuild single objects
     * and typed arrays from a Parcel.
     */
    public static final Creator<BizTypeBean> CREATOR = new Creator<BizTypeBean>() {
        @Override
        public BizTypeBean createFromParcel(Parcel in) {
            return new BizTypeBean(in);
        }

        @Override
        public BizTypeBean[] newArray(int size) {
            return new BizTypeBean[size];
        }
    };
}
