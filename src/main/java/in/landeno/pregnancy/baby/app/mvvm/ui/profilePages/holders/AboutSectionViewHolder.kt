/*
 * Binds an expert profile's about section, made of a subtitle, an image and a card with the about
 * text. In ExpertProfileActivity, a HEADING item hides the subtitle and image until slots are
 * loaded. About text longer than 120 characters is handed to ReadMoreLayoutListener, capped at 6
 * lines with a "...Know More" marker. bindExpertDataView stores the context, and
 * addClickablePartTextViewResizable later uses it with a non-null assertion, so binding must come
 * first.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.LayoutItemExpertAboutSectionBinding
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ReadMoreLayoutListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import app.prefs.SharedPreferencesUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class AboutSectionViewHolder(var binding: LayoutItemExpertAboutSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Attaches a ReadMoreSpan to the first case-sensitive match of spanableText. Example: with
     * "abc...Know More" and "...Know More", the span covers 3 to 15. If there is no match, the
     * text is returned unchanged.
     */
    fun addClickablePartTextViewResizable(
        strSpanned: Spanned,
        tv: TextView,
        maxLine: Int,
        spanableText: String,
        viewMore: Boolean,
        feedItem: CommonFeedV2Outer
    ): SpannableStringBuilder {

        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)
        if (str.contains(spanableText, false)) {
            ssb.setSpan(
                ReadMoreSpan(
                    tv,
                    viewMore,
                    this,feedItem,context!!
                ),
                str.indexOf(spanableText, 0, false),
                str.indexOf(spanableText, 0, false) + spanableText.length,
                0
            )
        }
        return ssb
    }
    private var context : Context? = null
    fun bindExpertDataView(
        contexts: Context,
        itemData: ResponseGeneralData,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        // The Hilt fragment wrapper is unwrapped so the ExpertProfileActivity check below can
        // match the underlying context.
        if(contexts is FragmentContextWrapper){
            this.context = contexts.baseContext
        } else{
            this.context = contexts
        }

        binding.subtitleText.text = itemData.itemName ?: ""
        binding.subtitleText.makeVisible()
        binding.imageView.makeVisible()
        if (this.context is ExpertProfileActivity) {
            val expertProfileActivity = this.context as ExpertProfileActivity
            if ((itemData.itemType ?: "") == "HEADING" && !expertProfileActivity.isSlotsLoaded) {
                binding.subtitleText.makeGone()
                binding.imageView.makeGone()
            }
        }
        val aboutData = itemData.aboutData
        if (aboutData != null && aboutData.isNotEmpty()) {
            binding.subtitleText.setPadding(0,0,0,0)
            binding.cardView.makeVisible()
            // Example: about text of 150 characters goes through makeTextViewResizable, while 120
            // or fewer is set as is.
            if (aboutData.length > 120) {
                binding.titleText.text = itemData.aboutData
                makeTextViewResizable(binding.titleText, 6, "...Know More", true, CommonFeedV2Outer())
            } else {
                binding.titleText.text = itemData.aboutData
            }

        } else {
            // With no about text, the card is hidden and the subtitle gets bottom padding instead.
            val padding = context!!.resources.getDimension(R.dimen.margin_8_dp).toInt()
            binding.subtitleText.setPadding(0,0,0,padding)
            binding.cardView.makeGone()
        }
    }

    fun makeTextViewResizable(
        tv: TextView,
        maxLine: Int,
        expandText: String,
        viewMore: Boolean,
        feedItem: CommonFeedV2Outer,
    ) {
        // Keeps the first full text in the tag and does not overwrite it on later calls, so the
        // layout listener still has the original text after it shortens the view.
        if (tv.tag == null) tv.tag = tv.text

        tv.viewTreeObserver.addOnGlobalLayoutListener(
            ReadMoreLayoutListener(
                tv,
                maxLine,
                expandText,
                this,
                viewMore,
                feedItem,
                1
            )
        )
    }


}
