/*
 * Stores a coroutine context as a left-leaning chain. Each node holds one element plus the context
 * to its left, which is either another node or a single element at the far end. get walks from the
 * newest element leftward, and fold visits from the oldest outward. minusKey rebuilds only the
 * nodes in front of the removed element. Equality ignores order: two chains are equal when they
 * have the same size and every element of one is found by key in the other.
 */
package app.context

import java.io.Serializable

class CombinedContext(element: ContextElement, left: CoroutineContext) : CoroutineContext, Serializable {
    val left: CoroutineContext = left
    val element: ContextElement = element

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // Sizes are compared first, so the element-by-element lookup runs only for chains of
            // equal length.
            return other is CombinedContext && other.size() == this.size() && other.containsAllIn(this)
        }
        return true
    }

    private fun contains(element: ContextElement): Boolean {
        return get(element.key) == element
    }

    // Checks that every element of the given context is also held by this one.
    private tailrec fun containsAllIn(container: CombinedContext): Boolean {
        if (!contains(container.element)) {
            return false
        }
        val left = container.left
        if (left is CombinedContext) {
            return containsAllIn(left)
        }
        // The far end of the chain is cast to an element, because a combined context never ends in
        // another combined node.
        return contains(left as ContextElement)
    }

    /**
     * Example with A on the left and B as this node's element: removing B's key returns A.
     * Removing A's key makes the left empty, so B alone is returned. An unchanged left returns
     * this same instance.
     */
    override fun minusKey(key: ContextKey<*>): CoroutineContext {
        if (element.get(key) != null) {
            return left
        }
        val newLeft = left.minusKey(key)
        if (newLeft === this.left) {
            return this
        }
        if (newLeft === EmptyCoroutineContext) {
            return element
        }
        return CombinedContext(element, newLeft)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        if (context !== EmptyCoroutineContext) {
            // Folds each element of the added context into this one, starting from this as the
            // initial value and using plusElement.
            return context.fold(this, plusElement)
        }
        return this
    }

    /**
     * Summing keeps the hash independent of element order, which matches equals.
     */
    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    // Number of elements in the chain; a combined context always holds at least two.
    private fun size(): Int {
        var combinedContext: CombinedContext = this
        // Counting starts at 2 for this element and the far-end element. For C over a node of B
        // and A, the loop sees one combined left, gives 3, and then stops at A.
        var i = 2
        while (true) {
            val left = combinedContext.left
            combinedContext = if (left is CombinedContext) left else return i
            i++
        }
    }

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R {
        // The left side is folded first, so the oldest element reaches operation first and this
        // node's element last.
        return operation(left.fold(initial, operation), element)
    }

    override fun toString(): String {
        return "[" + fold("", joinElement) + "]"
    }

    override operator fun <E : ContextElement> get(key: ContextKey<E>): E? {
        var combinedContext = this
        while (true) {
            val element: E? = combinedContext.element.get(key)
            if (element != null) {
                return element
            }
            val left = combinedContext.left
            if (left !is CombinedContext) {
                // At the far end, the lookup is handed to the lone element's own get.
                return left.get(key)
            }

            combinedContext = left
        }
    }
}
