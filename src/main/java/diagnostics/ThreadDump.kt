/*
 * Holds one thread's name, state, stack text and crash marker with data-class equality.
 */
package diagnostics

data class ThreadDump(
    val name: String,
    val state: String,
    val stack: String,
    val crashed: Boolean
)
