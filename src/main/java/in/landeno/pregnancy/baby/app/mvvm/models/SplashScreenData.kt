/*
 * Groups splash entries with pip data, an ad flag and ad slot strings; only the entry list has a
 * default.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.util.ArrayList

data class SplashScreenData(
    var splashData: ArrayList<SplashData> = ArrayList(),
    var pipData: HomePipData,
    var ad: Boolean,
    var adSlots: ArrayList<String>
)
