/*
 * Pairs a profile page's items with its tabs; both lists default to empty, never null.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

data class ProfilePageListData(
    var items: ArrayList<ResponseGeneralData> = arrayListOf(),
    var tabs: ArrayList<CommunityTabsModel> = arrayListOf()
)
