package com.soldedor.midasprincipal.eclass.activation;

/**
 * One e-class package price as read by Gson from the cost list. A uid of "load" marks the loading
 * row; parsed rows keep the empty default.
 */
public class CostObject {
    private String uid = "";
    private String packagename;
    private String amount;

    public CostObject() {
    }

    public String getUid() {
        return uid;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getAmount() {
        return amount;
    }
}
