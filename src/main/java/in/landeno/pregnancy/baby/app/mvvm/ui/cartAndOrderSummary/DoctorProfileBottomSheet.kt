/*
 * Shows an expert's profile in a bottom sheet. The profile arrives as JSON under the "data"
 * argument; onViewCreated parses it with Gson, binds it into the data-binding layout and logs a
 * "viewed_popup" analytics event. A list of posts appears below the profile only when setFeedData
 * has supplied article data, and is hidden otherwise. setFeedData (or hostActivity) has to run
 * before the view is created, because binding reads the stored activity, context, analytics
 * helper, source, data manager and feed item. Any exception during parsing or binding is recorded
 * to Crashlytics, and the rest of the setup is skipped.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.graphics.drawable.ColorDrawable
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.params.HomeCardUtils
import app.selrotra.ClickDispatcher
import app.selrotra.DispatchingClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.h_2
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.BottomSheetDoctorProfileDailyTipBindingImpl
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.DoctorProfileDailyTipData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.network2.ApiService
import reactions.ReactionResponseCallback

class DoctorProfileBottomSheet : BottomSheetDialogFragment() {

    /**
     * Only setFeedData fills this. Inside this class the name refers to this field rather than the
     * fragment's own context, so it stays null until setFeedData runs.
     */
    private var context: Context?=null
    private var activity: Activity? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var source: String? = null
    var dataManager: ApiService? = null
    var topicName: String = ""
    var isNewViewEnabled: Boolean = false
    var binding: BottomSheetDoctorProfileDailyTipBindingImpl ?= null
    /**
     * Handed to the post adapter through setIsFromBottomSheet when the post list is built.
     */
    private val bottomSheetCallbacks = ReactionResponseCallback(17)
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Read from the "window_height" argument in onViewCreated; it is 0 when the argument is
     * absent.
     */
    var windowHeight : Int = 0
    /**
     * articleData and commonFeedItem are set together by setFeedData, and a null articleData is
     * what hides the post list.
     */
    private var articleData: ResponseListFeedData? = null
    private var commonFeedItem: CommonFeedV2Outer? = null

    override fun getTheme() = R.style.BottomSheetStyle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener receives this fragment and runs when the dialog is shown.
        dialog.setOnShowListener(BottomSheetShowListener(this, 1))

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.let {
            // A transparent window background lets the layout's own background show instead of the
            // dialog's default panel.
            it.setBackgroundDrawable(ColorDrawable(0))
        }
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        binding = DataBindingUtil.inflate<BottomSheetDoctorProfileDailyTipBindingImpl>(
            inflater, R.layout.bottom_sheet_doctor_profile_daily_tip, parent, false
        )
        // The binding is kept so bindDoctorProfile can reach every view, and it is non-null from
        // here on.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = true
        dialog!!.setCanceledOnTouchOutside(true)
        windowHeight = requireArguments().getInt("window_height", 0)

        try {
            // The doctor profile arrives as JSON in the arguments
            val dataStringVal = requireArguments().getString("data", "")
            var doctorProfileData: DoctorProfileDailyTipData? = null
            // A missing or empty "data" argument leaves the sheet unbound and logs no event.
            if(dataStringVal?.isNotEmpty() == true) {
                doctorProfileData = Gson().fromJson(
                    dataStringVal,
                    DoctorProfileDailyTipData::class.java
                ) as DoctorProfileDailyTipData?
                doctorProfileData?.let {
                    // Binding runs before the analytics event, so a failure while binding (for
                    // example a null activity) jumps to the catch and the event is not logged.
                    bindDoctorProfile(it)

                    val bundleParams = Bundle()
                    bundleParams.putString("parent", it.screenName)
                    bundleParams.putString("card_name", "expert_detail")
                    // The event is logged only when setFeedData has supplied an analytics helper.
                    firebaseAnalyticsUtil?.let { analytics ->
                        (analytics as AnalyticsTracker).logEvent("viewed_popup", bundleParams)
                    }
                }
            }

        } catch (ex: Exception) {
            // Parse and binding errors are recorded rather than thrown, so the sheet still opens,
            // possibly only partly filled.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Fills the header views from the parsed profile and, if article data was supplied, builds the
     * post list below it. It reaches views through binding, so it must run after onCreateView.
     */
    fun bindDoctorProfile(data: DoctorProfileDailyTipData) {

        val contentLayout = binding!!.contentLayout

        val recyclerList = binding!!.recyclerList

        val avatarImage = binding!!.avatarImage
        HomeCardUtils.loadImageAny(avatarImage, data.icon)


        val bodyText = binding!!.bodyText
        bodyText.text = data.name

        val actionText = binding!!.actionText
        actionText.text = data.qualification

        val footerText = binding!!.footerText
        footerText.text = data.specialization


        val subtitleText: TextView = binding!!.subtitleText
        // The value_years string is used as a format pattern for the experience value. This needs
        // activity, so it throws when neither setFeedData nor hostActivity has set one.
        subtitleText.text = String.format(
            activity?.getString(R.string.value_years)!!,
            data.experience
        )



        val iconImage = binding!!.iconImage
        iconImage.setOnClickListener(ClickDispatcher(23,data, this ))

        val rootLayout = binding!!.rootLayout
        rootLayout.setOnClickListener(
            DispatchingClickListener(this , 17)
        )

        val bottomSheetTopLayout = binding!!.headerLayout
        // Android marks a view clickable even when the listener passed is null, so taps on the
        // header are consumed there and do not fall through to the views beneath it.
        bottomSheetTopLayout.setOnClickListener(null)

        if(articleData != null){
            // Every value read with !! here comes from setFeedData, and the posts and their items
            // must be non-null, so the list can only be built after that call.
            val adapter = HomeNewArticleDetailAdapter(
                context!!,
                activity!!,
                false,
                ArrayList(),
                false,
                ArrayList(),
                false,
                ArrayList(),
                isDoctorProfile = true,
                articleData!!.posts!!.items!!,
                firebaseAnalyticsUtil!!,
                commonFeedItem!!,
                source!!, true
            )
            adapter.setNewView(true)
            adapter.setIsFromBottomSheet(true, bottomSheetCallbacks)

            val titleText = binding!!.titleText
            // With the default empty topicName this reads "More From " with nothing after it.
            titleText.text = "More From " + topicName


            adapter.setDataManager(dataManager!!)



            val recyclerLayoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL)
            recyclerList.layoutManager = recyclerLayoutManager
            recyclerList.adapter = adapter

            val onScrollListener = h_2(binding!!, adapter, this, 1, false)
            recyclerList.addOnScrollListener(onScrollListener)
            contentLayout.visibility = View.VISIBLE
        }else{
            // Without article data the whole post section is hidden, not just left empty.
            contentLayout.visibility = View.GONE
        }


    }

    /**
     * Stores everything bindDoctorProfile needs for the post list. Call it before the sheet's view
     * is created, since nothing rebinds when it is called later.
     */
    fun setFeedData(
        articleData: ResponseListFeedData,
        commonFeedV2Outer: CommonFeedV2Outer,
        context: Context?,
        activity: Activity?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        source: String,
        dataManager: ApiService,
        name: String
    ) {
        this.articleData = articleData
        this.activity = activity
        this.context = context
        this.commonFeedItem = commonFeedV2Outer
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.source = source
        this.dataManager = dataManager
        this.topicName = name

    }


    /** The activity the callers hand in before show(): the same reference setFeedData stores. */
    var hostActivity: Activity?
        get() = activity
        set(value) {
            // Setting this replaces the activity that bindDoctorProfile uses for the years string
            // and for the adapter.
            activity = value
        }
}
