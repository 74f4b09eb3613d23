package app.widgets

import androidx.work.ListenableWorker
import api.ApiClient
import com.norlerio.amb.widgets.WidgetsWorker
import core.logException
import container.AppContainer as SessionManager
import settings.AppSettings

class LoadWidgetsCoroutine(private val worker: WidgetsWorker) {
  suspend operator fun invoke(): Any {
    return try {
      // When logged out, no request is sent and the worker still returns success.
      if (SessionManager.getInstance().isLoggedIn()) {
        ApiClient.apiService
          .fetchWidgets(AppSettings.getUrlEndpoint(), worker.getWidgetsBody().params).also {
            worker.handleResponse(it)
          }
      }

      // This runs on both the success and failure paths, so an exception during the fetch still
      // ends the widgets update.
      AppSettings.finishWidgetsUpdate()
      ListenableWorker.Result.success()
    } catch (exception: Exception) {
      logException(exception)
      AppSettings.finishWidgetsUpdate()
      ListenableWorker.Result.failure()
    }
  }
}
