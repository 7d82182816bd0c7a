/*
 * Holds a topic tag's text, child tags, optional banner data and many boolean flags, all mutable
 * and defaulted so callers can set any subset.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

/**
 * This is a plain class, not a data class, so equality and hashCode go by identity and there is no
 * copy. topBanner is the only nullable field.
 */
class TopicsTagData(
    var description: String = "",
    var name: String = "",
    var tagsToShow: Int = 0,
    var isTrendingData: Boolean = false,
    var isExpanded: Boolean = false,
    var isBanner: Boolean = false,
    var isLastButton: Boolean = false,
    var generalData: ResponseGeneralData = ResponseGeneralData(),
    var isGeneralItem: Boolean = false,
    var childTagsDetails: ArrayList<TagsWithID> = arrayListOf(),
    var isShowExpandableView: Boolean = false,
    var topBanner: ResponseGeneralData? = null,
    var isTopBanner: Boolean = false,
    var showNewViewAllPage:Boolean=false,
    var showExtraSpace:Boolean=false,
    var tablistName:ArrayList<String> = arrayListOf(),
    var tablistColor:ArrayList<String> = arrayListOf(),
    var backgroundColor:String="",
    var nextTabColor: String = "",
    var showLastItem: Boolean = false
)
