/*
 * Holds a status envelope and a Serializable list of Data sessions, each with String start and end
 * times, an int status and a participated flag.
 */
package com.zalterix.guoshi.entity.home;

import java.io.Serializable;
import java.util.List;

public class LiveSessionListResult implements Serializable {

    public int code;
    public boolean success;
    public String msg;
    public String timestamp;
    public List<Data> data;

    public static class Data implements Serializable {

        public String id;
        public String name;
        public String intro;
        public String liveId;
        public String startTime;
        public String endTime;
        public String roomCode;
        /**
         * Typed Object, so serialization fails with NotSerializableException unless its runtime
         * value is serializable.
         */
        public Object liveType;
        public int status;
        public boolean participated;
    }
}
