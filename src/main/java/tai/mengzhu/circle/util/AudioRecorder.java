package tai.mengzhu.circle.util;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {

    public File outputFile;
    private MediaRecorder recorder;
    public boolean recording = false;

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    /**
     * Returns false when no output file is set or when preparing or starting fails; true means
     * recording has started.
     */
    public boolean start() {
        if (outputFile == null) {
            return false;
        }
        try {
            // MediaRecorder needs source, format, encoder and output path set in this order before
            // prepare, or it throws IllegalStateException.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();// 准备录制
            recorder.start();// 开始录制
            recording = true;
        } catch (IOException | RuntimeException e) {
            // Frees the native recorder so that a later start builds a fresh one.
            recorder.reset();
            recorder.release();
            recorder = null;
            recording = false;
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public void stop() {
        // Does nothing if never started; the recorder is released and state cleared even if stop
        // throws.
        if (recorder != null) {
            if (recording) {
                try {
                    recorder.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    recorder.release();
                }
            }
            recorder = null;
            recording = false;
        }
    }

}
