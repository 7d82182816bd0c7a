/*
 * Groups six fixed lists of HomeTabsItem with a mutable tabs list that starts empty, and is
 * Serializable so the whole object can be serialized.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

import java.io.Serializable

data class Tabs(
    val home_tabs: ArrayList<HomeTabsItem>,
    val more_tabs: ArrayList<HomeTabsItem>,

    val father_tabs: ArrayList<HomeTabsItem>,
    val father_more_tabs: ArrayList<HomeTabsItem>,
    val nonttc_tabs: ArrayList<HomeTabsItem>,

    val shop_tabs: ArrayList<HomeTabsItem>,

    var tabs:ArrayList<HomeTabsItem> = arrayListOf(),
    var showSideBar:Boolean?=true,
    var showTopLeftProfile:Boolean?=false
):Serializable
