/*
 * Serializable record built with no constructor arguments; every string field starts empty and
 * isSwipe starts false until set afterwards.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

class VerticalVideoData(
): Serializable {
    var video_id = ""
    var content_id = ""
    var source = ""
    var medium = ""
    var campaign = ""
    var term = ""
    var content = ""
    var screenName = ""
    var previousScreenName = ""
    var isSwipe = false
}
