/*
 * Stand-in for the pick-media library's picked media item (not served).
 */
package com.quexin.pickmedialib;

public class MediaModel {
    private final String path;
    private final String name;
    private final long size;
    private final long duration;

    public MediaModel(String path, String name, long size, long duration) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.duration = duration;
    }

    /** The name. */
    public String getName() {
        return name;
    }

    /** The size text. */
    public String getSizeText() {
        return MediaUtils.formatSize(size);
    }

    /** The duration text. */
    public String getDurationText() {
        return MediaUtils.formatDuration(duration);
    }

    /** The path. */
    public String getPath() {
        return path;
    }
}
