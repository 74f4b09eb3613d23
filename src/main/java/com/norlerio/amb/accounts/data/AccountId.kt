/*
 * Wraps one account identifier, which Gson maps to and from the JSON key account_id.
 */
package com.norlerio.amb.accounts.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson builds by reflection.
 */
@Keep
data class AccountId(

    @SerializedName("account_id")
    val accountId: String

) : Serializable
