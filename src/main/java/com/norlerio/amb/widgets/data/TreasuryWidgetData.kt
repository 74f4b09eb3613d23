/*
 * Gson model for the treasury section, holding today and tomorrow integer pairs and emptiness
 * checks.
 */
package com.norlerio.amb.widgets.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class TreasuryWidgetData (

    @JsonName("nb_today_accounts_inf")
    val nbTodayAccountsInf: Int?,
    @JsonName("nb_today_accounts_sup")
    val nbTodayAccountsSup: Int?,
    @JsonName("nb_tomorrow_accounts_inf")
    val nbTomorrowAccountsInf: Int?,
    @JsonName("nb_tomorrow_accounts_sup")
    val nbTomorrowAccountsSup: Int?,
){

    /**
     * Null and zero both count as empty, so a 0 and a missing key give the same result.
     */
    fun isEmptyToday(): Boolean {

        return (this.nbTodayAccountsInf == null || this.nbTodayAccountsInf == 0) &&
                (this.nbTodayAccountsSup == null || this.nbTodayAccountsSup == 0)
    }

    fun isEmptyTomorrow(): Boolean {

        return (this.nbTomorrowAccountsInf == null || this.nbTomorrowAccountsInf == 0) &&
                (this.nbTomorrowAccountsSup == null || this.nbTomorrowAccountsSup == 0)
    }

    /**
     * True only if all four fields are null or zero, so today null and tomorrow 3 gives false.
     */
    fun isEmptyTreasury(): Boolean {
        return this.isEmptyToday() && this.isEmptyTomorrow()
    }
}
