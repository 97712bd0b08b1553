// Stand-in for VimeoExtractor (uk.breedrapps.vimeoextractor), not served by the registry: takes
// the video id from a Vimeo page address, fetches the player's JSON configuration for it over
// HTTPS on a background thread and reads the progressive streams by quality; any error (no id,
// no network, HTTP error, unexpected JSON) is reported through onFailure.
package uk.breedrapps.vimeoextractor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VimeoExtractor {

    private static final String CONFIG_URL = "https://player.vimeo.com/video/%s/config";
    private static final Pattern VIDEO_ID = Pattern.compile("(\\d+)(?:[/?#].*)?$");
    private static final VimeoExtractor INSTANCE = new VimeoExtractor();

    private VimeoExtractor() {
    }

    public static VimeoExtractor getInstance() {
        return INSTANCE;
    }

    public void fetchVideoWithURL(final String url, final String password,
                                  final OnVimeoExtractionListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                VimeoVideo video;
                try {
                    video = fetch(url, password);
                } catch (Exception e) {
                    listener.onFailure(e);
                    return;
                }
                listener.onSuccess(video);
            }
        }).start();
    }

    private VimeoVideo fetch(String pageUrl, String password) throws Exception {
        Matcher m = VIDEO_ID.matcher(pageUrl == null ? "" : pageUrl.trim());
        if (!m.find()) throw new IllegalArgumentException("No Vimeo video id in " + pageUrl);
        String address = String.format(CONFIG_URL, m.group(1));
        if (password != null) address += "?password=" + java.net.URLEncoder.encode(password, "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestProperty("Referer", pageUrl);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + code + " for " + address);
            JSONObject config = new JSONObject(read(connection.getInputStream()));
            JSONArray progressive = config.getJSONObject("request").getJSONObject("files")
                    .getJSONArray("progressive");
            Map<String, String> streams = new HashMap<>();
            for (int i = 0; i < progressive.length(); i++) {
                JSONObject stream = progressive.getJSONObject(i);
                streams.put(stream.getString("quality"), stream.getString("url"));
            }
            return new VimeoVideo(streams);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
