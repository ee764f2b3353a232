// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: the error handed to
// OnUpdateFailureListener.onFailure. App.initUpdate reads getCode(), toString() and
// printStackTrace() (inherited from Throwable).
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", message=" + getMessage() + "}";
    }
}
