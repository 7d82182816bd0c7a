/*
 * Serializable strip content whose text and background color fields default to hex color strings
 * when not supplied.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class topStripData(var text: String = "",
                        var textColor: String = "#ffffff",
                        var bgColor: String = "#ed7d31",
                        var icon: String = ""): Serializable {
}
