/*
 * Records sound into one file built from a directory and a name that must be set beforehand, and
 * joins earlier recordings into that file by appending their bytes. Callers set the source,
 * directory and name, call record, may pause and resume, and end with stopRecordSave. The recorder
 * field is non-null only between a successful record and stopRecordSave, which is what the pause,
 * resume and stop guards test. The keep-screen-on window flag is added once recording starts and
 * cleared on stop.
 */
package com.zalterix.widget.voice;

import android.app.Activity;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Records sound into a file of a set directory and name, with pause and resume. The sound is AAC
 * in ADTS frames, so that recordings can be joined by appending one file to another. The screen
 * stays on while recording.
 */
public class MediaUtils {

    private static final String TAG = "MediaUtils";
    private final Activity activity;
    /**
     * Null while not recording. It is set by record and released and cleared again by
     * stopRecordSave or by a failed start.
     */
    private MediaRecorder recorder;
    private int recorderType;
    private File targetDir;
    private String targetName;

    public MediaUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the sound source, a MediaRecorder.AudioSource value (0 is the default source, the
     * microphone).
     */
    public void setRecorderType(int type) {
        recorderType = type;
    }

    public void setTargetDir(File dir) {
        targetDir = dir;
    }

    public void setTargetName(String name) {
        targetName = name;
    }

    public String getTargetFilePath() {
        return new File(targetDir, targetName).getAbsolutePath();
    }

    /**
     * Starts recording into the target file, replacing it.
     */
    public void record() {
        // Creates the directory and any missing parents; an existing directory is left as it is.
        targetDir.mkdirs();
        recorder = new MediaRecorder();
        // MediaRecorder takes the source first, then the format, then the encoder and output file,
        // all before prepare.
        recorder.setAudioSource(recorderType);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(getTargetFilePath());
        try {
            recorder.prepare();
            recorder.start();
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "record: " + e);
            recorder.release();
            recorder = null;
        }
    }

    public void pause() {
        if (recorder != null) {
            recorder.pause();
        }
    }

    public void resume() {
        if (recorder != null) {
            recorder.resume();
        }
    }

    /**
     * Stops recording and closes the target file.
     */
    public void stopRecordSave() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopping right after the start, with no sound taken yet, leaves no valid file.
            Log.e(TAG, "stop: " + e);
        }
        // Released even when stop threw, so the recorder is freed whatever state it was left in.
        recorder.release();
        recorder = null;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Joins the recordings at the given paths, in order, into the target file.
     */
    public void getInputCollection(List<String> paths) {
        // The inputs are written beside the target first and renamed only after every one is
        // copied, so an error partway leaves no half-joined target. For example, inputs of 3 KB
        // and 5 KB give an 8 KB file: the first file's bytes, then the second's.
        File joined = new File(targetDir, targetName + ".tmp");
        try (OutputStream out = new FileOutputStream(joined)) {
            byte[] buffer = new byte[8192];
            for (String path : paths) {
                try (InputStream in = new FileInputStream(path)) {
                    // read returns -1 at end of stream, so the copy stops on any count that is not
                    // positive.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "join: " + e);
            joined.delete();
            return;
        }
        joined.renameTo(new File(getTargetFilePath()));
    }
}
