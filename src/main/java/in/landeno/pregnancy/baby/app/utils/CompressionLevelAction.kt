package `in`.landeno.pregnancy.baby.app.utils

import flags.IndexedFlag
import flags.ItemHolder
import v00.Callback

class CompressionLevelAction(private val level: Int) : Callback {
    /**
     * Any argument that is not an ItemHolder throws ClassCastException.
     */
    override fun invoke(o: Any): Any {
        (o as ItemHolder).items.add(IndexedFlag(level))
        return Unit
    }
}
