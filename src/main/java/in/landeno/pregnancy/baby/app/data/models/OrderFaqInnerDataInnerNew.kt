package `in`.landeno.pregnancy.baby.app.data.models

import serialization.JsonKey
import java.util.ArrayList

/**
 * Every property is nullable, so a key absent from the payload reads as null rather than failing,
 * and callers must null-check each one. Properties without JsonKey bind to a key spelled exactly
 * like the Kotlin name, such as items or validity, so renaming them changes the mapping.
 */
data class OrderFaqInnerDataInnerNew(
	@field:JsonKey("nps_faq_id")
	val npsFaqId: Long?,
	val text: String?,
	@field:JsonKey("text_hi")
	val textHi: String?,
	@field:JsonKey("nps_faq_item_ids")
	val npsFaqItemIds: String?,
	val items: ArrayList<FAQDataInner>?,
	val validity: Long?,
	val active: Int?,
	val description: String?,
	val title: String?,
	@field:JsonKey("title_hi")
	val titleHi: String?,
	val status: Long?,
	@field:JsonKey("status_hi")
	val statusHi: String?,
	@field:JsonKey("description_hi")
	val descriptionHi: String?,
	val icon: String?,
	val id: Long?,
	@field:JsonKey("order_id")
	val orderId: Long?,
	@field:JsonKey("order_status")
	val orderStatus: String?,
	val comment: String?,
	@field:JsonKey("is_notified")
	val isNotified: String?,
	@field:JsonKey("is_popup_notified")
	val isPopupNotified: String?,
	@field:JsonKey("created_by")
	val createdBy: Long?,
	@field:JsonKey("updated_by")
	val updatedBy: Long?,
	@field:JsonKey("created_at")
	val createdAt: String?,
	@field:JsonKey("updated_at")
	val updatedAt: String?,
	@field:JsonKey("user_type")
	val userType: String?,
	@field:JsonKey("auto_status_update")
	val autoStatusUpdate: Long?,
	@field:JsonKey("delivery_pop_up")
	val deliveryPopUp: Long?,
	@field:JsonKey("is_applicable")
	val isApplicable: Boolean?,
	@field:JsonKey("track_button")
	val trackButton: Boolean?,
	@field:JsonKey("help_text")
	val helpText: String?,
	@field:JsonKey("help_text_hi")
	val helpTextHi: String?,
)
