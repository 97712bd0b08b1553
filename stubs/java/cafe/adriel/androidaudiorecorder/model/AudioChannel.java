// Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder.model), not served by the
// registry: how many channels are recorded.
package cafe.adriel.androidaudiorecorder.model;

public enum AudioChannel {
    STEREO(2);

    public final int channels;

    AudioChannel(int channels) {
        this.channels = channels;
    }
}
