/*
 * Two-way result callback for data stores: onSuccess carries the typed data, and onError carries
 * any Throwable.
 */
package com.solletor.inka.socios.data.repository.datasource.base;

public interface CallbackDataStore<T> {
    void onSuccess(T poData);

    void onError(Throwable poException);
}
