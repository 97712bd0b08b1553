/*
 * Stands in for the school back-end that the app reaches through util.Retrofit.URLs.host (its
 * ApiService1 and ApiService endpoints), for the bus-tracking host (URLs.gpshost, here under
 * "gps/"), for the video-list host (URLs.youtubehost, here under "youtube/") and for the web
 * pages named in URLs (here under "web/"). It runs on this machine only, on a loopback address.
 *
 * Answers come from seed data read at start from a folder of JSON files (default
 * stubs/backend/seed under the working directory, which is the project root; System property
 * "midas.seed" or the constructor may name another): routes.json maps each endpoint path to a
 * seed collection (see Routes), and every other *.json file is a collection. Writes change the
 * in-memory copy only, so each start begins from the seed again.
 *
 * Start it by hand:  java -cp <classes>:<gson jar> stubs.backend.BackendServer [port]
 * (port 8089 by default, matching the default of URLs.host). Tests: new BackendServer().start(0),
 * then point the app at url() through System property "midas.host" before URLs loads.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final int DEFAULT_PORT = 8089;
    static final Charset UTF8 = Charset.forName("UTF-8");

    private final File seedDir;
    private HttpServer server;
    private ExecutorService executor;
    private volatile Routes routes;

    public BackendServer() {
        this(new File(System.getProperty("midas.seed", "stubs/backend/seed")));
    }

    public BackendServer(File seedDir) {
        this.seedDir = seedDir;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer s = new BackendServer();
        s.start(port);
        System.out.println("[backend] serving " + s.url() + " from " + s.seedDir.getAbsolutePath());
    }

    /**
     * Loads the seed and listens on 127.0.0.1:port (0 = any free port). Returns the port used.
     */
    public synchronized int start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        routes = new Routes(seedDir);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        return getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * The base address to give the app (the value for "midas.host"), ending in "/".
     */
    public String url() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /**
     * Forgets what was written since start: the seed again, as a new start would have it.
     */
    public void reset() throws IOException {
        routes = new Routes(seedDir);
    }

    /**
     * The seed and everything written since start, for checks in tests.
     */
    public Routes routes() {
        return routes;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            Map<String, String> fields = new LinkedHashMap<String, String>();
            parseQuery(exchange.getRequestURI().getRawQuery(), fields);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type, fields);
            } else if (body.length > 0) {
                parseQuery(new String(body, UTF8), fields);
            }
            Request request = new Request(exchange.getRequestMethod(), path, fields, exchange.getRequestHeaders());
            Routes.Answer answer = routes.answer(request);
            // logged once answered, so that a request seen in the log is also kept
            System.out.println("[backend] " + request.method + " /" + path + " " + fields);
            byte[] out;
            if (answer.bytes != null) {
                out = answer.bytes;
                exchange.getResponseHeaders().set("Content-Type", answer.contentType);
            } else {
                // seed text names this server as "{host}", so that no address is written there
                String host = exchange.getRequestHeaders().getFirst("Host");
                out = answer.body.replace("{host}", "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/")
                        .getBytes(UTF8);
                exchange.getResponseHeaders().set("Content-Type", answer.contentType + "; charset=utf-8");
            }
            exchange.sendResponseHeaders(answer.status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) {
                OutputStream os = exchange.getResponseBody();
                os.write(out);
                os.close();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] out = "{\"type\":\"error\",\"message\":\"Server error\"}".getBytes(UTF8);
            exchange.sendResponseHeaders(500, out.length);
            exchange.getResponseBody().write(out);
        } finally {
            exchange.close();
        }
    }

    /**
     * One request as the routes see it: method, path without the leading "/", the fields from the
     * query, a form body or multipart parts (a file part gives its file name), and the headers.
     */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> fields;
        final Headers headers;

        Request(String method, String path, Map<String, String> fields, Headers headers) {
            this.method = method;
            this.path = path;
            this.fields = fields;
            this.headers = headers;
        }

        public String field(String name) {
            return fields.get(name);
        }

        public String header(String name) {
            return headers == null ? null : headers.getFirst(name);
        }
    }

    static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(name), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /**
     * Retrofit sends a String @Part through the Gson converter, so such a part holds a JSON string
     * ("value" with quotes): that is unquoted. A file part is recorded by its file name; the file
     * parts named name[0], name[1], ... (or name[]) are also gathered, in order, as a JSON array
     * under name, one {"filename": ..., "url": "{host}files/..."} per file, as a server sees them.
     */
    static void parseMultipart(byte[] body, String contentType, Map<String, String> into) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, Charset.forName("ISO-8859-1"));
        String[] parts = text.split("--" + java.util.regex.Pattern.quote(boundary));
        for (String part : parts) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            String name = attribute(head, "name");
            if (name == null) {
                continue;
            }
            String filename = attribute(head, "filename");
            if (filename != null) {
                into.put(name, filename);
                java.util.regex.Matcher indexed = java.util.regex.Pattern.compile("(.+)\\[\\d*\\]").matcher(name);
                if (indexed.matches()) {
                    String list = into.get(indexed.group(1));
                    JsonArray files = list == null ? new JsonArray() : new JsonParser().parse(list).getAsJsonArray();
                    JsonObject file = new JsonObject();
                    file.addProperty("filename", filename);
                    file.addProperty("url", "{host}files/" + filename);
                    files.add(file);
                    into.put(indexed.group(1), files.toString());
                }
                continue;
            }
            value = new String(value.getBytes(Charset.forName("ISO-8859-1")), UTF8);
            if (head.toLowerCase().contains("application/json")) {
                try {
                    JsonElement e = new JsonParser().parse(value);
                    if (e.isJsonPrimitive()) {
                        value = e.getAsString();
                    }
                } catch (RuntimeException ignored) {
                    // not JSON after all: keep the text
                }
            }
            into.put(name, value);
        }
    }

    private static String attribute(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[;\\s]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
