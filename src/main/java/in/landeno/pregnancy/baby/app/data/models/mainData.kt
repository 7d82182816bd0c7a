/*
 * Describes one screen item, typed by itemType and viewType, that can carry profile text, a
 * heading, innerItem entries laid out with a gridSize of 2 by default, legal links and nested
 * payloads.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

/**
 * Every parameter has a default, so an instance can be built with no arguments: strings start
 * empty, level is 0, and items and the nested objects are null.
 */
data class mainData(
    val itemType: String = "",
    val level: Long? = 0,
    val stripImage: String? = "",
    val color: String? = "",
    val profilePic: String? = "",
    val firstName: String? = "",
    val userLanguageText: String? = "",
    val userAgeText: String? = "",
    val stageText: String? = "",
    val heading: String? = "",
    val headingEn: String? = "",
    val viewType: String? = "",
    val gridSize: Int? = 2,
    val items: ArrayList<innerItem>? = null,
    val icon: String? = "",
    val myAccount: String? = "",
    val appVersionText: String? = "",
    val termsOfUse: PrivacyPolicy? = null,
    val privacyPolicy: PrivacyPolicy? = null,
    var p2MNewData: P2MNewData? = null,
    var data: ItemData? = null,
)
