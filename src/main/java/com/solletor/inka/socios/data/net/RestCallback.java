package com.solletor.inka.socios.data.net;

import com.solletor.inka.socios.data.entity.base.BaseResponseEntity;
import com.solletor.inka.socios.data.exception.BaseException;

/**
 * Outcome of a data service call: its data, a failure with no reply, or a reply whose status is
 * not a success.
 */
public interface RestCallback<T> {

    void onResponse(T data, BaseResponseEntity baseResponseEntity);

    void onError(BaseException exception);

    void onError(T data, BaseResponseEntity baseResponseEntity, BaseException exception);
}
