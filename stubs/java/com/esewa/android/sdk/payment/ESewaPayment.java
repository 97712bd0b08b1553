// Stand-in for the eSewa SDK (com.esewa.android.sdk.payment), not served by the registry: what is
// to be paid (amount, product name and id, and the merchant's callback address).
package com.esewa.android.sdk.payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stores the four strings unchecked; writeToParcel and CREATOR share one field order, amount,
 * productName, productId, callbackUrl, so changing one needs the other.
 */
public class ESewaPayment implements Parcelable {
    private final String amount;
    private final String productName;
    private final String productId;
    private final String callbackUrl;

    public ESewaPayment(String amount, String productName, String productId, String callbackUrl) {
        this.amount = amount;
        this.productName = productName;
        this.productId = productId;
        this.callbackUrl = callbackUrl;
    }

    String getAmount() {
        return amount;
    }

    String getProductName() {
        return productName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(productName);
        dest.writeString(productId);
        dest.writeString(callbackUrl);
    }

    public static final Creator<ESewaPayment> CREATOR = new Creator<ESewaPayment>() {
        @Override
        public ESewaPayment createFromParcel(Parcel in) {
            return new ESewaPayment(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public ESewaPayment[] newArray(int size) {
            return new ESewaPayment[size];
        }
    };
}
