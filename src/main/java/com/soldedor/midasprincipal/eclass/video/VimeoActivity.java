/*
 * When the "source" extra says vimeo in any letter case, resolves the "url" extra to playable
 * streams and writes the 1080p stream address, or the failure text, into a single TextView. The
 * "title" and "source" extras must be present, since the title is shown and source is lower-cased
 * before the comparison.
 */
package com.soldedor.midasprincipal.eclass.video;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;

import uk.breedrapps.vimeoextractor.OnVimeoExtractionListener;
import uk.breedrapps.vimeoextractor.VimeoExtractor;
import uk.breedrapps.vimeoextractor.VimeoVideo;

public class VimeoActivity extends BaseActivity {

    @BindView(R.id.txt)
    TextView txt;

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);

        if (getIntent().getStringExtra("source").toLowerCase().equals("vimeo")) {
            VimeoExtractor.getInstance().fetchVideoWithURL(getIntent().getStringExtra("url"), null, new OnVimeoExtractionListener() {
                @Override
                public void onSuccess(VimeoVideo video) {
                    // The streams map is keyed by quality label; if it has no "1080p" entry, get
                    // returns null and that is what gets shown.
                    final String hdStream = video.getStreams().get("1080p");

                    // The result is posted to the UI thread because the TextView may only be
                    // touched there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            settxt(hdStream);
                        }
                    });

                }

                @Override
                public void onFailure(Throwable e) {
                    final String error = e.toString();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            settxt(error);
                        }
                    });
                }
            });
        }
    }

    private void settxt(String s) {

        txt.setText(s);

    }

    @Override
    public void endActivity() {
        this.finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_vimeo;
    }
}
