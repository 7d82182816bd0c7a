package callbacks

/**
 * The host of a variant list (VariantSelectionBottomSheet): the list's adapter holds it and, once a
 * variant is chosen, closes the sheet through it.
 */
interface VariantSelectionListener
