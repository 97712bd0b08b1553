/*
 * Holds the parsed body of the payment details response: the history list plus the next due, total
 * due and total paid objects, matched to JSON keys by Gson. ParentBill hands the list to its
 * adapter and each object to its setter methods.
 */
package com.soldedor.midasprincipal.billing.parentbill;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParentBillTotal {

    /**
     * Gson leaves any of these fields null when its key is absent from the response.
     */
    @SerializedName("history")
    private List<History> mHistory;
    @SerializedName("nextdue")
    private Nextdue mNextdue;
    @SerializedName("totaldue")
    private Totaldue mTotaldue;
    @SerializedName("totalpaid")
    private Totalpaid mTotalpaid;

    public List<History> getHistory() {
        return mHistory;
    }

    public void setHistory(List<History> history) {
        mHistory = history;
    }

    public Nextdue getNextdue() {
        return mNextdue;
    }

    public void setNextdue(Nextdue nextdue) {
        mNextdue = nextdue;
    }

    public Totaldue getTotaldue() {
        return mTotaldue;
    }

    public void setTotaldue(Totaldue totaldue) {
        mTotaldue = totaldue;
    }

    public Totalpaid getTotalpaid() {
        return mTotalpaid;
    }

    public void setTotalpaid(Totalpaid totalpaid) {
        mTotalpaid = totalpaid;
    }
}
