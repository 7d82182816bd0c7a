/*
 * Holds one entry of a profile page, with its id read from the "_id" JSON key through Gson's
 * SerializedName.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only id, gridSize and deeplink have no defaults, so callers must pass them. The nested profile,
 * service, review and item lists stay null unless set, and deeplinkValue starts empty but may be
 * null.
 */
data class ProfilePageGeneralItem(
    @SerializedName("_id")
    var id: String,
    var itemType: String = "",
    var sectionBgImage: String = "",
    var showCta: Boolean = false,
    var isSelfCreatedSection: Boolean = false,
    var viewType: String = "",
    var heading: String = "",
    var headingHi: String = "",
    var image: String = "",
    var imageHi: String = "",
    var gridSize: Int,
    var deeplink: Int,
    var deeplinkValue: String? = "",
    var isGeneralItem: Boolean = false,
    var itemName: String = "",
    var profileData: ProfileData? = null,
    var serviceOfferedData: ArrayList<ServiceOfferedData>? = null,
    var expertReviews: ArrayList<CommonFeedV2Outer>? = null,
    var items: ArrayList<ResponseGeneralData>? = null,
)
