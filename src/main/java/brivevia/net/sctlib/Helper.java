package brivevia.net.sctlib;

import com.soldedor.midasprincipal.util.Retrofit.URLs;

/**
 * Addresses of the nPay payment service. They live under the app's back-end host
 * (URLs.host, a setting pointing at this machine), which answers every payment as unpaid; the
 * sandbox flag picks the test path.
 */
class Helper {

    private static String base(Boolean sandbox) {
        return URLs.host + (sandbox != null && sandbox ? "npay/sandbox/" : "npay/");
    }

    /**
     * The SOAP service that ValidateMerchant and DoTransaction are posted to.
     */
    static String getURL(Boolean sandbox) {
        return base(sandbox) + "nPAYWebService.asmx";
    }

    /**
     * The page where a user checks a merchant in the browser.
     */
    static String validateMerchantURL(Boolean sandbox) {
        return base(sandbox) + "validatemerchant";
    }

    /**
     * The e-banking page a payment process continues on.
     */
    static String eBankingURL(Boolean sandbox) {
        return base(sandbox) + "ebanking";
    }
}
