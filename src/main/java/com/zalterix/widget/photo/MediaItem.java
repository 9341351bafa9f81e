/*
 * Holds one picked file path; Serializable so a list of them can travel in Intent extras.
 */
package com.zalterix.widget.photo;

import java.io.Serializable;

/**
 * A media file picked by RangerPictureSelectorActivity.
 */
public class MediaItem implements Serializable {

    /**
     * Absolute path of the file.
     */
    public String uri;

    public MediaItem(String uri) {
        this.uri = uri;
    }
}
