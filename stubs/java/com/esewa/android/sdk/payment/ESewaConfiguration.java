// Stand-in for the eSewa SDK (com.esewa.android.sdk.payment), not served by the registry: the
// merchant's client id, secret key and environment, passed to ESewaPaymentActivity.
package com.esewa.android.sdk.payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps the three settings unchecked; writeToParcel and CREATOR must keep one field order
 * (clientId, secretKey, environment), or values land in the wrong fields.
 */
public class ESewaConfiguration implements Parcelable {
    private String clientId;
    private String secretKey;
    private String environment;

    public ESewaConfiguration() {
    }

    public ESewaConfiguration clientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public ESewaConfiguration secretKey(String secretKey) {
        this.secretKey = secretKey;
        return this;
    }

    public ESewaConfiguration environment(String environment) {
        this.environment = environment;
        return this;
    }

    String getEnvironment() {
        return environment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientId);
        dest.writeString(secretKey);
        dest.writeString(environment);
    }

    public static final Creator<ESewaConfiguration> CREATOR = new Creator<ESewaConfiguration>() {
        @Override
        public ESewaConfiguration createFromParcel(Parcel in) {
            return new ESewaConfiguration().clientId(in.readString()).secretKey(in.readString())
                    .environment(in.readString());
        }

        @Override
        public ESewaConfiguration[] newArray(int size) {
            return new ESewaConfiguration[size];
        }
    };
}
