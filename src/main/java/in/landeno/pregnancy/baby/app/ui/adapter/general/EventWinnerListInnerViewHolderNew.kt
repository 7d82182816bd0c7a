/*
 * Fills one prize-winner row of a RecyclerView list from a ResponseGeneralData model. It sets the
 * name, a gradient prize strip, the profile photo, the badge, the call-to-action card, the HTML
 * description, the top-right tag and the background colour. Most views are set in both branches of
 * their check, so a recycled holder does not keep the previous row's content. The loot flags
 * choose the card colour and whether the shimmer runs. Tapping the card calls the companion
 * handleCardClick, which swaps the button for a progress bar, posts an EventBus event based on the
 * claim and loot flags, and logs a "clicked_cta" analytics event.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import app.analytics.FirebaseAnalyticsUtil
import org.greenrobot.eventbus.EventBus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemWinnerListMainBinding
import app.payload.TitleCount
import app.payload.TokenHolder
import extensions.createLeftRightGradient
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import com.bumptech.glide.Glide

class EventWinnerListInnerViewHolderNew(val binding: ItemWinnerListMainBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Fallback gradient colours, two identical whites, used when the model has no gradient list.
     */
    val colorlist = arrayListOf("#ffffff", "#ffffff")
    /**
     * Captured once at construction, before any bind changes the background. Each reset calls
     * newDrawable on it, so every reset gets a fresh copy of the original layout background
     * instead of a colour left by an earlier row.
     */
    private val defaultContentBackground = binding.contentLayout.background?.constantState


    fun bindView(model: ResponseGeneralData, position: Int, firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
                 screenName: String,sectionName: String,className: String) {
        binding.textFive.text = model.username

        // If building the gradient fails for any reason, the prize strip is hidden and the error
        // is reported, so the rest of the row still binds.
        try {
            binding.tvPrizeName.visibility = View.VISIBLE
            binding.tvPrizeName.text = model.prizeName ?: ""
            if (model.gradientData?.gradientColor != null && model.gradientData?.gradientColor!!.isNotEmpty()) {
                binding.tvPrizeName.background = createLeftRightGradient(model.gradientData?.gradientColor!!)
            } else {
                binding.tvPrizeName.background = createLeftRightGradient(colorlist)
            }
        } catch (e: Exception) {
            binding.tvPrizeName.visibility = View.GONE
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Glide's clear removes any image or pending load from an earlier row when this row has no
        // photo.
        if (model.profileImage != null && model.profileImage?.isNotEmpty()!!) {
            loadImageAny(binding.circularImage, model.profileImage)
        } else {
            Glide.with(binding.circularImage).clear(binding.circularImage)
        }
        if (model.badge != null && model.badge?.isNotEmpty() == true) {
            loadImageAny(binding.imageAvatar, model.badge)
            binding.imageAvatar.makeVisible()
        } else {
            binding.imageAvatar.makeGone()
        }
        // The listener is replaced on every bind so the click uses this row's model and position.
        binding.cardTwo.setOnClickListener { view ->
            handleCardClick(
                this, className, model, position, screenName, sectionName, firebaseAnalyticsUtil, view
            )
        }

        if (model.ctaText != null && model.ctaText?.isNotEmpty()!!) {
            binding.textOne.text = model.ctaText
            binding.textOne.makeVisible()
            binding.cardTwo.makeVisible()
            binding.shimmerLayout.makeVisible()
        } else {
            binding.textOne.makeGone()
            binding.cardTwo.makeGone()
            binding.shimmerLayout.makeGone()
        }

        // Looted wins over lockLoot: with isLooted=true and lockLoot=true the card gets the
        // unselect colour and imageMain stays hidden. Only the third state, where neither flag is
        // true, starts the shimmer.
        if (model.isLooted != null && model.isLooted!!) {
            binding.imageMain.makeGone()
            binding.cardTwo.setCardBackgroundColor(
                    binding.root.context.resources.getColor(
                            R.color.colorPrimaryUnselect
                    )
            )
            binding.shimmerLayout.stopShimmer()
        } else {
            if (model.lockLoot != null && model.lockLoot!!) {
                binding.imageMain.makeVisible()
                binding.cardTwo.setCardBackgroundColor(
                        binding.root.context.resources.getColor(
                                R.color.greyUnselect
                        )
                )
                binding.shimmerLayout.stopShimmer()
            } else {
                binding.imageMain.makeGone()
                binding.cardTwo.setCardBackgroundColor(
                        binding.root.context.resources.getColor(
                                R.color.colorPrimary
                        )
                )
                binding.shimmerLayout.startShimmer()
            }
        }

        if (model.description != null && model.description?.isNotEmpty()!!) {

            // The fromHtml overload that takes a mode exists only from API 24. On older devices
            // the raw description is shown with its markup unparsed. Both paths append a trailing
            // space.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                binding.textThree.text = Html.fromHtml(
                        model.description + " ", Html.FROM_HTML_MODE_COMPACT)
            else
                binding.textThree.text = model.description + " "
            binding.textThree.makeVisible()
        } else {
            binding.textThree.makeGone()
        }


        if (model.topRightText != null && model.topRightText?.isNotEmpty()!!) {
            binding.textTwo.text = model.topRightText
            binding.textTwo.makeVisible()
            binding.cardOne.makeVisible()
        } else {
            binding.textTwo.makeGone()
            binding.cardOne.makeGone()
        }

        if (model.bgColor != null && model.bgColor!!.isNotEmpty()) {
            try {
                // Color.parseColor throws IllegalArgumentException for a string such as "#12". The
                // original background is then restored instead.
                binding.contentLayout.setBackgroundColor(Color.parseColor(model.bgColor))
            } catch (e: IllegalArgumentException) {
                binding.contentLayout.background = defaultContentBackground?.newDrawable()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            binding.contentLayout.background = defaultContentBackground?.newDrawable()
        }
    }

    companion object {

        // Claims or loots the prize of the clicked card and logs the CTA click
        fun handleCardClick(holder:EventWinnerListInnerViewHolderNew,action:String,model: ResponseGeneralData, position: Int,
                            screenName: String, sectionName: String, firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
                            view:View){
            // The button is hidden and the spinner shown before any branch runs. Only the toast
            // path below restores them, so in every other case they stay that way until the row is
            // bound again.
            val btnClaim = holder.binding.textOne
            btnClaim.makeGone()

            val progressBar = holder.binding.progressBar
            progressBar.makeVisible()

            // Only the "NorleTixActivity" class name posts an event and logs analytics; any
            // other value just shows the spinner.
            when (action) {
                "NorleTixActivity" -> {
                    // A pending claim takes priority, so when both flags are true only TokenHolder
                    // is posted.
                    // A card missing the claim flag has no pending claim, so it can still be looted.
                    // One missing the loot flag without a pending claim matches no branch rather
                    // than failing on a !! below.
                    if (model.isToBeClaimed == null && model.isToBeLooted == true) {
                        EventBus.getDefault().post(TitleCount(
                                model.id!!, position
                        ))
                    }
                    // This is true when the claim flag is true or both flags are set. For example,
                    // claimed=true with looted=null posts TokenHolder. claimed=false with
                    // looted=true posts TitleCount. claimed=false with looted=false falls through
                    // to the toast check.
                    if (model.isToBeClaimed == true || (model.isToBeClaimed != null && model.isToBeLooted != null)) {
                        if (model.isToBeClaimed!!) {
                            EventBus.getDefault().post(TokenHolder(
                                    model.id!!
                            ))
                        } else if (model.isToBeLooted!!) {
                            EventBus.getDefault().post(TitleCount(
                                    model.id!!, position
                            ))
                        } else if (model.isToBeLooted != null && !model.isToBeLooted!!) {
                            if (model.isToBeClaimed != null && !model.isToBeClaimed!!) {
                                // Without a non-empty toastMessage nothing is shown, and the
                                // spinner stays visible in place of the button.
                                if (model.toastMessage != null && model.toastMessage?.length!! > 0) {
                                    Toast.makeText(holder.itemView.context,
                                            model.toastMessage, Toast.LENGTH_SHORT).show()
                                    progressBar.makeGone()
                                    btnClaim.makeVisible()
                                }
                            }
                        }
                    }
                    // The analytics event is logged whichever branch above ran, including the
                    // toast path and the case where no event was posted.
                    try {
                        val bundle = Bundle()
                        bundle.putString("screen_name", screenName)
                        bundle.putString("section_name", sectionName)
                        bundle.putString("card_name", model.username)
                        bundle.putString("strip_type", model.prizeName ?: "")
                        bundle.putString("cta", model.ctaText ?: "")
                        // Analytics positions are 1-based, so adapter position 0 is logged as "1".
                        bundle.putString("position", (position + 1).toString())

                        // The three extra keys are added only when analyticsData exists. Inside
                        // it, each missing value becomes an empty string.
                        if (model.analyticsData != null) {
                            bundle.putString("parent", model.analyticsData?.parent ?: "")
                            bundle.putString("support_variable", model.analyticsData?.supportVariable ?: "")
                            bundle.putString("subtab_screen_name", model.analyticsData?.tabName ?: "")
                        }

                        // The util parameter is nullable, and the safe call skips logging when it
                        // is null.
                        firebaseAnalyticsUtil?.logEvent("clicked_cta", bundle)
                    } catch (e: java.lang.Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }


        }
    }
}
