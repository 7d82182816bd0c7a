package listhelpers

/**
 * The item a given number of places from the end of a list (1 is the last item).
 */
object StringUtils {
    @JvmStatic
    fun <T> itemFromEnd(list: List<T>, fromEnd: Int): T = list[list.size - fromEnd]
}
