package app.work

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the worker's work and passes its result, or its failure, to the worker's future.
 */
class WorkerDoWorkContinuation(
    private val worker: CoroutineWorker,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Catching Throwable, cancellation included, means the worker's future is always
        // completed, either with the result or with the failure.
        try {
            val result = worker.doWork()
            worker.future.set(result)
        } catch (e: Throwable) {
            worker.future.setException(e)
        }
    }
}
