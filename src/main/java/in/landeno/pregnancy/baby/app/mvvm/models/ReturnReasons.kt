/*
 * One return reason with nested sub-reasons; id, requestImage and status stay null unless set,
 * while imageMandatory defaults to 0.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.util.ArrayList

data class ReturnReasons(
    var id: Int? = null,
    var reason: String = "",
    var reasonHi: String = "",
    var requestImage: Int? = null,
    var parentId: String = "",
    var status: Int? = null,
    var subReasons: ArrayList<SubReason> = arrayListOf(),
    var imageMandatory: Int = 0
)
