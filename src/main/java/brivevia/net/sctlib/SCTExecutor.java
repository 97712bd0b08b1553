/*
 * Runs one SOAP request off the calling thread and hands the outcome back through a Handler.
 * SCTService supplies an APIHelper with setAPIHelper and then calls execute, which starts a thread
 * whose run posts the envelope with callWebService. The response text, or the IOException text
 * with the error flag set, is wrapped in an UpdateUI and posted to the shared Handler. That
 * UpdateUI then calls the listener with either the parsed root Element or an error string. The
 * method name reported to the listener is the part of the SOAP action after its slash.
 */
package brivevia.net.sctlib;

import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

class SCTExecutor implements Runnable {

    private static final String TAG = "SCTExecutor";
    private OnTaskCompletedListener listener;
    private String method = "";
    private Thread thread = null;
    private APIHelper helper;
    /**
     * Static, so Handler() binds to the Looper of the thread that first initialises this class;
     * SCTService creates its executor as a field, so in that flow listener callbacks run on the
     * thread that constructed the service.
     */
    private static Handler mHandler = new Handler();

    void setOnTaskCompletedListener(OnTaskCompletedListener listener) {
        this.listener = listener;
    }

    void setAPIHelper(APIHelper helper) {
        this.helper = helper;
        // Clearing the thread reference lets the next start create a fresh thread for the new
        // request, even if an earlier one is still running.
        thread = null;
    }

    /**
     * Returns the response body whatever the HTTP status; only transport failures such as a
     * timeout surface, as an IOException.
     */
    private String callWebService(APIHelper helper) throws IOException {
        int CONNECTION_TIMEOUT = 10000;
        int DATARETRIEVAL_TIMEOUT = 15000;

        HttpParams httpParameters = null;
        DefaultHttpClient httpclient = new DefaultHttpClient();
        httpParameters = httpclient.getParams();

        HttpConnectionParams.setConnectionTimeout(httpParameters, CONNECTION_TIMEOUT);
        HttpConnectionParams.setSoTimeout(httpParameters, DATARETRIEVAL_TIMEOUT);

        // Sends an Expect: 100-continue header, so the server can answer before the envelope body
        // is uploaded.
        HttpProtocolParams.setUseExpectContinue(httpclient.getParams(), true);

        HttpPost httpost = new HttpPost(helper.url);

        httpost.setHeader("soapaction", helper.soapAction);
        httpost.setHeader("Content-Type", "text/xml; charset=utf-8");

        StringEntity stringEntity = new StringEntity(helper.envelope, "UTF-8");

        httpost.setEntity(stringEntity);

        String responseBody;
        try {
        responseBody = httpclient.execute(httpost, new ResponseHandler<String>() {
            public String handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
                HttpEntity entity = response.getEntity();
                StringBuffer out = new StringBuffer();
                byte[] b = EntityUtils.toByteArray(entity);
                // Decodes the bytes with the platform default charset, not the charset named in
                // the response headers.
                out.append(new String(b, 0, b.length));
                return out.toString();
            }
        });
        } finally {
            // Shutting down in finally releases this per-call client's connections on success and
            // failure alike.
            httpclient.getConnectionManager().shutdown();
        }

        return responseBody;
    }

    private Element getData(String response) throws IOException {

        Document doc = convertStringToDocument(response);
        // Null means parsing failed; otherwise the document's first child node is cast to Element.
        return doc == null ? null : (Element) doc.getChildNodes().item(0);
    }

    private Document convertStringToDocument(String xmlStr) {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Keep DOCTYPE declarations and entity expansion out of the server response where the parser allows it
        factory.setExpandEntityReferences(false);
        try {
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
            // not supported by every parser
        }
        DocumentBuilder builder;
        try {
            builder = factory.newDocumentBuilder();
            Document doc = builder.parse(new InputSource(new StringReader(xmlStr)));
            return doc;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void run() {
        // Takes the second segment of the SOAP action, e.g. "nPAY/ValidateMerchant" gives
        // "ValidateMerchant", which SCTPaymentActivity compares against; an action without a slash
        // throws here.
        method = helper.soapAction.split("/")[1];

        String response;
        Boolean error;
        try {
            response = callWebService(helper);
            error = false;
        } catch (IOException e) {
            e.printStackTrace();
            // On transport failure the exception text becomes the payload, and error tells
            // UpdateUI to report it through onError.
            response = e.toString();
            error = true;
        }

        Log.i(TAG, "run: response: " + response);
        UpdateUI updateUI = new UpdateUI(response, error);

        mHandler.removeCallbacks(updateUI);
        // Posting moves the listener call onto the Handler's thread, since the listener swaps
        // fragments.
        mHandler.post(updateUI);
    }

    private class UpdateUI implements Runnable {
        String response;
        Boolean error = false;

        public UpdateUI(String response, Boolean error) {
            this.response = response;
            this.error = error;
        }

        @Override
        public void run() {
            if (listener == null) return;

            if (response == null) {
                String msg = "Transaction failed!!\nPlease check your internet connection or contact administrator.\n\nDetails:\n"
                        + error;
                listener.onError(method, msg);
            }

            try {
                // A successful transport always goes to onTaskCompleted, even if the body did not
                // parse, in which case getData yields null.
                if (error) listener.onError(method, response);
                else listener.onTaskCompleted(method, getData(response));
            } catch (IOException e) {
                listener.onError(method, e.toString());
            }
        }
    }

    void execute() {
        start();
    }

    private synchronized void start() {
        Log.i(TAG, "start: t: " + thread);

        // A thread is created only when none is recorded, so repeated execute calls without a new
        // helper do nothing while the previous reference remains.
        if (thread == null) {
            thread = new Thread(this, method);
            thread.start();
        }
    }

    void stop() {
        stopThread();
    }

    private synchronized void stopThread() {
        if (thread != null) {
            // Interrupting only sets the thread's interrupt flag; nothing waits for the running
            // request to end.
            thread.interrupt();
            thread = null;
        }
    }
}
