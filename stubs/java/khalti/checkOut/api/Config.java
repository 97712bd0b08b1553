// Stand-in for Khalti checkout (khalti.checkOut.api), not served by the registry: the merchant's
// public key, the product and the amount (in paisa) of one checkout, and who to tell.
package khalti.checkOut.api;

public class Config {
    private final String publicKey;
    private final String productId;
    private final String productName;
    private final String productUrl;
    private final Long amount;
    private final OnCheckOutListener listener;

    public Config(String publicKey, String productId, String productName, String productUrl,
                  Long amount, OnCheckOutListener listener) {
        this.publicKey = publicKey;
        this.productId = productId;
        this.productName = productName;
        this.productUrl = productUrl;
        this.amount = amount;
        this.listener = listener;
    }

    public String getProductName() {
        return productName;
    }

    public Long getAmount() {
        return amount;
    }

    public OnCheckOutListener getOnCheckOutListener() {
        return listener;
    }
}
