/*
 * Receives an API call's outcome: typed data, a failure message with cause, completion.
 */
package com.zalterix.guoshi.common;

public interface INetCallback<T> {

    public void onCallApiSuccess(T data);

    public void onCallApiFailure(String message, Throwable e);

    public void onCompleted();

}
