/*
 * Receives an API call's outcome: typed data, a failure Throwable, and completion.
 */
package com.zalterix.guoshi.common;

public interface INetWorkCallback<T> {

    public void onCallApiSuccess(T data);

    public void onCallApiFailure(Throwable e);

    public void onCompleted();

}
