/*
 * Holds an image's title, path, date added and a mutable selection flag.
 */
package `in`.landeno.pregnancy.baby.app.v2.util

data class ImageDataModel(val imageTitle:String?,val imagePath: String?,val dateAdded: Long?,var selected: Boolean=false)
