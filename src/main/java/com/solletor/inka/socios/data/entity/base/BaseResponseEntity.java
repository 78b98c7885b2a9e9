package com.solletor.inka.socios.data.entity.base;

/**
 * Envelope of every reply of the data services: a status code (the service_state_* integers), its
 * text, and the data itself.
 */
public class BaseResponseEntity<T> {

    private Integer statusCode;
    private String statusText;
    private T data;

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
