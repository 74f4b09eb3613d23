/*
 * Generic Gson envelope around a typed payload, carrying session, password-change and error
 * metadata.
 */
package com.norlerio.amb.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key absent from the JSON leaves that property null.
 */
@Keep
data class RequestResponseK<T>(
    @SerializedName("session_id")
    var sessionId: String?,

    @SerializedName("pass_must_be_changed")
    var passMustBeChanged: Boolean?,

    @SerializedName("error")
    var error: String?,

    @SerializedName("field")
    var error400Field: String?,

    @SerializedName("timestamp")
    var timestamp: String?,

    @SerializedName("data")
    var data: T?

)
