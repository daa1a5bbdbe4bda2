package com.c.data;

/**
 * The server's reply envelope: {@code {"code":0,"msg":"...","data":...,"action":{...}}}.
 * A code of 0 is a success; {@code action} is an optional tip the app follows.
 */
public class XuSimpleResult<T> {
    private int code;
    private String msg;
    private T data;
    private TipAction action;

    public XuSimpleResult() {
    }

    public XuSimpleResult(int code, String msg, T data, TipAction action) {
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.action = action;
    }

    /**
     * Only code 0 counts as success. A code that was never set stays 0, so a result from the
     * no-argument constructor reads as success.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public TipAction getAction() {
        return action;
    }
}
