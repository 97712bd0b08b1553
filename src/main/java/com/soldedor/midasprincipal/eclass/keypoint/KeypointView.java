/*
 * Holds one key point row: a WebView with JavaScript enabled that renders an HTML fragment inside
 * a page linking math.css and mathmml.css from the app's assets. The WebView can be destroyed when
 * the list is torn down.
 */
package com.soldedor.midasprincipal.eclass.keypoint;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class KeypointView extends RecyclerView.ViewHolder {

    @BindView(R.id.questio_text)
    WebView questio_text;

    public View rview;

    public KeypointView(View view) {
        super(view);
        ButterKnife.bind(this, view);
        rview = view;
    }

    public void setPoints(String string) {
        // A null string, or a WebView already released by releaseview, raises
        // NullPointerException; it is swallowed, so the row just stays empty.
        try {
            String data = string.trim();
            questio_text.getSettings().setJavaScriptEnabled(true);
            // The asset base URL lets the relative stylesheet links resolve to files in the assets
            // folder.
            questio_text.loadDataWithBaseURL("file:///android_asset/", "<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                            "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body>" + data + "</body></HTML>"
                    , "text/html", "UTF-8", "");
        } catch (NullPointerException ignored) {

        }
    }

    /**
     * Afterwards the holder cannot render again; a later setPoints call hits the null WebView and
     * does nothing.
     */
    public void releaseview() {
        questio_text.clearHistory();
        questio_text.clearCache(true);
        questio_text.clearView();
        questio_text.destroy();
        questio_text = null;
    }

}
