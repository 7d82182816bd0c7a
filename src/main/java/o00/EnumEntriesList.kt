/*
 * Read-only list over an enum's constant array in which membership and index lookups use the
 * element's ordinal rather than scanning. This relies on the constant at position i having ordinal
 * i. Serialization goes through a proxy that keeps only the enum class.
 */
package o00

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

internal class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) :
    AbstractList<E>(), a_2<E>, Serializable
{
    override val size: Int get() = entries.size

    // An element whose ordinal is out of range, or whose slot holds a different constant, is not
    // contained. For example, ordinal 5 in a 3-entry array gives false.
    override fun contains(element: @UnsafeVariance E): Boolean = element.ordinal in entries.indices && entries[element.ordinal] === element

    override fun get(index: Int): E {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: @UnsafeVariance E): Int {
        val ordinal = element.ordinal
        // getOrNull yields null for an out-of-range ordinal, so the identity check fails and -1 is
        // returned.
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    override fun lastIndexOf(element: @UnsafeVariance E): Int {
        // Each constant appears at most once, so the last index equals the first.
        return indexOf(element)
    }

    // Serialization goes through the EnumEntriesSerializationProxy proxy, and readObject rejects any direct stream form.
    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entries)

    private fun readObject(stream: ObjectInputStream): Unit = throw InvalidObjectException("Deserialization is supported via proxy only")
}
