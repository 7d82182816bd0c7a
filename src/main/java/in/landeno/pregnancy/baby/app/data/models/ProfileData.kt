/*
 * Holds profile fields for passing between Android components as a Parcelable or Serializable; the
 * four leading Int fields must be supplied, and the rest default to empty strings, zero, false or
 * empty lists.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the primary constructor's properties
 * only, so new fields must go in the constructor to be carried.
 */
@Parcelize
data class ProfileData(
    var id: Int,
    var primary_sku_id: Int,
    var user_id: Int,
    var totalMembers: Int,
    var name: String = "",
    var banner_image: String = "",
    var qualification: String = "",
    var specialization: String = "",
    var info: String = "",
    var about: String = "",
    var recommendation: String = "",
    var recommendations: String = "",
    var hospital: String = "",
    var experience: Int = 0,
    var totalProducts: Int = 0,
    var image: String = "",
    var verified: String = "",

    var extra: ArrayList<Extra> = arrayListOf(),
    var viewRatingConsultation: ArrayList<ViewRatingConsultation> = arrayListOf(),
    var isFollowing: Boolean = false,
    var isExpertContentAvailable: Boolean = false,
) : Serializable, Parcelable
