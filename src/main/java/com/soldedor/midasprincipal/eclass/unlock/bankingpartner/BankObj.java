package com.soldedor.midasprincipal.eclass.unlock.bankingpartner;

/**
 * One banking partner as read by Gson: the bank's name and the account number to pay into.
 */
public class BankObj {
    private String bankname;
    private String accountno;

    public String getBankname() {
        return bankname;
    }

    public String getAccountno() {
        return accountno;
    }
}
