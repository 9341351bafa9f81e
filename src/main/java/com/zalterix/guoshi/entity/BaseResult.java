/*
 * Plain reply holder with a status code, a message, a success flag and a data object that carries
 * only a remote login time.
 */
package com.zalterix.guoshi.entity;

public class BaseResult {
    /**
     * 状态标记
     */
    public int code;
    /**
     * 提示信息 一般针对于失败的提示信息
     */
    public String msg;
    public DataBean data;
    public boolean success;

    public static class DataBean{
        public String remoteLoginTime;
    }

}
