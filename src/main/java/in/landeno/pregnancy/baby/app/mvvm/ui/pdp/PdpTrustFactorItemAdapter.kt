/*
 * Shows each product-page trust factor as a RecyclerView row with two Glide-loaded images, a title
 * and a divider line. The four-argument constructor supplies the list, fragment manager, analytics
 * helper and return-policy section position that binding needs. The no-argument constructor leaves
 * them unset. onBindViewHolder gives the holder its item, whether it is the last row, the shared
 * analytics helper and the section position. A row click either opens a bottom sheet with the
 * item's popup data or posts two EventBus events: a click bundle and the section position.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import app.analytics.FirebaseAnalyticsUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPdpTrustFactorBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpPopUpBottomSheet as P2MNudgeDialog
import com.bumptech.glide.request.RequestOptions
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpPopUpData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpTrustFactor
import app.payload.BundleWithKey
import app.payload.ProgressHolder

class PdpTrustFactorItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be assigned before the RecyclerView asks for the item count, or getItemCount throws
     * because the lateinit is uninitialized.
     */
    lateinit var trustFactors: ArrayList<PdpTrustFactor>
    /**
     * Not an adapter index: every row passes this same value on, and it is posted when a row is
     * clicked.
     */
    private var returnPolicySectionPosition = 0
    /**
     * Stays null with the no-argument constructor, and then the !! in onBindViewHolder throws on
     * the first bind.
     */
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    lateinit var fragmentManager: FragmentManager

    constructor()

    constructor(
        trustFactors: ArrayList<PdpTrustFactor>,
        fragmentManager: FragmentManager,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        returnPolicySectionPosition: Int
    ) : this() {
        this.trustFactors = trustFactors
        this.fragmentManager = fragmentManager
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.returnPolicySectionPosition = returnPolicySectionPosition
    }

    override fun getItemCount(): Int {
        return trustFactors.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PdpTrustFactorItemViewHolder) {
            // With 3 items, position 2 gives isLast true, so only that row hides its divider.
            holder.bindView(
                trustFactors[position],
                position == trustFactors.size - 1,
                firebaseAnalyticsUtil!!,
                returnPolicySectionPosition
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPdpTrustFactorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PdpTrustFactorItemViewHolder(binding)
    }

    inner class PdpTrustFactorItemViewHolder(val binding: ItemPdpTrustFactorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(
            pdpTrustFactor: PdpTrustFactor,
            isLast: Boolean,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            position: Int
        ) {
            // The banner uses the trust factor's own icon and the small icon uses the icon of its
            // info block; both failures go to the same analytics helper.
            setGlideData(binding.bannerIv, pdpTrustFactor.icon, firebaseAnalyticsUtil)
            setGlideData(binding.iconIv, pdpTrustFactor.info.icon, firebaseAnalyticsUtil)
            binding.titleTv.text = pdpTrustFactor.text
            // Both branches are needed because recycled holders keep the visibility set by their
            // last bind.
            if (isLast) binding.viewLine.makeGone()
            else binding.viewLine.makeVisible()
            // A new listener replaces the previous one on each bind, so the click always acts on
            // the item bound last.
            binding.rootLayout.setOnClickListener {
                if (pdpTrustFactor.showPopup) {
                    showPopup(pdpTrustFactor.info.popUpData)
                } else {
                    val bundle = Bundle()
                    bundle.putString("item_name", pdpTrustFactor.text)
                    EventBus.getDefault().post(BundleWithKey(bundle, "clicked_trust_factors"))
                    // Passes on the return policy section position
                    EventBus.getDefault().post(ProgressHolder(position))
                }
            }
        }

        private fun setGlideData(
            view: AppCompatImageView,
            imageUrl: String,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil
        ) {
            // DiskCacheStrategy.ALL caches both the fetched and the transformed image, and the
            // pattern drawable shows until the load finishes.
            Glide.with(view.context)
                .load(imageUrl)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.pattern))
                .listener(ImageLoadFailureListener(firebaseAnalyticsUtil, imageUrl))
                .into(view)
        }
    }

    /**
     * Each call builds a new sheet whose only argument is the serialized popup data under
     * "popup_data", shown with a fixed tag.
     */
    private fun showPopup(popupData: PdpPopUpData) {
        P2MNudgeDialog().apply {
            arguments = Bundle().apply { putSerializable("popup_data", popupData) }
        }.show(fragmentManager, "tag_for_pdp_popup")
    }
}
