/*
 * Wraps a nullable list of PeriodsTabsItem, null by default, as a Serializable value.
 */
package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

import java.io.Serializable
import java.util.ArrayList

data class DalnoLorTabs(
    var period_tabs: ArrayList<PeriodsTabsItem>? = null
): Serializable
