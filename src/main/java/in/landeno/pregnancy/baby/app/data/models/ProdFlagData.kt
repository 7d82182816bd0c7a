/*
 * Serializable label with texts, colors and an icon, each mutable and empty by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

class ProdFlagData : Serializable {
     var text:String=""
     var textHi:String=""
     var bgColor:String=""
     var textColor:String=""
     var icon:String=""
}
