/*
 * Carries a float speed alongside a view's saved state by extending View.BaseSavedState.
 * writeToParcel writes the superclass state first and the float after it, and the Parcel
 * constructor reads them back in that same order. Any new field must be appended in both places in
 * matching order.
 */
package com.zalterix.guoshi.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class SaveSpeedEntity extends View.BaseSavedState {
    public float speed;

    /**
     * Used when saving: wraps the parent's state and leaves speed at 0 until it is set.
     */
    public SaveSpeedEntity(Parcelable parcelable) {
        super(parcelable);
    }

    public SaveSpeedEntity(Parcel p) {
        super(p);
        speed = p.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(speed);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable types need this CREATOR to be rebuilt from a Parcel, and newArray sizes typed
     * arrays for that.
     */
    public static final Parcelable.Creator<SaveSpeedEntity> CREATOR = new Parcelable.Creator<SaveSpeedEntity>() {
        @Override
        public SaveSpeedEntity createFromParcel(Parcel parcel) {
            return new SaveSpeedEntity(parcel);
        }

        @Override
        public SaveSpeedEntity[] newArray(int size) {
            return new SaveSpeedEntity[size];
        }
    };
}
