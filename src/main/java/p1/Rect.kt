package p1

/**
 * Compose's geometry rectangle under the name newPdp.MiscHelpers.transformRect imports it by:
 * built from four floats with the named arguments left, top, right and bottom, as the p1.c_2
 * rows of LIBRARY_NAMES.md decide the short-named p1 class.
 */
typealias Rect = androidx.compose.ui.geometry.Rect
