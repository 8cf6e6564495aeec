/*
 * Holds one picked media item together with mutable settings used when merging: start and end
 * times, a volume that starts at 1.0f, and an optional MediaPlayer with a prepared flag. Only the
 * media item is fixed at construction. The player stays null, isPrepared stays false and both
 * times stay 0 until their setters are called.
 */
package tai.mengzhu.circle.entity;

import android.media.MediaPlayer;

import com.quexin.pickmedialib.MediaModel;

public final class MergeModel {
    private final MediaModel mediaModel;
    private int endTime;
    private MediaPlayer mediaPlayer;
    private boolean isPrepared;
    private int startTime;
    private float volume = 1.0f;

    public MergeModel(MediaModel mediaModel) {

        this.mediaModel = mediaModel;
    }

    public final int getEndTime() {
        return endTime;
    }

    public final void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public final MediaModel getMediaModel() {
        return mediaModel;
    }

    public final MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public final void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * Reports only what setPrepared last stored; it does not ask mediaPlayer for its state.
     */
    public final boolean isPrepared() {
        return isPrepared;
    }

    public final void setPrepared(boolean prepared) {
        isPrepared = prepared;
    }

    public final int getStartTime() {
        return startTime;
    }

    public final void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public final float getVolume() {
        return volume;
    }

    public final void setVolume(float volume) {
        this.volume = volume;
    }
}
