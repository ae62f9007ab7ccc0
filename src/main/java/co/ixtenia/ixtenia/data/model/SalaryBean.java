/*
 * Minimum and maximum salary pair that can pass through a Parcel or Java serialization.
 * writeToParcel writes minSalary, then maxSalary, and the parcel constructor reads them back in
 * that same order. Changing the order on only one side would swap the two values. For example, 10
 * and 100 would come back as 100 and 10.
 */
package co.ixtenia.ixtenia.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SalaryBean implements Serializable, Parcelable {

    /**
     * minSalary : 10
     * maxSalary : 100
     */

    public int minSalary;
    public int maxSalary;

    public int getMinSalary() {
        return minSalary;
    }

    public void setMinSalary(int minSalary) {
        this.minSalary = minSalary;
    }

    public int getMaxSalary() {
        return maxSalary;
    }

    public void setMaxSalary(int maxSalary) {
        this.maxSalary = maxSalary;
    }

    public SalaryBean() {
    }

    protected SalaryBean(Parcel in) {
        minSalary = in.readInt();
        maxSalary = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(minSalary);
        dest.writeInt(maxSalary);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so no special content flags apply.
        return 0;
    }

    /**
     * CREATOR is the static factory Android requires to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<SalaryBean> CREATOR = new Creator<SalaryBean>() {
        @Override
        public SalaryBean createFromParcel(Parcel in) {
            return new SalaryBean(in);
        }

        @Override
        public SalaryBean[] newArray(int size) {
            return new SalaryBean[size];
        }
    };
}
