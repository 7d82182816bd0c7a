/*
 * Holds mutable fields in paired _en and _hi variants, plus two flags and formId; introItems nests
 * more instances of this class, so the data can form a tree.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

import java.io.Serializable

/**
 * Java serialization also requires each IntroValue in items to be serializable.
 */
data class PeriodsTabsItem(
    var tabname_en: String ?= null,
    var tabname_hi: String ?= null,
    var title_en: String?=null,
    var title_hi: String?=null,
    var desc_en: String?=null,
    var desc_hi: String?=null,
    var switch_text_en: String?=null,
    var switch_text_hi: String?=null,
    var key: String? = null,
    var image_en: String ?= null,
    var image_hi: String ?= null,
    var whattext_en: String? = null,
    var whattext_hi: String? = null,
    var items: ArrayList<IntroValue> ?= null,
    var introItems: ArrayList<PeriodsTabsItem> ?= null,
    var showOnBoardingScreen: Boolean = false,
    var showCalendarQuestionScreen: Boolean = false,
    var formId: Int = -1
): Serializable{}
