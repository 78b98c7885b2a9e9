package com.solletor.inka.socios.domain.interactor.base;

import io.reactivex.observers.DisposableObserver;

/**
 * Default observer to be used when calling an interactor
 */
public class DefaultObserver<T> extends DisposableObserver<T> {
    public DefaultObserver() {
    }

    @Override
    public void onComplete() {
        // no-op by default.
    }

    @Override
    public void onError(Throwable poException) {
        // no-op by default.
    }

    @Override
    public void onNext(T poData) {
        // no-op by default.
    }
}
