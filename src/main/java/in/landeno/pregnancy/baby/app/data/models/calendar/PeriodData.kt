/*
 * Serializable record of a user's items for one userDate, with Gson mapping the _id key to id.
 */
package `in`.landeno.pregnancy.baby.app.data.models.calendar

import com.landeno.dalnolor.calendar.model.LogView

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class PeriodData:Serializable {
    var userDate:String=""
    var userId=0
    @SerializedName("_id")
    var id:String?=null
    /**
     * This list is null until set. When it is present, LogView must be Serializable for this class
     * to serialize.
     */
    var items:ArrayList<LogView>?=null
    var type:String=""
    var heading:String=""
    var containsSelectedItems:Boolean=false
}
