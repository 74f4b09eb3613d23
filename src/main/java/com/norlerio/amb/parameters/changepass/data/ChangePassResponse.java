package com.norlerio.amb.parameters.changepass.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Holds only a success flag, with none of the error or session fields that BaseResponse has.
 */
@Keep
public class ChangePassResponse {
    @SerializedName("changePassOk")
    private boolean changePassOk;

    public boolean isChangePassOk() {
        return changePassOk;
    }
}
