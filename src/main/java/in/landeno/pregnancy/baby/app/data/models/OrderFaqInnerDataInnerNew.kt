/*
 * Maps one JSON object, read with Gson, onto a flat record. The record mixes FAQ fields (id, text,
 * item ids, nested items) with order-status fields (order and status ids, timestamps, notification
 * flags, help text). Several of the text keys have a paired "_hi" key holding a second version of
 * the same text.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class OrderFaqInnerDataInnerNew(
	@field:SerializedName("nps_faq_id")
	val npsFaqId: Long?,
	val text: String?,
	@field:SerializedName("text_hi")
	val textHi: String?,
	@field:SerializedName("nps_faq_item_ids")
	val npsFaqItemIds: String?,
	val items: ArrayList<FAQDataInner>?,
	val validity: Long?,
	val active: Int?,
	val description: String?,
	val title: String?,
	@field:SerializedName("title_hi")
	val titleHi: String?,
	val status: Long?,
	@field:SerializedName("status_hi")
	val statusHi: String?,
	@field:SerializedName("description_hi")
	val descriptionHi: String?,
	val icon: String?,
	val id: Long?,
	@field:SerializedName("order_id")
	val orderId: Long?,
	@field:SerializedName("order_status")
	val orderStatus: String?,
	val comment: String?,
	@field:SerializedName("is_notified")
	val isNotified: String?,
	@field:SerializedName("is_popup_notified")
	val isPopupNotified: String?,
	@field:SerializedName("created_by")
	val createdBy: Long?,
	@field:SerializedName("updated_by")
	val updatedBy: Long?,
	@field:SerializedName("created_at")
	val createdAt: String?,
	@field:SerializedName("updated_at")
	val updatedAt: String?,
	@field:SerializedName("user_type")
	val userType: String?,
	@field:SerializedName("auto_status_update")
	val autoStatusUpdate: Long?,
	@field:SerializedName("delivery_pop_up")
	val deliveryPopUp: Long?,
	@field:SerializedName("is_applicable")
	val isApplicable: Boolean?,
	@field:SerializedName("track_button")
	val trackButton: Boolean?,
	@field:SerializedName("help_text")
	val helpText: String?,
	@field:SerializedName("help_text_hi")
	val helpTextHi: String?,
)
