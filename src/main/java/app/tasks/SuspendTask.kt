/*
 * One FlowCollector whose emit does one of three things chosen by kind, casting delegate and state
 * on each call. Kind 0 hands an AlertViewHolder and a TaskQueue to an observer. Kind 1 forwards
 * values to another collector and records any exception. Other kinds wrap a Preferences entry in a
 * SessionSnapshot and emit that.
 */
package app.tasks

import androidx.datastore.preferences.core.Preferences
import app.session.SessionKeys
import app.session.SessionSnapshot
import app.util2.TaskQueue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SuspendTask(
    private val delegate: Any,
    private val kind: Int,
    private val state: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val holder = value as AlertViewHolder
                (delegate as ViewHolderObserver).observe(state as TaskQueue, holder)
            }

            1 -> {
                try {
                    (delegate as FlowCollector<Any?>).emit(value)
                } catch (throwable: Throwable) {
                    // Remember the failure raised downstream before passing it on.
                    val ref = state as Ref.ObjectRef<Throwable?>
                    ref.element = throwable
                    // The same throwable is rethrown after it is stored, so the caller still fails
                    // while the Ref keeps it for later checks.
                    throw throwable
                }
            }

            else -> {
                val preferences = value as Preferences
                // Preferences returns null for a missing key, so the snapshot may be built from
                // null.
                val snapshot = SessionSnapshot(preferences[SessionKeys.VALUE_KEY])
                (delegate as FlowCollector<Any?>).emit(snapshot)
            }
        }
    }
}
