package app.work

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Completes the session's future with the worker's foreground info.
 */
class WorkerRunContinuation(
    private val input: WorkerSession,
    private val worker: CoroutineWorker,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the worker supplies its foreground info; only then is the session's
        // future completed.
        input.future.set(worker.getForegroundInfo())
    }
}
