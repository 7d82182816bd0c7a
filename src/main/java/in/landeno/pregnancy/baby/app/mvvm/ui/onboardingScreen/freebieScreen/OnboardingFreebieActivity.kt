/*
 * Shows an onboarding offer screen that lists freebie products stored under
 * preferenceManager.onboardingFreebieProduct, or sends the user straight to login when that list
 * is null or empty. onCreate fills the header views, builds the adapter with this activity as its
 * selection listener, logs a view event with the card ids, and records that the screen was shown.
 * The main button, the text link and back all lead to openLoginScreen. The adapter casts its
 * listener back to this activity and reads or writes freebieList, freebieOuter, binding,
 * selectedProductId and freebieAdapter, so these must be set before any card is tapped.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.onboardingScreen.freebieScreen

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.protobuf.StaticHelpers
import dagger.hilt.android.AndroidEntryPoint
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.response.OnboardingFreebieOuter
import `in`.landeno.pregnancy.baby.app.mvvm.models.response.OnboardingFreebieProductDetail
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.glide.BaseMyloActivity
import app.databinding.ActivityOnboardingFreebieBinding
import app.onboarding2.FreebieSelectedListener
import extensions.loadImageAny
import com.google.firebase.crashlytics.FirebaseCrashlytics
import preferences.PreferenceHelper

@AndroidEntryPoint
class OnboardingFreebieActivity : BaseMyloActivity(), FreebieSelectedListener {
    private var recyclerView: RecyclerView? = null
    var freebieAdapter: OnboardingFreebieAdapter? = null
    lateinit var binding: ActivityOnboardingFreebieBinding
    private var layoutManager: WrapContentLinearLayoutManager? = null
    lateinit var freebieList: List<OnboardingFreebieProductDetail>
    var selectedProductId = ""
    lateinit var freebieOuter: OnboardingFreebieOuter

    override fun getLayoutId(): Int {
        return R.layout.activity_onboarding_freebie
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        freebieOuter = preferenceManager.onboardingFreebieProduct

        binding = dataBinding as ActivityOnboardingFreebieBinding
        val ctaColor = androidx.core.content.ContextCompat.getColor(applicationContext, R.color.colorPrimary)
        binding.buttonOne.setBackgroundColor(ctaColor)

        // Without any offer products there is nothing to show, so go straight to login
        if (freebieOuter.freebieProductDetails == null || freebieOuter.freebieProductDetails.isEmpty()){
            // Returning here leaves freebieList and freebieAdapter unset, so nothing may read them
            // on this path.
            openLoginScreen()
            return
        }

        loadImageAny(binding.ivIcon , freebieOuter.image)

        binding.tvSubHeading.text = freebieOuter.heading
        binding.tvTitle.text = freebieOuter.subheading

        binding.tvMainSub.setOnClickListener {
            openLoginScreen()
        }

        binding.buttonOne.setOnClickListener {
            openLoginScreen()
        }

        // This reads the preference again instead of using freebieOuter, so the shown list comes
        // from this second read.
        freebieList = preferenceManager.onboardingFreebieProduct.freebieProductDetails
        recyclerView = binding!!.rvContent
        freebieAdapter = OnboardingFreebieAdapter(
            this, preferenceManager, chatClient , this)
        recyclerView?.setAdapter(freebieAdapter)

        layoutManager = WrapContentLinearLayoutManager()
        // With reverse layout the first product sits at the end of the list, and later items stack
        // above it.
        layoutManager?.setReverseLayout(true)
        // Prefetching three items and caching three views keeps a few nearby rows ready without
        // rebinding.
        layoutManager?.initialPrefetchItemCount = 3
        recyclerView?.setLayoutManager(layoutManager)
        recyclerView?.setItemViewCacheSize(3)

        // The adapter holds this same list object, so the selected flags its clicks change are
        // also seen in freebieList.
        freebieAdapter?.setFreebieList(freebieList)

        // Any exception while building the event, including offerData being null at the !!, goes
        // to Crashlytics instead of ending onCreate, so the flag below is still written.
        try {
            val cardIds = ArrayList<String>()
            for (i in freebieList.indices) {
                cardIds.add(freebieList[i]._id)
            }
            val bundle = createScreenBundle()
            bundle.putString("term_id", freebieOuter?.offerData!!.term_id.toString())
            // The list's toString gives a bracketed form, for example ids a1 and b2 become "[a1,
            // b2]".
            bundle.putString("card_ids", cardIds.toString())
            chatClient.logEvent("viewed_onb_offer_screen", bundle)
        }
        catch (e : Exception) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // This is only reached when products were shown, because the empty case returns early.
        PreferenceHelper.putBoolean(preferenceManager, "FreebieProductScreenShown" , true)


    }

    fun openLoginScreen() {
        // This method does not finish the activity.
        LoginActivitySeperatedV2.Companion.launch(applicationContext, "OnboardingFreebieActivity" ,false)
        overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
    }

    /**
     * super is not called, so back opens login instead of closing this screen.
     */
    override fun onBackPressed() {
        openLoginScreen()
    }


    companion object {
        /**
         * The activity's view event and the adapter's click event both start from this bundle, so
         * both carry the same screen_name.
         */
        fun createScreenBundle() : Bundle {
            return StaticHelpers.bundleWithString("screen_name" , "onboarding_offer")
        }
    }
}
