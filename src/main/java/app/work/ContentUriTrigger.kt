/*
 * Pairs a content URI with a descendants flag as a value whose equality and hash depend only on
 * those two fields.
 */
package app.work

import android.net.Uri

/**
 * A content URI trigger together with its descendants flag.
 */
class ContentUriTrigger(
    val uri: Uri,
    val triggersForDescendants: Boolean
) {
    override fun hashCode(): Int = 31 * uri.hashCode() + triggersForDescendants.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means an instance of a subclass never equals this class, which
        // keeps equals symmetric.
        if (other?.javaClass != ContentUriTrigger::class.java) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        if (triggersForDescendants != other.triggersForDescendants) return false
        return true
    }
}
