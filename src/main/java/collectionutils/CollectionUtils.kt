package collectionutils

/** Whether any element equals [element]; false for a null element in a list of non-null items. */
fun <T> Collection<T>.isAny(element: T?): Boolean = any { it == element }
