/*
 * Holds one content section as parsed from JSON by Gson, carrying display settings such as
 * colours, alignment and timer styling, targeting data such as user ids, tags and offers, and its
 * nested entries as a list of ResponseGeneralData alongside Extra2 and BottomViewAllCta objects.
 * Implementing Serializable lets the whole object go through Java serialization.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Item2(
    @SerializedName("_id")
    val id: String,
    val itemType: String,
    val userDx: List<Long>,
    val itemName: String,
    val headingAlignment: String,
    val headingRightIcon: String,
    val cardView: Boolean,
    val showCta: Boolean,
    val getFromCache: Boolean,
    val gridSize: Any?,
    val items: ArrayList<ResponseGeneralData>,
    val priority: Long,
    val sectionBgImage: String,
    val sectionBgColorStart: String,
    val sectionBgColorEnd: String,
    val objectId: Long,
    val contentType: String,
    val categoryTagIds: List<Any>,
    val viewAllCtaDeeplinkValue: Any?,
    val showViewAllCard: Boolean,
    val offerIds: List<Any>,
    val timerOfferIds: List<Any>,
    val tagIds: List<Any>,
    val tagId: Long,
    val geoCheck: Boolean,
    val articleLimit: Long,
    val articleTags: List<Any>,
    val dietChartItem: Boolean,
    val feedingOptions: List<Any>,
    val marqueeList: List<Any>,
    val contentIds: List<Any>,
    val tagBadgeData: Any?,
    val extra: Extra2,
    val clinicServiceType: List<Any>,
    val htmlText: String,
    val listItems: List<Any>,
    val timeLimit: Boolean,
    val startTime: Any?,
    val endTime: Any?,
    val tagWebUrl: Any?,
    val spinEligible: List<Long>,
    val bottomViewAllCta: BottomViewAllCta,
    val formPoints: List<Any>,
    val dsLabel: String,
    val gradientList: List<Any>,
    val isHorizontalScrollable: Boolean,
    val promotionalProgramId: String,
    val ignoreStageRelevance: Boolean,
    val fetchProductSortingFromDs: Boolean,
    val timerTextColor: String,
    val timerBgColor: String,
    val stripBgColor: String,
    val createdAt: String,
    val updatedAt: String,
    @SerializedName("__v")
    val v: Long,
    val isGeneralItem: Boolean
) : Serializable
