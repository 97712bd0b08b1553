// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), not served by
// the registry: the activity that hosts YouTubePlayerViews; nothing more than an Activity here.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
