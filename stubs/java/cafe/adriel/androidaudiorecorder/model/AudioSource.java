// Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder.model), not served by the
// registry: where the sound is taken from (a MediaRecorder.AudioSource value).
package cafe.adriel.androidaudiorecorder.model;

import android.media.MediaRecorder;

public enum AudioSource {
    MIC(MediaRecorder.AudioSource.MIC);

    public final int source;

    AudioSource(int source) {
        this.source = source;
    }
}
