/*
 * Binds one partnership card: the name as title, an optional icon image, an HTML description, a
 * computed card width with side margins, and a click that opens the item's deeplink through
 * openSectionCardDefaults. Once the title has been laid out, adjustDescriptionLines trims or hides
 * the description based on how many lines the title took, so long titles leave less room for text.
 * Clicks go through the private companion helper handleItemClick, which fills null deeplink fields
 * with 0 or empty strings.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import extensions.loadImageAny
import extensions.makeGone
import extensions.openSectionCardDefaults
import app.helpers3.CommonHelpers
import app.prefs.SharedPreferencesUtil
import app.databinding.ItemPartnershipWithMyloBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import com.bumptech.glide.Glide

class ClinicPartnershipWithMyloViewHolder(val binding : ItemPartnershipWithMyloBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindview(responseGeneralData: ResponseGeneralData, screenName: String, firebaseConfig: FirebaseConfig,
                 firebaseAnalyticsUtil: FirebaseAnalyticsUtil, sharedPreferencesUtil:SharedPreferencesUtil,
                 position:Int, shouldResizeCardWidth:Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener, parentKey:String,
                 openPopUpListener: GeoPopupLoader, sectionName:String, sectionId:String, sectionIndexPosition:Int) {

        val text_title = binding.subtitleText
        val view_card = binding.cardView
        text_title.text = responseGeneralData.name

        if (responseGeneralData.image != null && responseGeneralData.image!!.isNotEmpty()) {
            binding.iconImage.loadImageAny(responseGeneralData.image)
        } else {
            // Clearing through Glide cancels any pending load and removes the image that a
            // recycled holder showed before.
            Glide.with(binding.iconImage).clear(binding.iconImage)
        }

        val spacing: Int = itemView.resources.getDimensionPixelSize(R.dimen.value_5).toInt()
        //cardview_layout_param change
        val cardWidth = CommonHelpers.offsetDivide(10,CommonHelpers.offsetRemainder(5, 2,
            SessionManager2.getInstance(itemView.context).getScreenWidth(itemView.context)),2)
        // The card gets a fixed width computed by CommonHelpers from the screen width, and its
        // height wraps its content. The R.dimen.value_5 spacing is applied to the left and right
        // only.
        val layoutParams = RelativeLayout.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(spacing, 0, spacing, 0)
        view_card.layoutParams = layoutParams

        // The listener captures this bind's data and position, so each rebind replaces it with a
        // listener for the new item.
        view_card.setOnClickListener { view ->
            handleItemClick(this,responseGeneralData,position,screenName,
                sectionName,sectionId,sectionIndexPosition,eventsData,viewPagerListener,
                view)
        }

        // lineCount is known only after layout, so the adjustment is posted. It runs after
        // bindview returns, by which time the description text below has been set.
        text_title.post { adjustDescriptionLines(binding) }

        if(responseGeneralData.description != null && responseGeneralData.description!!.length > 0){
            // Html.fromHtml turns the description's markup into styled text. A null or empty
            // description clears the view so text from a recycled item does not remain.
            binding.titleText.text = Html.fromHtml(responseGeneralData.description)
        } else {
            binding.titleText.text = ""
        }
    }




    companion object{

        /**
         * Limits the description lines depending on how many lines the title takes
         */
        fun adjustDescriptionLines(binding: ItemPartnershipWithMyloBinding){
            val text_title= binding.subtitleText
            val text_description = binding.titleText
            // Visibility is reset first because an earlier call on this recycled view may have
            // hidden it.
            text_description.visibility = View.VISIBLE

            // Title lines map to the description like this: 8 or 7 lines hide it, 6 allow 3 lines,
            // 5 allow 4, and 4 allow 5. For example, a 6-line title leaves a 3-line description
            // that ends in an ellipsis.
            if(text_title?.lineCount == 8){
                text_description.makeGone()
                text_description.maxLines = 1
                text_description.ellipsize = TextUtils.TruncateAt.END
            }
            else if(text_title?.lineCount == 7){
                text_description.makeGone()
                text_description.maxLines = 2
                text_description.ellipsize = TextUtils.TruncateAt.END
            }
            else if(text_title?.lineCount == 6){
                text_description.maxLines = 3
                text_description.ellipsize = TextUtils.TruncateAt.END
            }
            else if(text_title?.lineCount == 5){
                text_description.maxLines = 4
                text_description.ellipsize = TextUtils.TruncateAt.END
            }
            else if(text_title?.lineCount == 4){
                text_description.maxLines = 5
                text_description.ellipsize = TextUtils.TruncateAt.END
            }
            else {
                // Any other count, including fewer than 4 or more than 8, caps the description at
                // 5 lines.
                text_description.maxLines = 5
                text_description.ellipsize = TextUtils.TruncateAt.END
            }
        }


        /**
         * Click event handling for item view
         */
        private fun handleItemClick(holder: ClinicPartnershipWithMyloViewHolder, responseGeneralData: ResponseGeneralData,
                            position: Int, screenName: String, sectionName: String, sectionId: String,
                            sectionIndexPosition: Int, eventsData: EventsData, viewPagerListener: TabPositionListener,
                            view: View) {
            // A null deeplink falls back to 0, and a null deeplinkValue or queryParam falls back
            // to an empty string. The parent key is taken from eventsData.parentKey.
            openSectionCardDefaults(
                holder.itemView.context,
                responseGeneralData.deeplink ?: 0,
                responseGeneralData.deeplinkValue ?: "",
                responseGeneralData.queryParam ?: "",
                responseGeneralData, position, screenName,
                sectionName,sectionId, sectionIndexPosition, false, eventsData, viewPagerListener, eventsData.parentKey)
        }

    }

}
