/*
 * Wraps one network result with a status, a payload, a code and message texts. success, each
 * failure overload and onRequestPre change this same object and return it, so calls can be
 * chained. Only the fields a method sets are replaced. For example, success after failure(5, "x")
 * keeps code 5 and message "x".
 */
package com.zalterix.guoshi.entity;

/**
 * 网络回调的状态封装
 */
public class ResponseState<T> {
    public int code;
    public String message;
    public String error;
    public T t;
    public Status status;

    public enum Status {
        SUCCESS, FAILURE, LOADING
    }

    /**
     * Each check reads only status. A new instance has a null status, so all three return false
     * until a setter runs.
     */
    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    public boolean isFailure() {
        return status == Status.FAILURE;
    }

    public boolean isStartLoading() {
        return status == Status.LOADING;
    }

    public T getData() {
        return t;
    }

    public ResponseState<T> success(T data) {
        this.t = data;
        this.status = Status.SUCCESS;
        return this;
    }

    /**
     * Clears the payload, so getData returns null after any failure.
     */
    public ResponseState<T> failure(String msg) {
        this.t = null;
        this.status = Status.FAILURE;
        this.message = msg;
        return this;
    }

    /**
     * Keeps any earlier code, since this overload sets only message and error.
     */
    public ResponseState<T> failure(String msg, String error) {
        this.t = null;
        this.status = Status.FAILURE;
        this.message = msg;
        this.error = error;
        return this;
    }

    /**
     * Leaves error unchanged, so an error from an earlier failure call stays visible.
     */
    public ResponseState<T> failure(int code, String msg) {
        this.t = null;
        this.status = Status.FAILURE;
        this.message = msg;
        this.code = code;
        return this;
    }

    /**
     * Clears the payload and marks loading. message, error and code keep whatever they held
     * before.
     */
    public ResponseState<T> onRequestPre() {
        this.t = null;
        this.status = Status.LOADING;
        return this;
    }

}
