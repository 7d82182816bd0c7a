/*
 * Bundles a message, a throwable and a list of thread dumps into one value with field-wise
 * equality.
 */
package diagnostics

import java.util.ArrayList

class RumSnapshot(
    val message: String,
    val throwable: Throwable,
    val threads: ArrayList<ThreadDump>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RumSnapshot) {
            return false
        }
        return throwable == other.throwable && message == other.message && threads == other.threads
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, combined with 31 in a fixed order, so
        // equal snapshots hash alike.
        return (throwable.hashCode() * 31 + message.hashCode()) * 31 + threads.hashCode()
    }

    override fun toString(): String {
        return "Rum(throwable=" + throwable + ", message=" + message + ", threads=" + threads + ")"
    }
}
