/*
 * Holds a banner card's gradient colours, heading, subheading lines, icon and deeplink.
 */
package `in`.landeno.pregnancy.baby.app.data.models

/**
 * subHeading is a list, so it can hold several lines, and each instance gets its own new empty
 * list by default.
 */
data class BannerCardData(
        var sectionBgColorStart: String = "",
        var sectionBgColorEnd: String = "",
        var heading: String = "",
        var subHeading: ArrayList<String> = arrayListOf(),
        var icon: String = "",
        var deeplinkValue: String = "",
        var deeplink: Int = 0
)
