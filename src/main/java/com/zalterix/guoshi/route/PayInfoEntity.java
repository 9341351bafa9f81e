/*
 * Carries the purchase details of one item between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor must read them back
 * in exactly that order. Each nullable Double is preceded by a marker byte, 0 for null and 1 for a
 * value, so a missing price comes back as null instead of 0. A new field has to be added at the
 * same position in both methods, or every field after it is read from the wrong bytes.
 */
package com.zalterix.guoshi.route;

import android.os.Parcel;
import android.os.Parcelable;

public class PayInfoEntity implements Parcelable {
    public int type;
    /**
     * Nullable, unlike type; the three Double fields keep null through the parcel by using the
     * marker byte.
     */
    public Double price;
    public Double underlinePrice;
    public String title;
    public String authorName;
    public String logoUrl;
    public String pid;
    public String orderId;
    public String offlinePriceId;//课程线下价格主键
    public Double couponPrice;//优惠券价格
    public String couponId;//优惠券主键

    public PayInfoEntity() {
    }

    protected PayInfoEntity(Parcel in) {
        type = in.readInt();
        // The marker byte is 0 when writeToParcel saw null, and in that case no double follows, so
        // readDouble must be skipped.
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        if (in.readByte() == 0) {
            underlinePrice = null;
        } else {
            underlinePrice = in.readDouble();
        }
        title = in.readString();
        authorName = in.readString();
        logoUrl = in.readString();
        pid = in.readString();
        orderId = in.readString();
        offlinePriceId = in.readString();
        if (in.readByte() == 0) {
            couponPrice = null;
        } else {
            couponPrice = in.readDouble();
        }
        couponId = in.readString();
    }

    /**
     * Parcelable needs this CREATOR to rebuild instances and arrays on the receiving side.
     */
    public static final Creator<PayInfoEntity> CREATOR = new Creator<PayInfoEntity>() {
        @Override
        public PayInfoEntity createFromParcel(Parcel in) {
            return new PayInfoEntity(in);
        }

        @Override
        public PayInfoEntity[] newArray(int size) {
            return new PayInfoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        // For example, price 9.9 writes byte 1 and then 9.9, while a null price writes only byte
        // 0.
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(price);
        }
        if (underlinePrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(underlinePrice);
        }
        dest.writeString(title);
        dest.writeString(authorName);
        dest.writeString(logoUrl);
        dest.writeString(pid);
        dest.writeString(orderId);
        dest.writeString(offlinePriceId);
        if (couponPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(couponPrice);
        }
        dest.writeString(couponId);
    }
}
