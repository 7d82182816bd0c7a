/*
 * Mutable holder for a community level's images, flag, deeplink and colour; every field starts
 * zero or empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models

class CommunityLevel {
        var level: Int = 0
        var levelImage: String = ""
        var stripImage: String = ""
        var flag: Int = 0
        var deeplink: Int = 0
        var deeplink_value: String = ""
        var colour: String = ""
        constructor()

}
