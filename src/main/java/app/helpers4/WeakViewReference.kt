/*
 * Compares weak references by the objects they point to, so two wrappers of the same live view are
 * equal. Once both referents are cleared, any two wrappers compare equal, and the hash code drops
 * to 0.
 */
package app.helpers4

import java.lang.ref.WeakReference

internal class WeakViewReference(
    val viewRef: WeakReference<*>,
) {

    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is WeakViewReference &&
                viewRef.get() == other.viewRef.get())
    }

    override fun hashCode(): Int {
        @Suppress("NAME_SHADOWING")
        val viewRef = viewRef.get()
        return if (viewRef != null) {
            31 * viewRef.hashCode()
        } else {
            0
        }
    }
}
