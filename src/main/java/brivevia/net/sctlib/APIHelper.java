package brivevia.net.sctlib;

/**
 * One SOAP request for SCTExecutor: where it goes, its SOAP action and its envelope.
 */
class APIHelper {
    String url;
    String soapAction;
    String envelope;

    APIHelper(String url, String soapAction, String envelope) {
        this.url = url;
        this.soapAction = soapAction;
        this.envelope = envelope;
    }
}
