package actions

/**
 * What a cart sample-product row calls with its position (add the free product, shake the row).
 */
typealias OnItemAction = (Int) -> Unit
