/*
 * Groups capsule entries under an id; showTime and maxImpression both default to -1.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

class TrustCapsuleData(
    var id:String="",
    var showTime:Int = -1,
    var maxImpression:Int = -1,
    var capsuleData : ArrayList<CapsuleData> = arrayListOf()
)
