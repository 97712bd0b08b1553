// Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder), not served by the
// registry: the recording screen. It records with MediaRecorder (AAC) into the given file;
// "Record"/"Stop" toggles, "Done" returns RESULT_OK once something was recorded, back cancels.
package cafe.adriel.androidaudiorecorder;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

public class AudioRecorderActivity extends Activity {

    static final String EXTRA_FILE_PATH = "filePath";
    static final String EXTRA_COLOR = "color";
    static final String EXTRA_SOURCE = "source";
    static final String EXTRA_CHANNELS = "channels";
    static final String EXTRA_SAMPLE_RATE = "sampleRate";
    static final String EXTRA_AUTO_START = "autoStart";
    static final String EXTRA_KEEP_DISPLAY_ON = "keepDisplayOn";
    private static final int PERMISSION_REQUEST = 1;

    private MediaRecorder recorder;
    private boolean recorded;
    private TextView status;
    private Button toggle;
    private Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        if (getIntent().getBooleanExtra(EXTRA_KEEP_DISPLAY_ON, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(getIntent().getIntExtra(EXTRA_COLOR, Color.DKGRAY));
        status = new TextView(this);
        status.setTextColor(Color.WHITE);
        status.setText("Ready");
        toggle = new Button(this);
        toggle.setText("Record");
        toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recorder != null) stopRecording();
                else startRecording();
            }
        });
        done = new Button(this);
        done.setText("Done");
        done.setEnabled(false);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecording();
                if (recorded) setResult(RESULT_OK);
                finish();
            }
        });
        layout.addView(status);
        layout.addView(toggle);
        layout.addView(done);
        setContentView(layout);
        if (getIntent().getBooleanExtra(EXTRA_AUTO_START, false)) startRecording();
    }

    private void startRecording() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                    PERMISSION_REQUEST);
            return;
        }
        String path = getIntent().getStringExtra(EXTRA_FILE_PATH);
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(getIntent().getIntExtra(EXTRA_SOURCE, MediaRecorder.AudioSource.MIC));
            // This stub always records AAC audio in an MPEG-4 container, whatever extension the
            // file path has, unlike the AndroidAudioRecorder library, which writes WAV files.
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioChannels(getIntent().getIntExtra(EXTRA_CHANNELS, 1));
            recorder.setAudioSamplingRate(getIntent().getIntExtra(EXTRA_SAMPLE_RATE, 44100));
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            status.setText("Cannot record: " + e.getMessage());
            return;
        }
        status.setText("Recording\u2026");
        toggle.setText("Stop");
        done.setEnabled(true);
    }

    private void stopRecording() {
        if (recorder == null) return;
        try {
            recorder.stop();
            recorded = new File(getIntent().getStringExtra(EXTRA_FILE_PATH)).length() > 0;
        } catch (RuntimeException e) { // stopped before any sound was taken
            recorded = false;
        }
        recorder.release();
        recorder = null;
        status.setText(recorded ? "Recorded" : "Nothing recorded");
        toggle.setText("Record");
        done.setEnabled(recorded);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        } else if (requestCode == PERMISSION_REQUEST) {
            status.setText("Recording needs the microphone permission");
        }
    }

    @Override
    protected void onDestroy() {
        stopRecording();
        super.onDestroy();
    }
}
