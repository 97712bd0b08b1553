// Stand-in for VimeoExtractor (uk.breedrapps.vimeoextractor), not served by the registry: a
// video's stream addresses by quality ("360p", "720p", "1080p", ...).
package uk.breedrapps.vimeoextractor;

import java.util.Map;

public class VimeoVideo {
    private final Map<String, String> streams;

    VimeoVideo(Map<String, String> streams) {
        this.streams = streams;
    }

    public Map<String, String> getStreams() {
        return streams;
    }
}
