/*
 * Maps any index to null. Every KIND reads LIST at the numeric argument and discards the element,
 * so a non-number argument or an index outside 0 until LIST.size throws instead of returning.
 */
package app.language

class ListElementAccess(
    val KIND: Int,
    val LIST: List<*>
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (KIND) {
            0 -> {
                val idx = (p1 as Number).toInt()
                LIST[idx]
            }
            1 -> {
                val idx = (p1 as Number).toInt()
                LIST[idx]
            }
            2 -> {
                val idx = (p1 as Number).toInt()
                LIST[idx]
            }
            else -> {
                val idx = (p1 as Number).toInt()
                LIST[idx]
            }
        }
        return null
    }
}
