/*
 * Marquee entry whose marqueeList nests more entries of the same type.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

class MarqueeData {
    var image = ""
    var text = ""
    var marqueeList = ArrayList<MarqueeData>()
    var marqueeBg = ""
    var marqueeTextColor = ""
}
