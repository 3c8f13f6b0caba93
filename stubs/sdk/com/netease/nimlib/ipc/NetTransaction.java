// Stand-in for the IM SDK's cross-process call transaction: the caller's arguments and the reply.
package com.netease.nimlib.ipc;

public class NetTransaction {
    private final Object[] args;
    private Object result;
    private int resultCode;
    private boolean replied;

    public NetTransaction(Object... args) {
        this.args = args;
    }

    public Object[] getArgs() {
        return args;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }

    public NetTransaction setResultCode(int resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void reply() {
        replied = true;
    }

    public boolean isReplied() {
        return replied;
    }
}
