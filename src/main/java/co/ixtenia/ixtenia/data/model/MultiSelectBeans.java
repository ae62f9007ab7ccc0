/*
 * Holds one pickable entry with its id, name, display text and tick state. All four are flattened
 * into a Parcel, so a selection list can pass between screens with its ticks kept.
 */
package co.ixtenia.ixtenia.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry of a multi-select list (brand, job title, category, location, job type); selected is
 * the local tick state.
 */
public class MultiSelectBeans implements Parcelable {
    private int id;
    private String name;
    /**
     * This class has no setter for it; apart from the Parcel constructor, nothing here assigns it.
     */
    private String display_name;
    private boolean selected;

    public MultiSelectBeans() {
    }

    /**
     * Reads the fields in exactly the order that writeToParcel writes them, so any change must be
     * made in both places.
     */
    protected MultiSelectBeans(Parcel in) {
        id = in.readInt();
        name = in.readString();
        display_name = in.readString();
        selected = in.readByte() != 0;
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

    public String getDisplay_name() {
        return display_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(display_name);
        // The tick is stored as one byte, 1 when ticked and 0 otherwise, and read back as true for
        // any non-zero byte.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MultiSelectBeans> CREATOR = new Creator<MultiSelectBeans>() {
        @Override
        public MultiSelectBeans createFromParcel(Parcel in) {
            return new MultiSelectBeans(in);
        }

        @Override
        public MultiSelectBeans[] newArray(int size) {
            return new MultiSelectBeans[size];
        }
    };
}
