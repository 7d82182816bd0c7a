/*
 * Shows an NPS rating bottom sheet built from an AppRatingDataNPS in the arguments, lets the user
 * pick one to five stars, and posts the rating with optional written feedback. onViewCreated binds
 * the texts and attaches RatingClickListener to the star views and the close icon. A star tap
 * calls updateStarRating, which redraws the stars and then either opens the feedback section or
 * submits at once. submitFeedback logs analytics, fills the shared feedbackPost object and posts
 * it through ApiService. selectedRating links the two methods by holding the last tapped value.
 */
package app.dialog

import app.analytics.FirebaseAnalyticsUtil
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ViewMyloAppRatingDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.jobs.ResourceUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.AppRatingDataNPS
import `in`.landeno.pregnancy.baby.app.data.models.FeedbackPostDataNPS
import `in`.landeno.pregnancy.baby.app.data.models.ThankyouDataNPS
import javax.inject.Inject
import app.network2.ApiService
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.MultiCallback
import app.prefs.SharedPreferencesUtil
import preferences.PreferenceHelper

@AndroidEntryPoint
class NpsRatingDialog : HiltFragmentBase2() {

    @Inject
    lateinit var dataManager: ApiService

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Stays 0 until a star is tapped, and submitFeedback sends whatever value is held here.
     */
    private var selectedRating = 0
    private var ratingData: AppRatingDataNPS? = null
    /**
     * Set in onViewCreated only when the payload carries success data; otherwise it stays null.
     */
    var thankYouData: ThankyouDataNPS? = null
    lateinit var binding: ViewMyloAppRatingDialogBinding
    /**
     * One instance is reused, so each submission overwrites the rating and feedback of the
     * previous one.
     */
    private val feedbackPost = FeedbackPostDataNPS()

    /**
     * Expects 1 to 5. Any other value leaves every star in outline and, being outside 1..3,
     * submits right away.
     */
    fun updateStarRating(rating: Int) {
        val rateOne = binding.editIcon
        val rateTwo = binding.deleteIcon
        val rateThree = binding.backIcon
        val rateFour = binding.searchIcon
        val rateFive = binding.shareIcon

        selectedRating = rating

        // Every icon is first reset to its outline image, so a lower rating picked after a higher
        // one clears the extra fills.
        rateFive.setImageResource(R.drawable.ic_star_horrible)
        rateFour.setImageResource(R.drawable.ic_star_bad)
        rateThree.setImageResource(R.drawable.ic_star_average)
        rateTwo.setImageResource(R.drawable.ic_star_good)
        rateOne.setImageResource(R.drawable.ic_star_excellent)

        // Stars fill from shareIcon toward editIcon. For example, rating 3 fills shareIcon,
        // searchIcon and backIcon and leaves deleteIcon and editIcon in outline.
        when(rating) {
            5 -> {
                rateFive.setImageResource(R.drawable.ic_star_horrible_filled)
                rateFour.setImageResource(R.drawable.ic_star_bad_filled)
                rateThree.setImageResource(R.drawable.ic_star_average_filled)
                rateTwo.setImageResource(R.drawable.ic_star_good_filled)
                rateOne.setImageResource(R.drawable.ic_star_excellent_filled)
            }
            4 -> {
                rateFive.setImageResource(R.drawable.ic_star_horrible_filled)
                rateFour.setImageResource(R.drawable.ic_star_bad_filled)
                rateThree.setImageResource(R.drawable.ic_star_average_filled)
                rateTwo.setImageResource(R.drawable.ic_star_good_filled)
            }
            3 -> {
                rateFive.setImageResource(R.drawable.ic_star_horrible_filled)
                rateFour.setImageResource(R.drawable.ic_star_bad_filled)
                rateThree.setImageResource(R.drawable.ic_star_average_filled)
            }
            2 -> {
                rateFive.setImageResource(R.drawable.ic_star_horrible_filled)
                rateFour.setImageResource(R.drawable.ic_star_bad_filled)
            }
            1 -> {
                rateFive.setImageResource(R.drawable.ic_star_horrible_filled)
            }
        }

        // Low ratings ask for written feedback, higher ones are submitted right away
        if (rating in 1..3) {
            // The payload must include comment data for these ratings, because !! throws when it
            // is null. The card container then submits through RatingClickListener type 6, which
            // first checks that feedback was typed.
            val comment = ratingData?.comment!!
            binding.sectionFour.visibility = View.VISIBLE
            binding.titleText.text = comment.heading
            binding.inputField.hint = comment.subHeading
            binding.cardContainer.setOnClickListener(
                RatingClickListener(
                    this,
                    6
                )
            )
        } else {
            binding.sectionFour.visibility = View.GONE
                    // For 4 or 5, the feedback sent is whatever the hidden input field holds.
                    submitFeedback()
        }

        val bundle = ResourceUtil.bundleTwoStrings("screen_name", "home",
            "parent", "nps_rating_home_popup")
        bundle.putString("rating", ""+rating)
        firebaseAnalyticsUtil.logEvent("clicked_rating", bundle)
    }

    fun submitFeedback() {
        val bundle = ResourceUtil.bundleTwoStrings("screen_name", "home",
            "parent", "nps_rating_home_popup")
        bundle.putString("rating", ""+selectedRating)
        bundle.putString("cta", "submit")
        // rating_submitted is logged on every call. feedback_submitted is logged only when the
        // input holds text, and it reuses the same bundle.
        firebaseAnalyticsUtil.logEvent("rating_submitted", bundle)
        if (binding.inputField.text.toString() != null &&
            binding.inputField.text.toString()?.isNotEmpty() == true) {
            bundle.putString("screen_name", "home")
            bundle.putString("parent", "nps_rating_home_popup")
            bundle.putString("rating", ""+selectedRating)
            bundle.putString("cta", "submit")
            firebaseAnalyticsUtil.logEvent("feedback_submitted", bundle)
        }
        val feedbackPostData = feedbackPost.apply {
            rating = selectedRating
            feedback = binding.inputField.text.toString()
        }
        // The response (MultiCallback kind 19) shows the thank-you dialog and dismisses this one.
        dataManager.submitNps(MultiCallback(this, 19), feedbackPostData)
    }

    override fun getTheme(): Int = R.style.BottomSheetStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.let { ResourceUtil.setWindowBackgroundColor(0, it) }
        // ADJUST_RESIZE resizes the window when the keyboard opens, so the feedback input stays
        // reachable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.view_mylo_app_rating_dialog, container, false)
        // On show, the sheet opens fully expanded, skips the collapsed state and cannot be hidden
        // by dragging, though dragging stays enabled. A missing container leaves the defaults in
        // place.
        dialog?.setOnShowListener { dialogInterface ->
            if (dialogInterface != null) {
                val dialog = (dialogInterface as Dialog)
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                    behavior.isHideable = false
                    behavior.isDraggable = true
                }
            }
        }
        return binding.root
    }

    /**
     * Logs discard_popup each time this callback runs, then calls dismiss(). Any exception from
     * these steps is recorded to Crashlytics instead of propagating.
     */
    override fun onDismiss(dialog: DialogInterface) {
        try {
            super.onDismiss(dialog)
            val bundle = Bundle()
            bundle.putString("screen_name", "home")
            bundle.putString("parent", "nps_rating_home_popup")
            firebaseAnalyticsUtil.logEvent("discard_popup", bundle)
            dismiss()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shown flag is written before the arguments are read, so it is set even if reading
        // them fails.
        PreferenceHelper.putBoolean(sharedPreferencesUtil, "app_rating_shown", true)
        binding.apply {
            // requireArguments throws when there are no arguments, and the cast fails unless
            // dialog_data holds an AppRatingDataNPS.
            val data = requireArguments().getSerializable("dialog_data") as AppRatingDataNPS
            ratingData = data
            actionText.text = data.heading
            footerText.text = ratingData?.subHeading
            subtitleText.text = ratingData?.ctaData?.text

            // sectionSix gives rating 1, sectionTwo 2, sectionOne 3, sectionFive 4 and
            // sectionThree 5, while clearIcon closes the sheet.
            sectionSix.setOnClickListener(RatingClickListener(this@NpsRatingDialog, 0))
            sectionTwo.setOnClickListener(RatingClickListener(this@NpsRatingDialog, 1))
            sectionOne.setOnClickListener(RatingClickListener(this@NpsRatingDialog, 2))
            sectionFive.setOnClickListener(RatingClickListener(this@NpsRatingDialog, 3))
            sectionThree.setOnClickListener(RatingClickListener(this@NpsRatingDialog, 4))
            clearIcon.setOnClickListener(RatingClickListener(this@NpsRatingDialog, 5))
            if (ratingData?.feedbackSuccessData != null) {
                thankYouData = ratingData?.feedbackSuccessData!!
            }
            val bundle = ResourceUtil.bundleTwoStrings("screen_name", "home",
                "parent", "nps_rating_home_popup")
            firebaseAnalyticsUtil.logEvent("viewed_popup", bundle)
        }
    }
}
