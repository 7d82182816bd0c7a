/*
 * Packs two ints into a hex id: (1, 2) gives 0x102, returned as "#102"; the lifecycle callbacks do
 * nothing.
 */
package app.rum.ids

internal object ViewIdGenerator : ViewLifecycleListener {
    fun generateId(viewIndex1: Int, viewIndex2: Int): String {
        val viewIndex = ((viewIndex1.toLong() shl 8 or viewIndex2.toLong()) and 0xffffffffL)
        return "#".plus(viewIndex.toString(16).takeLast(8))
    }

    override fun onViewCreated() {

    }

    override fun onViewDestroyed() {
    }
}
