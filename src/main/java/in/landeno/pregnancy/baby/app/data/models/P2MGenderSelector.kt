/*
 * Pairs an image string with a text label, parcelable through generated code.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class P2MGenderSelector(val image: String, val text: String) : Parcelable
