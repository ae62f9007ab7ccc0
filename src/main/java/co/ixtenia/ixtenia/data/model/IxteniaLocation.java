/*
 * Carries a location's id, name and city. writeToParcel and the Parcel constructor let it travel
 * in Intents and Bundles, and CREATOR rebuilds it on the receiving side.
 */
package co.ixtenia.ixtenia.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A location of the server's location table (JSON id, name, city), cached in SQLite and passed
 * between screens as a Parcelable.
 */
public class IxteniaLocation implements Parcelable {
    private int id;
    private String name;
    private String city;

    public IxteniaLocation() {
    }

    public IxteniaLocation(int id, String name, String city) {
        this.id = id;
        this.name = name;
        this.city = city;
    }

    /**
     * Reads in the same order that writeToParcel writes: id, then name, then city. Changing one
     * order without the other mixes up the fields.
     */
    protected IxteniaLocation(Parcel in) {
        id = in.readInt();
        name = in.readString();
        city = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(city);
    }

    /**
     * Zero because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR; newArray backs arrays of locations inside a
     * Parcel.
     */
    public static final Creator<IxteniaLocation> CREATOR = new Creator<IxteniaLocation>() {
        @Override
        public IxteniaLocation createFromParcel(Parcel in) {
            return new IxteniaLocation(in);
        }

        @Override
        public IxteniaLocation[] newArray(int size) {
            return new IxteniaLocation[size];
        }
    };
}
