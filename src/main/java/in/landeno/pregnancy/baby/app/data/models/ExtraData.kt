/*
 * Mutable Serializable holder for a banner delay, optional popup data, user image strings and a
 * text color.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpPopUpData
import java.io.Serializable

class ExtraData : Serializable{
    /**
     * Delay in milliseconds; zero unless set.
     */
    var bannerDelayInMs: Int = 0
    var pdpPopUpData: PdpPopUpData? = null
    var userImages: ArrayList<String> = ArrayList()
    var textColor: String=""
}
