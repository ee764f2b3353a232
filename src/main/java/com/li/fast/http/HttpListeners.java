package com.li.fast.http;

/**
 * Listener of one API request; LibApiHelper calls it on the main thread.
 */
public abstract class HttpListeners<T> {

    public abstract void onSuccess(T result);

    public abstract void onFail(String msg);

    public abstract void onException(String msg);
}
