package com.zalterix.guoshi.common;

/**
 * 自定义异常消息接口
 */
public interface ExpResultMessage {

    /**
     *
     * @return state
     */
    public int status();
    /**
     *
     * @return code
     */
    public String code();
    /**
     *
     * @return message
     */
    public String message();

}
