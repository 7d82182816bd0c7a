/*
 * Mutable item record whose id Gson fills from the _id key. Unlike in PeriodData, id here is
 * non-null and defaults to empty.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PeriodValue {

    var itemType :String=""
    var itemTitle :String=""
    var itemDescription :String=""
    var title:String=""
    var icon:String=""
    var iconCount :Int=0
    /**
     * This list and periodFactors are both null until set.
     */
    var iconList:ArrayList<String>?=null
    var userDate :String=""
    var isSelected:Boolean=false
    @SerializedName("_id")
    var id:String=""
    var periodFactors:ArrayList<PeriodFactors>?=null
}
