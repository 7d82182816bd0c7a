/*
 * Pairs a section heading with its list of recent order entries.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

data class RecentOrder(val heading: String, val items: ArrayList<RecentOrderData>)
