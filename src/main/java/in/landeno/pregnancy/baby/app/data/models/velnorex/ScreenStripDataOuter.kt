/*
 * Pairs two ScreenStripDataInner groups, one held as top and one as bottom.
 */
package `in`.landeno.pregnancy.baby.app.data.models.velnorex

data class ScreenStripDataOuter(
    var top: ScreenStripDataInner,
    var bottom: ScreenStripDataInner
)
