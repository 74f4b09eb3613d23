/*
 * Adds a typed data payload to BaseResponse; Gson fills it properly only when given the full
 * parameterized type.
 */
package com.norlerio.amb.network.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class RequestResponse<T> extends BaseResponse {

    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
