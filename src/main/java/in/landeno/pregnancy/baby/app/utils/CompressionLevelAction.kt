/*
 * Adds an IndexedFlag made from the stored level to the ItemHolder it is given, then returns Unit.
 */
package `in`.landeno.pregnancy.baby.app.utils

import flags.IndexedFlag
import flags.ItemHolder

class CompressionLevelAction(private val level: Int) : Function1<Any, Any> {
    override fun invoke(o: Any): Any {
        (o as ItemHolder).items.add(IndexedFlag(level))
        return Unit
    }
}
