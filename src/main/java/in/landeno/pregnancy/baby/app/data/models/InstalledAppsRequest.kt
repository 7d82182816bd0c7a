/*
 * Holds a list of installed-app entries in one field named ad.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

data class InstalledAppsRequest (

        val ad: ArrayList<InstalledAppInfo>,
)
