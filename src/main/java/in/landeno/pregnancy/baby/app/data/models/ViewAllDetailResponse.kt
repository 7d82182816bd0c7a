/*
 * Groups four lists, an optional topBanner and two plain settings; each list defaults to a new
 * empty ArrayList, so callers can iterate without null checks.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

class ViewAllDetailResponse(
    var tabList: ArrayList<TagsWithID> = ArrayList(),
    var tagsDetails: ArrayList<TopicsTagData> = ArrayList(),
    var recommendations: ArrayList<TagsWithID> = ArrayList(),
    var generalItems: ArrayList<ResponseGeneralData> = ArrayList(),
    var topBanner: ResponseGeneralData? = null,
    var showNewViewAllPage: Boolean = false,
    var section_bg_color_start: String = "",
)
