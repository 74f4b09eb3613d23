/*
 * Gson model for one action entry, with a non-null integer value, message and module.
 */
package com.norlerio.amb.widgets.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class MyAction (

    @JsonName("value")
    val value: Int,
    @JsonName("message")
    val message: String,
    @JsonName("module")
    val module: String,
)
