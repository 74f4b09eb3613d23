/*
 * Runs a background WorkManager job that loads widget data and caches each widget section locally.
 * doWork hands the whole run to LoadWidgetsCoroutine on the IO dispatcher. The companion's static
 * helpers build the getWidgetData request and save the response's sections as JSON in the
 * storage_widgets_data preferences. The ViewFinder checks are read at save time, so a section they
 * skip keeps whatever was stored before.
 */
package com.norlerio.amb.widgets

import views.ViewFinder
import container.AppContainer
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.request.RequestParams
import app.widgets.LoadWidgetsCoroutine
import com.norlerio.amb.common.app.AmbApplication
import com.norlerio.amb.network.model.RequestResponseK
import com.norlerio.amb.widgets.data.WidgetResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WidgetsWorker(context: Context, params: WorkerParameters): CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // LoadWidgetsCoroutine is built with this worker and invoked at once on the IO thread
        // pool, and whatever it returns becomes the job's Result.
        return withContext(Dispatchers.IO) { LoadWidgetsCoroutine(this@WidgetsWorker)() }
    }

    companion object {

        @JvmStatic
        fun buildWidgetDataRequest(worker: WidgetsWorker): RequestParams {
            // getWidgetData is the endpoint name, and addParam below takes the value first and the
            // key second, so the user id is sent under mobile_user_id.
            val getWidgetDataRequest = RequestParams("getWidgetData")

            val user = AppContainer.instance().currentUser()

            // A null mobileUserId falls back to an empty value, so the key is still sent.
            getWidgetDataRequest.addParam(user.mobileUserId ?: "", "mobile_user_id")

            // widget_type is added only when the treasury check passes; otherwise the request has
            // no widget_type key.
            if (ViewFinder.isTreasuryUser()) {
                getWidgetDataRequest.addParam("TREASURY", "widget_type")
            }

            // Stored directly in the parameter map rather than through addParam
            getWidgetDataRequest.params.put("unique_app_id", AppContainer.instance().uniqueAppId())

            getWidgetDataRequest.addDeviceId()
            getWidgetDataRequest.addClientType()
            getWidgetDataRequest.addLanguage()

            return getWidgetDataRequest
        }

        @JvmStatic
        fun saveWidgetData(
            worker: WidgetsWorker,
            response: RequestResponseK<*>,
        ) {

            // A null data field returns without writing anything, while a non-null value of
            // another type makes the cast throw.
            val widgetsResponse = response.data as WidgetResponse? ?: return

            // The validation, alerts and my-actions sections are saved only when the treasury
            // check fails. A section missing from the response is stored as an empty string, which
            // replaces older JSON under its key. Each block opens its own editor and calls apply,
            // which writes asynchronously, and all five keys are distinct, so the writes never
            // overwrite each other.
            if (!ViewFinder.isTreasuryUser()) {

                val validationWidget = widgetsResponse.validationWidget
                var widgetValidationMonitoringJson = ""
                if (validationWidget != null) {
                    widgetValidationMonitoringJson = Gson().toJson(validationWidget)
                }

                val editor5 =
                    AmbApplication.current.getSharedPreferences("storage_widgets_data", Context.MODE_PRIVATE)
                        .edit()
                editor5.putString(
                    "local_widget_validation",
                    widgetValidationMonitoringJson
                )
                editor5.apply()

                val alertsWidgetData = widgetsResponse.alertsWidgetData
                var jsonAlertsData = ""
                if (alertsWidgetData != null) {
                    jsonAlertsData = Gson().toJson(alertsWidgetData)
                }

                val localWidgetAlertsEditor =
                    AmbApplication.current.getSharedPreferences("storage_widgets_data", Context.MODE_PRIVATE)
                        .edit()
                localWidgetAlertsEditor.putString("local_widget_alerts", jsonAlertsData)
                localWidgetAlertsEditor.apply()

                val myActions = widgetsResponse.myActions
                var jsonMyActions = ""
                if (myActions != null) {
                    jsonMyActions = Gson().toJson(myActions)
                }

                val localWidgetMyActionsEditor =
                    AmbApplication.current.getSharedPreferences("storage_widgets_data", Context.MODE_PRIVATE)
                        .edit()
                localWidgetMyActionsEditor.putString("local_widget_my_actions", jsonMyActions)
                localWidgetMyActionsEditor.apply()
            }

            // This check is separate from the treasury check above, so the supervisor section is
            // saved even for treasury users unless isSupervisorDisabled returns true.
            if (!ViewFinder.isSupervisorDisabled()) {
                val supervisorWidgetData = widgetsResponse.supervisorWidgetData
                var jsonSupervisorWidgetData = ""
                if (supervisorWidgetData != null) {
                    jsonSupervisorWidgetData = Gson().toJson(supervisorWidgetData)
                }

                val editor =
                    AmbApplication.current.getSharedPreferences("storage_widgets_data", Context.MODE_PRIVATE).edit()
                editor.putString("local_widget_supervisor",  jsonSupervisorWidgetData)
                editor.apply()
            }

            // Treasury data is saved only when both the restricted and limited checks are false;
            // otherwise the earlier local_widget_treasury value stays.
            if (!ViewFinder.isRestrictedUser() && !ViewFinder.isLimitedUser()) {
                val treasuryWidgetData = widgetsResponse.treasuryWidgetData
                var jsonTreasuryWidgetData = ""
                if (treasuryWidgetData != null) {
                    jsonTreasuryWidgetData = Gson().toJson(treasuryWidgetData)
                }

                val editor =
                    AmbApplication.current.getSharedPreferences("storage_widgets_data", Context.MODE_PRIVATE).edit()
                editor.putString("local_widget_treasury",  jsonTreasuryWidgetData)
                editor.apply()
            }
        }
    }
}
