// Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder.model), not served by the
// registry: the sampling rate of the recording.
package cafe.adriel.androidaudiorecorder.model;

public enum AudioSampleRate {
    HZ_48000(48000);

    public final int hertz;

    AudioSampleRate(int hertz) {
        this.hertz = hertz;
    }
}
