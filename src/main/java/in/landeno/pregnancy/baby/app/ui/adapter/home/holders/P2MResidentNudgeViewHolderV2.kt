/*
 * Binds a home-feed nudge with a title, description, images and a boy option and a girl option.
 * Tapping one writes a mother-stage onboarding profile with that gender and starts GetBabyInfo.
 * handleCard collapses the card when the model is null or fixed; otherwise it restores the height
 * captured at construction, fills the views and sets listeners. Both fixed and shown models are
 * posted as a ResidentHolder, with visibility true for fixed and false after a normal bind.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import bindings.ContentP2mNudgeV2Binding
import injection.SharedPrefFirebaseDependency
import app.payload.ResidentHolder
import app.analytics.params.HomeCardUtils
import com.bumptech.glide.request.RequestOptions
import app.helpers.ServiceLocator
import app.prefs.SharedPreferencesUtil

import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.P2MResidentModel
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class P2MResidentNudgeViewHolderV2 : RecyclerView.ViewHolder {
    var binding: ContentP2mNudgeV2Binding
    var sharedPreferencesUtil: SharedPreferencesUtil
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private val p2mParams = Bundle()
    private var tempOnboardingData: TempOnboardingData? = null
    /**
     * Read in the constructor, before any bind can set the height to zero. Every non-fixed bind
     * writes it back.
     */
    private var parentHeight = 0

    constructor(binding: ContentP2mNudgeV2Binding) : super(binding.root) {
        this.binding = binding
        parentHeight = binding.parentLayout.getLayoutParams().height
        val entryPoint = ServiceLocator.get(
            MyloApplication.getInstance(), SharedPrefFirebaseDependency::class.java
        ) as SharedPrefFirebaseDependency
        sharedPreferencesUtil = entryPoint.sharedPreferencesUtil
        firebaseAnalyticsUtil = entryPoint.firebaseAnalyticsUtil
    }

    fun handleCard(data: P2MResidentModel?) {
        if(data != null) {
            if (data.isFixed) {
                data.visibility = true
                EventBus.getDefault().post(ResidentHolder(data))
                binding.parentLayout.setVisibility(View.GONE)
                binding.parentLayout.getLayoutParams().height = 0
                return
            }
            binding.parentLayout.getLayoutParams().height = parentHeight
            binding.parentLayout.setVisibility(View.VISIBLE)
            binding.tvTitle.text = data.title
            binding.tvDescription.text = data.description
            // A null or empty background skips the load, so a recycled holder keeps the previous
            // item's background image.
            if (data.background != null && data.background!!.length > 0) {
                HomeCardUtils.loadImageAny(binding.ivBgImage, data.background)
            }
            loadUrl(data.image, binding.root.context)
            binding.tvBoy.text = data.boy?.text
            binding.tvGirl.text = data.girl?.text
            HomeCardUtils.loadImageAny(binding.ivBoy, data.boy?.image)
            HomeCardUtils.loadImageAny(binding.ivGirl, data.girl?.image)
            p2mParams.putString("title", data.title)
            binding.boyLayout.setOnClickListener(View.OnClickListener { view ->
                onBoyClick(this@P2MResidentNudgeViewHolderV2, view)
            })
            binding.girlLayout.setOnClickListener(View.OnClickListener { view ->
                onGirlClick(this@P2MResidentNudgeViewHolderV2, view)
            })
            data.visibility = false
            EventBus.getDefault().post(ResidentHolder(data))
        } else {
            binding.parentLayout.setVisibility(View.GONE)
            binding.parentLayout.getLayoutParams().height = 0
        }
    }

    /**
     * Unlike the other P2M card, this logs clicked_cta without support_variable or cta_text and
     * starts GetBabyInfo without passing card data. The bundle still holds the title from the last
     * bind.
     */
    private fun changeStage(gender: String) {
        p2mParams.putString("parent", "P2M_nudge_section")
        p2mParams.putString("screen_name", "Home")
        p2mParams.putInt(
            "user_week",
            SessionManager2.cache.getUserWeekDay(itemView.context).week
        )
        firebaseAnalyticsUtil.logEvent("clicked_cta", p2mParams)
        tempOnboardingData = TempOnboardingData()
        tempOnboardingData!!.stage = "mother"
        tempOnboardingData!!.gender = gender
        sharedPreferencesUtil.setOnboardingProfile(tempOnboardingData)
        sharedPreferencesUtil.setExitDeeplinkEntrySource("home_p2m")
        GetBabyInfo.startFromP2m(itemView.context)
    }

    /**
     * The view argument is ignored; each helper only picks the gender string passed to
     * changeStage.
     */
    companion object {
        private fun onBoyClick(v: P2MResidentNudgeViewHolderV2, view: View) {
            v.changeStage("male")
        }

        private fun onGirlClick(v: P2MResidentNudgeViewHolderV2, view: View) {
            v.changeStage("female")
        }
    }

    /**
     * Caches the decoded resource on disk and sizes the request to ivImage's current width and
     * height. Load results go to ArticleImageLoadListener with the tracker and url. A null url
     * skips the load, leaving whatever ivImage already shows.
     */
    fun loadUrl(url: Any?, context: Context) {
        val analyticsTracker = AnalyticsTracker(context)
        if (url != null) {
            try {
                Glide.with(context)
                    .load(url)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                    ).override(binding.ivImage.getWidth(), binding.ivImage.getHeight())
                    .listener(ArticleImageLoadListener(analyticsTracker, url) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
                    .into(binding.ivImage)
            } catch (e: Exception) {
                // Exceptions from building or starting the request are recorded rather than
                // thrown, so handleCard goes on to bind the boy and girl views.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

    }

}
