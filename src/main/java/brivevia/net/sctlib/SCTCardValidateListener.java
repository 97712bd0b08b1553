package brivevia.net.sctlib;

/**
 * Told when a card field (number, expiry, PIN) holds a complete, valid value.
 */
public interface SCTCardValidateListener {
    void onSuccess(SCTMasterEditText viewTag);
}
