/*
 * Wraps one notification status string, defaulting to empty, that can be passed as a Parcel or
 * Serializable.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class NotificationEnabledStatus(
    var notificationStatus:String=""
):Parcelable,Serializable
