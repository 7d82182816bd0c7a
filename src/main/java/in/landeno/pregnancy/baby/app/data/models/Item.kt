/*
 * Holds one section item from a JSON response as an immutable record that Gson fills. It carries
 * display settings such as alignment, background and timer colours. It also carries flags for
 * cards, calls to action, caching and geo checks, plus lists of related ids and tags.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Gson reads the JSON keys "_id" and "__v" into id and v, and every other key by its property
 * name. Gson skips the Kotlin constructor, so a key missing from the JSON can leave a non-null
 * property null. Properties typed Any receive Gson's generic values, such as maps, doubles or
 * strings.
 */
data class Item(
    @SerializedName("_id") val id: String,
    val itemType: String,
    val userDx: List<Long>,
    val itemName: String,
    val headingAlignment: String,
    val headingRightIcon: String,
    val cardView: Boolean,
    val showCta: Boolean,
    val getFromCache: Boolean,
    val gridSize: Any?,
    val items: List<Any>,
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
    val marqueeList: ArrayList<MarqueeData>,
    val contentIds: List<Any>,
    val tagBadgeData: Any?,
    val extra: Extra4,
    val clinicServiceType: List<Any>,
    val htmlText: String,
    val listItems: List<Any>,
    val timeLimit: Boolean,
    val startTime: Any?, 
    val endTime: Any?,
    val tagWebUrl: Any?,
    val spinEligible: List<Long>,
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
     @SerializedName("__v") val v: Long,
    val isGeneralItem: Boolean
):Serializable
