package com.sd.lib.net;

import me.hgj.jetpackmvvm.network.BaseResponse;

/**
 * The app server's answer: code 0 is success, anything else carries msg. Java, so that callers may
 * write both isSucces() and isSucces.
 */
public class ApiResponse<T> extends BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public boolean isSucces() {
        return code == 0;
    }

    @Override
    public int getResponseCode() {
        return code;
    }

    @Override
    public String getResponseMsg() {
        return msg;
    }

    @Override
    public T getResponseData() {
        return data;
    }
}
