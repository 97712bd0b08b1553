package com.soldedor.midasprincipal.teacherlanding.teacherbilling.tbillingdetail;

/**
 * One row of the class bill list: a "Paid" / "Due Pending" header (changer "1", amount is the
 * total) or a student (changer "2", status is the paid flag, amount the bill amount).
 */
public class TBillingDetailObject {
    String student_name;
    String status;
    String changer;
    String image;
    String amount;

    public TBillingDetailObject(String student_name, String status, String changer, String image, String amount) {
        this.student_name = student_name;
        this.status = status;
        this.changer = changer;
        this.image = image;
        this.amount = amount;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getStatus() {
        return status;
    }

    public String getChanger() {
        return changer;
    }

    public String getImage() {
        return image;
    }

    public String getAmount() {
        return amount;
    }
}
