/*
 * Gson model for a bills response: a due amount string plus the list of bills under "data", which
 * stays null when the key is absent.
 */
package com.soldedor.midasprincipal.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BllingResponse {

    @SerializedName("dueamount")
    @Expose
    private String dueamount;

    @SerializedName("data")
    @Expose
    private List<BillingObject> data = null;

    public String getDueamount() {
        return dueamount;
    }

    public void setDueamount(String dueamount) {
        this.dueamount = dueamount;
    }

    public List<BillingObject> getData() {
        return data;
    }

    public void setData(List<BillingObject> data) {
        this.data = data;
    }

}
