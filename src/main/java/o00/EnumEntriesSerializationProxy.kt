package o00

import java.io.Serializable

// Serialized form of the entries list; keeps only the enum class
internal class EnumEntriesSerializationProxy<E: Enum<E>>(entries: Array<E>): Serializable {
    @Suppress("UNCHECKED_CAST")
    val a: Class<E> = entries.javaClass.componentType as Class<E>

    /**
     * Rebuilds from the enum class's constants at read time, not the stored array.
     */
    private fun readResolve(): Any {
        return lg.a_2.d(a.enumConstants)
    }

    companion object {
        private const val serialVersionUID: Long = 0L
    }
}
