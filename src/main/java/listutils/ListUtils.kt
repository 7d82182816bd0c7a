package listutils

/** The item at [position] wrapped around a list of [size] items, for endless (looping) adapters. */
fun <T> List<T>.getWrappedItem(size: Int?, position: Int): T = get(position % size!!)
