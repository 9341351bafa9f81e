/*
 * Holds a flat set of public fields for one playback entry, with no behaviour; the boxed duration
 * can be null.
 */
package com.zalterix.guoshi.entity.course.playback;

import java.io.Serializable;

public class PlayBackListResult implements Serializable {

    public String recordingId;
    public String roomName;
    public String filePath;
    public String startTime;
    public String endTime;
    public Integer duration;
    public int clipEdited;
    public boolean select;
}
