/*
 * Two-outcome callback: onSuccess gets the typed result, onError the exception.
 */
package com.syridor.authlib.retrofit;

public abstract class SimpleCallBack<T> {
    public abstract void onSuccess(T t);

    public abstract void onError(Exception errorMessage);
}
