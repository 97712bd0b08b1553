package com.soldedor.midasprincipal.eclass.unlock;

/**
 * A shop that sells vouchers, as read by Gson from getShopList. cod "1" means the shop takes
 * cash-on-delivery requests; latitude and longitude are 0 when the shop has no location.
 */
public class RetailerObj {
    private String shopid;
    private String shopname;
    private String address;
    private String mobile;
    private String cod;
    private double latitude;
    private double longitude;

    public String getShopid() {
        return shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCod() {
        return cod;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
