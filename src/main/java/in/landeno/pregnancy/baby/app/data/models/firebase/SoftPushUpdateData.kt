/*
 * Groups two soft-push records and an integer ID array, each defaulting to empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

data class SoftPushUpdateData(
    var softPushNew: softPushNew = softPushNew(),
    var softPush: softPush = softPush(),
    var softPushNewuserIDs: IntArray = intArrayOf(),
)
