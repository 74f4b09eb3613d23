/*
 * Runs one widget refresh for a WidgetsWorker. If a session is logged in, it fetches widget data
 * and saves it through the worker. In every case it finishes the widgets update, and it returns
 * failure only after recording an exception.
 */
package app.widgets

import androidx.work.ListenableWorker
import app.api.ApiConfig as ApiClient
import com.norlerio.amb.widgets.WidgetsWorker
import app.util2.AppUtils.recordException as logException
import container.AppContainer as SessionManager
import com.norlerio.amb.network.model.RequestResponseK
import com.norlerio.amb.widgets.data.WidgetResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LoadWidgetsCoroutine(private val worker: WidgetsWorker) {
  suspend operator fun invoke(): ListenableWorker.Result {
    return try {
      if (SessionManager.getInstance().isLoggedIn()) {
        // fetchWidgets receives the continuation directly. Its return value is either the response
        // or COROUTINE_SUSPENDED, and in the second case this call waits until the continuation is
        // resumed.
        suspendCoroutineUninterceptedOrReturn<RequestResponseK<WidgetResponse>> { continuation ->
          ApiClient.apiService
            .fetchWidgets(AppSettings.getUrlEndpoint(), WidgetsWorker.buildWidgetDataRequest(worker).params, continuation)
        }.also {
            WidgetsWorker.saveWidgetData(worker, it)
          }
      }

      AppSettings.finishWidgetsUpdate()
      ListenableWorker.Result.success()
    } catch (exception: Exception) {
      logException(exception)
      AppSettings.finishWidgetsUpdate()
      ListenableWorker.Result.failure()
    }
  }
}
