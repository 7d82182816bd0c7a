/*
 * Mutable Serializable holder for one home card's data, covering article content, pregnancy week
 * and size details, and period and ovulation cycle values. Every property is a var with a default,
 * so an instance can be created empty and filled in field by field.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import `in`.landeno.pregnancy.baby.app.data.models.calendar.PeriodCycleDate
import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization of an instance throws NotSerializableException if any non-null referenced
 * object, such as a tag or cycle entry, is not itself Serializable.
 */
class ResponseListFetchHomeCardsDetails: Serializable {

    var card_heading: String? = null
    var featured_strip: Int = 0
    var card_color: String? = null
    var id: String? = null
    var eventFired: Boolean? = null
    var tagsWithId: ArrayList<TagsWithID>? = null
    var tags: ArrayList<String>?= null
    var primary_tag_id: Int=0
    var type: Int = 0
    var week: Int = 0
    var day: Int = 0
    var title: String? = null
    var month: String? = null
    var year: String? = null
    var body: String? = null
    var url: String? = null
    var image: String? = null
    var image_url: String? = null
    var source: String? = null
    var postedBy: String? = null
    var approved_by: String? = null
    var comments: String? = null
    var created_at: String? = null
    var updated_at: String? = null
    var user_details: User_details? = null
    var feature_endorsed: FeatureEndorsed? = null
    var authorTitle: String? = null
    var stage: String? = null
    var heading: String? = null
    var fruit_description: String? = null
    var size_comparision_image: String? = null
    var size: String? = null
    var ideal_height: String? = null
    var ideal_weight: String? = null
    var periodType: String? = null
    var bmi: String?= null
    var allDays: ArrayList<TTCCycleModel>?= null
    var periodCycle: Int = 0
    var periodCycleCurrent: Int = 0
    var days_to_go: Int = 0
    var pregancyChanceText: String? =""
    /**
     * Starts at -1 rather than 0, so an explicit zero can be told apart from a value never
     * assigned.
     */
    var totalWeeks: Int = -1
    var slotname: String? = null

    /**
     * These cycle strings default to empty rather than null.
     */
    var periodStart: String? = ""
    var nextPeriod: String? = ""

    var ovulationIn: String? = ""
    var ovulationDate: String? = ""
    var nextPeriodIn:String? = ""

    var nextPeriodDate:String? = ""
    var predictedWindowStart: String? = ""
    var predictedWindowEnd: String? = ""
    var periodActive: Boolean = false
    var ovulationActive: Boolean = false

    var toBeLoggedDatesByUser:ArrayList<PeriodCycleDate>?= null

    var noPeriodLoggedData: TtcCardData?= null
    var overDueperiodData: TtcCardData?= null
    var newPeriodData: TtcCardData?= null


    /**
     * Stays "MOTHER_CARD" unless reassigned.
     */
    var itemType:String = "MOTHER_CARD"
    var card_id:String = ""
    /**
     * The type is inferred as non-null String from "", so null cannot be assigned here.
     */
    var card_name = ""
    var ctaText2 = ""
}
