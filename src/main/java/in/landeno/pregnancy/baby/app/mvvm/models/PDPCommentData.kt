/*
 * A Parcelable comment in which only id may be omitted, so message, tags and user details are
 * required.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import android.os.Parcelable

import `in`.landeno.pregnancy.baby.app.data.models.PropertyTags

import kotlinx.parcelize.Parcelize

@Parcelize
data class PDPCommentData(
    val id: Int? = null,
    val message: String,
    val propertytags: PropertyTags,
    val user_details: UserDetails
) : Parcelable
