/*
 * Provides one Comparator whose rule is chosen by kind, with delegate cast to whatever that rule
 * needs. A kind paired with the wrong delegate or item type fails with ClassCastException only
 * when compare runs. Kind 0 orders buttons, 1 orders app labels, 2 wraps another comparator with a
 * holder tie-break, 3 wraps a SortComparator with an id tie-break, and any other kind ranks items
 * through an ItemOrder. Kinds 2 and 3 let comparators be stacked.
 */
package app.material.button

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import comparison.ComparisonUtils
import holder.AppInfoHolder
import ordering.ItemOrder
import state.ButtonState
import viewmodel.LazyViewModel
import java.util.Comparator
import java.util.Locale

/** Comparator whose ordering rule is selected by [kind]; [delegate] holds the data that rule needs. */
class SortComparator(
    val delegate: Any,
    val kind: Int,
) : Comparator<Any> {
    /**
     * Wrapping a plain comparator always selects kind 2.
     */
    constructor(delegate: Comparator<*>) : this(delegate, 2)

    override fun compare(
        a: Any,
        b: Any,
    ): Int =
        when (kind) {
            0 -> {
                val sa = a as MaterialButton
                val sb = b as MaterialButton
                val group = delegate as MaterialButtonToggleGroup
                // Boolean compareTo puts false before true, so unchecked buttons sort ahead of
                // checked ones.
                var c = sa.isChecked.compareTo(sb.isChecked)
                if (c == 0) {
                    c = sa.isPressed.compareTo(sb.isPressed)
                    if (c == 0) {
                        // If the checked and pressed states are same, then use the original button order.
                        c = group.indexOfChild(sa).compareTo(group.indexOfChild(sb))
                    }
                }
                c
            }

            1 -> {
                // Both labels are loaded again on every comparison. Lowercasing them with the
                // default locale makes the order ignore case.
                val pm = (delegate as LazyViewModel).packageManager as PackageManager
                (a as ApplicationInfo)
                    .loadLabel(pm)
                    .toString()
                    .lowercase(Locale.getDefault())
                    .let { a ->
                        (b as ApplicationInfo)
                            .loadLabel(pm)
                            .toString()
                            .lowercase(Locale.getDefault())
                            .let { b -> ComparisonUtils.nullSafeCompare(a, b) }
                    }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                var c = (delegate as Comparator<Any>).compare(a, b)
                if (c == 0) {
                    // Ties from the wrapped comparator fall back to the holders' shared
                    // comparator, so items must be ButtonState.
                    c = AppInfoHolder.COMPARATOR.compare((a as ButtonState).holder, (b as ButtonState).holder)
                }
                c
            }

            3 -> {
                // Only a zero from the inner comparator reaches the id comparison.
                val c = (delegate as SortComparator).compare(a, b)
                if (c == 0) {
                    val idA = (a as ButtonState).id
                    val idB = (b as ButtonState).id
                    ComparisonUtils.nullSafeCompare(idA, idB)
                } else {
                    c
                }
            }

            else -> {
                val order = delegate as ItemOrder
                // Only the sign matters. For example, rank 2 against rank 5 gives -3, so the first
                // item sorts earlier.
                val rankComparison = order.rankOf(a) - order.rankOf(b)
                if (rankComparison == 0) {
                    // Fall back to class name comparison for items of equal rank.
                    a.javaClass.name.compareTo(b.javaClass.name)
                } else {
                    rankComparison
                }
            }
        }
}
