/*
 * Holds one text string, defaulting to empty, in a Serializable data class.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class CtaTextNPS(var text: String="") : Serializable{

}
