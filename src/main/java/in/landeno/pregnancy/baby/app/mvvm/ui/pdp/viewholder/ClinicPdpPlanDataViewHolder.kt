/*
 * Binds the plan-selection card: it sets the heading, shows or hides a top-right CTA, and fills a
 * nested list of variant options through ClinicPackagePlanAdapter. setClinicListeners must run
 * before bindView, because the adapter is only attached when clinicListener is non-null, and the
 * CTA click calls that listener. bindView registers the holder as its own DestroyListener, so
 * onDestroyed drops both listener references. shakePackageOption plays a shake animation on the
 * option list.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ItemSelectPackageViewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.models.TopRightCta
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ClinicPackagePlanAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpVariantCallbacks
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import extensions.makeGone
import extensions.makeVisible

class ClinicPdpPlanDataViewHolder(val binding: ItemSelectPackageViewBinding) : BaseViewHolder(binding.root),
    DestroyListener {

    var listener: PdpEventListener? = null
    var clinicListener: PdpVariantCallbacks? = null

    /**
     * Clears both callbacks so the holder keeps no listener references once it is destroyed.
     */
    override fun onDestroyed() {
        listener = null
        clinicListener = null
    }
    
    private fun initPlanRecyclerview(list: ArrayList<PdpVariantOption>, x: ItemSelectPackageViewBinding) {
        
        x.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        x.recyclerView.setHasFixedSize(true)

        // With no clinic listener, no adapter is attached, yet the list is still made visible
        // below.
        if (clinicListener != null) {
            val adapter = ClinicPackagePlanAdapter(list, clinicListener!!)
            x.recyclerView.adapter = adapter
        }

        x.recyclerView.makeVisible()
    }


    fun bindView(itemData: PdpVariant, topRightCta: TopRightCta) {
        setOnDestroyListener(this)
        
        val x = binding
        x.titleText.text = itemData.heading

        try {
            // The subtitle shows only for non-null, non-empty text; an empty string hides it.
            if (topRightCta.text != null && topRightCta.text!!.isNotEmpty()) {
                x.subtitleText.text = topRightCta.text
                x.subtitleText.visibility = View.VISIBLE
                x.subtitleText.setOnClickListener {
                    clinicListener!!.showTopRightCta(topRightCta)
                }

            } else {
                x.subtitleText.visibility = View.GONE
            }
        } catch (e: Exception) {
            // A failure while setting up the subtitle is recorded to Crashlytics and does not stop
            // the option list from binding.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // A null or empty option list hides the RecyclerView instead of binding it.
        if (itemData.data != null && itemData.data!!.size > 0) {
            val list = itemData.data!!
            initPlanRecyclerview(list, x)
        } else {
            x.recyclerView.makeGone()
        }
    }

    fun setClinicListeners(clinicPlanPackageListener: PdpVariantCallbacks) {
        this.clinicListener = clinicPlanPackageListener
    }

    fun shakePackageOption() {
        val shake: Animation = AnimationUtils.loadAnimation(itemView.context, R.anim.anim_shake_size_pdp)
        binding.recyclerView.startAnimation(shake)
    }
}
