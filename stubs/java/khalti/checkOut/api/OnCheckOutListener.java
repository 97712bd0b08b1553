// Stand-in for Khalti checkout (khalti.checkOut.api), not served by the registry: told whether
// the payment was made (onSuccess with its data) or not (onError).
package khalti.checkOut.api;

import java.util.HashMap;

public interface OnCheckOutListener {
    void onSuccess(HashMap<String, Object> data);

    void onError(String action, String message);
}
