package helpers

/**
 * The item at a position of an endless carousel: the position wraps by modulo over size, as
 * ManualCarousalDotsAdapter.getItemViewType reads it (position 7 in a 3-item list reads item 1).
 * A null or zero size throws.
 */
fun <T> List<T>.getItemAt(size: Int?, position: Int): T? = get(position % size!!)
