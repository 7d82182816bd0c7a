/*
 * Holds an image string and its type string, both empty by default.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class ImageData(
    var infoImage: String = "",
    var fileMemeType: String = ""
)
