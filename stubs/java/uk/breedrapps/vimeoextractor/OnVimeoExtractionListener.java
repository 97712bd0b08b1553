// Stand-in for VimeoExtractor (uk.breedrapps.vimeoextractor), not served by the registry: told
// the video found, or why none was. Called on a background thread.
package uk.breedrapps.vimeoextractor;

public interface OnVimeoExtractionListener {
    void onSuccess(VimeoVideo video);

    void onFailure(Throwable throwable);
}
