/*
 * Packs two response handlers into one Function1 class; kind picks the behaviour, and the
 * companion holds one shared instance of each. Kind 0 takes an alerts response, throws on a server
 * error, and otherwise syncs the alerts, cancels notification 0 and returns the unread count. Any
 * other kind turns a logout response into a Boolean.
 */
package app.alerts

import android.app.NotificationManager
import android.content.Context
import com.norlerio.amb.auth.logout.LogoutResponse
import com.norlerio.amb.common.app.AmbApplication
import com.norlerio.amb.home.data.AlertsResponse
import com.norlerio.amb.network.ServerErrorException
import com.norlerio.amb.network.model.RequestResponse
import com.norlerio.amb.network.model.RequestResponseK
import kotlin.jvm.internal.Lambda

class ResponseHandler(arity: Int, private val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val requestResponseK = value as RequestResponseK<AlertsResponse>

                // A non-empty error becomes a ServerErrorException that also carries
                // error400Field. The data!! below is reached only when error is null or empty.
                if (!requestResponseK.error.isNullOrEmpty()) {
                    throw ServerErrorException(requestResponseK.error, requestResponseK.error400Field)
                }

                app.util2.AppUtils.syncAlerts(requestResponseK.data!!)
                val context: Context = AmbApplication.getApp()
                (context.getSystemService("notification") as NotificationManager).cancel(0)
                return app.util2.AppUtils.countUnreadAlerts()
            }

            else -> {
                val response = value as RequestResponse<LogoutResponse>
                // The result is true when the closed session's action is "OK", or when the
                // response has an error whose numeric value codeFromHttpStatus maps to 7.
                return (response.data != null && response.data.sessionClosed.action == "OK")
                        || (response.hasError() && app.util.AppUtils.codeFromHttpStatus(response.error.toInt()) == 7)
            }
        }
    }

    companion object {
        @JvmField
        val alertsHandler: ResponseHandler = ResponseHandler(1, 0)

        @JvmField
        val logoutHandler: ResponseHandler = ResponseHandler(1, 1)
    }
}
