/*
 * Walks the children of a ViewGroup, an IndexedCollection or an array with one index cursor,
 * chosen by kind: 0 for a view group, 1 for the collection and any other value for an array. Only
 * the view-group form supports remove.
 */
package app.viewhelpers

import android.view.ViewGroup
import collections.IndexedCollection
import java.util.NoSuchElementException

class ViewChildIterator : MutableIterator<Any?> {
    var index = 0
    val kind: Int
    val source: Any

    constructor(source: Any, kind: Int) {
        this.source = source
        this.kind = kind
    }

    /**
     * Arrays always use kind 2.
     */
    constructor(array: Array<Any?>) : this(source = array, kind = 2)

    override fun hasNext(): Boolean {
        return when (kind) {
            0 -> index < (source as ViewGroup).childCount
            1 -> index < (source as IndexedCollection).size()
            else -> index < (source as Array<*>).size
        }
    }

    override fun next(): Any? {
        return when (kind) {
            0 -> {
                (source as ViewGroup).getChildAt(index++) ?: throw IndexOutOfBoundsException()
            }

            1 -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                (source as IndexedCollection).get(index++)
            }

            else -> {
                try {
                    (source as Array<Any?>)[index++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // Moves the cursor back so that a failed next leaves the iterator at its end.
                    index--
                    throw NoSuchElementException(e.message)
                }
            }
        }
    }

    override fun remove() {
        when (kind) {
            // Removes the child returned by the last next and moves the cursor back, so the next
            // call returns the child that shifted into that slot; it must follow a call to next.
            0 -> (source as ViewGroup).removeViewAt(--index)
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
