/*
 * Holds the update check in the code, msg and data envelope. Every data field is a String except
 * the int forceUpdate, so versionNum must be checked for empty, not only for null.
 */
package com.zalterix.guoshi.entity;

/**
 * Latest app version; an empty versionNum means the installed one is current, forceUpdate 1
 * forces the update.
 */
public class VersionResult {
    public int code;

    public String msg;

    public DataBean data;

    public static class DataBean {
        public String versionNum;

        public String downloadUrl;

        public int forceUpdate;

        public String versionInfo;
        /**
         * Shown as is, for example "12.5M".
         */
        public String fileSize;
    }
}
