/*
 * Abstract list node that always reports itself active and incomplete with no list of its own; job
 * must be assigned before dispose, getParent or toString run, because dispose removes this node
 * from that job's list.
 */
package app.coroutines.nodes

import app.transform.ListNode

abstract class JobNode : ListNode(), Disposable, Incomplete, Function1<Throwable?, Unit> {
  override fun isActive(): Boolean = true

  // note: we do not keep track list in node
  override val list get() = null

  override fun dispose() { (job as JobSupport).removeNodeFromList(this) }

  lateinit var job: JobSupport
  open fun getParent(): ParentJob? = job

  abstract fun onCancelled(cause: Throwable?)

  override fun toString() = "${javaClass.simpleName}@${hexAddress}[job@${job.hexAddress}]"
}
