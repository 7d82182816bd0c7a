/*
 * Binds a coins-earned strip. A scrolling subtitle is chosen by the app language, and one
 * EarnCoinsView is added to containerLayout for each entry in totalGullackPoints. The title is
 * always hidden.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.text.Html
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import app.databinding.ViewCoinsUsersEarnedBinding
import `in`.landeno.pregnancy.baby.app.ui.customviews.EarnCoinsView
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.helpers3.CommonHelpers

class CoinsEarnedUserGeneralViewHolder : RecyclerView.ViewHolder {
    /**
     * Set only by the binding constructor. A holder built with the View-only constructor throws
     * UninitializedPropertyAccessException if bindDataView is called.
     */
    lateinit var binding: ViewCoinsUsersEarnedBinding


    constructor(itemView: View) : super(itemView)

    constructor(binding: ViewCoinsUsersEarnedBinding) : super(binding.root) {
        this.binding = binding
    }

    fun bindDataView(responseGeneralData: ResponseGeneralData) {
        binding.run {
            titleText.visibility = View.GONE

            
            // Uses marqueeTextHi when the language is Hindi and marqueeText otherwise. Either text
            // is parsed as HTML. A null value for the chosen language leaves the subtitle's
            // current text in place.
            if (CommonHelpers.getAppComponentFor(itemView, SessionManager2.cache) == Language.HINDI) {
                if (responseGeneralData.marqueeTextHi != null)
                    subtitleText.text = Html.fromHtml(responseGeneralData.marqueeTextHi)
            } else {
                if (responseGeneralData.marqueeText != null)
                    subtitleText.text = Html.fromHtml(responseGeneralData.marqueeText)
            }
            // A TextView set to marquee scrolls only while it is selected.
            subtitleText.isSelected = true

            if (responseGeneralData.totalGullackPoints != null && responseGeneralData.totalGullackPoints?.isNotEmpty()!!) {
                // Each call appends new coin views. Nothing here removes children added by an
                // earlier call.
                responseGeneralData.totalGullackPoints?.forEachIndexed { index, item ->
                    val earnedCoin = EarnCoinsView(
                        itemView.context,
                        item,
                        false,
                        -1
                    )

                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Every coin gets the same weight, so leftover space in the row is split
                        // equally. For example, three coins each receive one third.
                        weight = 5f
                    }

                    earnedCoin.layoutParams = params
                    containerLayout.addView(earnedCoin)
                }
            }
        }
    }
}
