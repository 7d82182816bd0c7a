/*
 * Describes a doctor's profile: names, qualification texts, images, expert-card gradient colours,
 * a verification flag, a SKU id and a call-to-action. It is Serializable and Parcelable, and
 * CREATOR builds instances through the Parcel constructor.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class DoctorProfileData (
    val id: Int = 0,
    val user_id: Int = 0,
    val name: String = "",
    val firstname: String = "",
    val name_hi: String = "",
    val qualification: String = "",
    val specialization: String = "",
    val about: String = "",
    val recommendation: String = "",
    val experience: Int = 0,
    val image: String = "",
    val doctorVerifiedImage: String = "",
    val expertCardBgStartColor: String = "",
    val expertCardBgEndColor: String = "",
    val verified: String = "",
    val primary_sku_id: Int = 0,
    val ctaData: CTAData = CTAData(),
) : Serializable, Parcelable {
    // Nothing is read from the parcel; all fields take their defaults
    constructor(parcel: Parcel) : this()

    override fun describeContents() = 0

    /**
     * Writes nothing, to match the Parcel constructor reading nothing. Any field written here must
     * also be read there in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<DoctorProfileData> {
        override fun createFromParcel(parcel: Parcel) = DoctorProfileData(parcel)

        override fun newArray(size: Int) = arrayOfNulls<DoctorProfileData>(size)
    }
}
