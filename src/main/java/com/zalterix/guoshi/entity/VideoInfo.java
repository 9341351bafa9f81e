/*
 * Holds one clip for a list: the constructor sets its path and length, and select stays false
 * until the list marks the clip being played.
 */
package com.zalterix.guoshi.entity;

/**
 * A recorded or answered audio clip of a homework: its file path or URL and length in seconds.
 */
public class VideoInfo {
    public String filePath;

    public long length;
    /**
     * Whether the clip is the one being played in the list.
     */
    public boolean select;

    public VideoInfo(String filePath, long length) {
        this.filePath = filePath;
        this.length = length;
    }
}
