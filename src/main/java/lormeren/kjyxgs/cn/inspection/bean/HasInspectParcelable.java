/*
 * Parcelable pair of a Long id and a riskName, so it can be written to an Android Parcel and
 * rebuilt; writeToParcel and the Parcel constructor must keep the same field order.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HasInspectParcelable  implements Parcelable{
    public Long id;
    public String riskName;
    public HasInspectParcelable() {}

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
    public String getRiskName() {
        return riskName;
    }
    public void setRiskName(String riskName) {
        this.riskName = riskName;
    }
    /**
     * Reads riskName then id, mirroring writeToParcel; swapping either order would misread the
     * stored values.
     */
    protected HasInspectParcelable(Parcel in) {
        riskName = in.readString();
        id=in.readLong();
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<HasInspectParcelable> CREATOR = new Creator<HasInspectParcelable>() {
        @Override
        public HasInspectParcelable createFromParcel(Parcel in) {
            return new HasInspectParcelable(in);
        }

        @Override
        public HasInspectParcelable[] newArray(int size) {
            return new HasInspectParcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(riskName);
        dest.writeLong(id);
    }
}
