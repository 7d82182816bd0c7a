/*
 * Renders product-page trust factors as RecyclerView rows with two Glide images, a title and a
 * divider, and gives the last row side margins instead of a divider. The three-argument
 * constructor supplies the list, fragment manager and return-policy section position that binding
 * reads. Each bind registers the holder as its own DestroyListener. When a view is recycled,
 * onViewRecycled calls BaseViewHolder's destroy, and onDestroyed clears the images, click
 * listeners and title. A row click either shows a bottom sheet with the popup data or posts a
 * click bundle and the section position over EventBus.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPdpTrustFactorNewBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import extensions.makeGone
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpPopUpBottomSheet as P2MNudgeDialog
import com.bumptech.glide.request.RequestOptions
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpPopUpData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpTrustFactor
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import app.payload.BundleWithKey
import app.payload.ProgressHolder
import hf.RecyclerViewUtils

class PdpTrustFactorItemNewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    lateinit var trustFactors: ArrayList<PdpTrustFactor>
    /**
     * Public, so callers can change it after construction. Rows bound after a change post the new
     * value, while rows already bound keep the old one.
     */
    var returnPolicySectionPosition = 0
    lateinit var fragmentManager: FragmentManager

    constructor()

    constructor(
        trustFactors: ArrayList<PdpTrustFactor>,
        fragmentManager: FragmentManager,
        returnPolicySectionPosition: Int
    ) : this() {
        this.trustFactors = trustFactors
        this.fragmentManager = fragmentManager
        this.returnPolicySectionPosition = returnPolicySectionPosition
    }

    override fun getItemCount(): Int {
        return trustFactors.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PdpTrustFactorItemNewViewHolder) {
            holder.bindView(
                trustFactors[position],
                position == trustFactors.size - 1,
                returnPolicySectionPosition
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPdpTrustFactorNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PdpTrustFactorItemNewViewHolder(binding)
    }

    /**
     * Only holders extending BaseViewHolder are torn down, and that happens before RecyclerView's
     * own recycling step.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BaseViewHolder) {
            holder.destroy()
        }
        super.onViewRecycled(holder)
    }

    inner class PdpTrustFactorItemNewViewHolder(val binding: ItemPdpTrustFactorNewBinding) :
        BaseViewHolder(binding.root), DestroyListener {

        /**
         * Captured once when the holder is created, so a holder that was last and got custom
         * margins can go back to its original layout params when rebound to another row.
         */
        private val defaultRowParams = binding.rowLayout.layoutParams
        /**
         * Stores the divider's visibility from the inflated layout, so a row that is not last
         * returns to it after a last-row bind hid it.
         */
        private val defaultLineVisibility = binding.viewLine.visibility

        fun bindView(pdpTrustFactor: PdpTrustFactor, isLast: Boolean, position: Int) {
            // Registers this holder so that its onDestroyed runs when onViewRecycled destroys it.
            setOnDestroyListener(this)
            setGlideData(binding.bannerIv, pdpTrustFactor.icon)
            setGlideData(binding.iconIv, pdpTrustFactor.info.icon)
            binding.titleTv.text = pdpTrustFactor.text
            if (isLast) {
                binding.viewLine.makeGone()
                // Fresh params are built for the last row so the shared defaultRowParams object is
                // never changed.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Uses the value_18 dimension in pixels as both the left and the right margin,
                // with zero top and bottom margins.
                params.setMargins(RecyclerViewUtils.getDimensionPx(R.dimen.value_18, itemView).toInt(), 0, RecyclerViewUtils.getDimensionPx(R.dimen.value_18, itemView).toInt(), 0)
                binding.rowLayout.layoutParams = params
            } else {
                binding.viewLine.visibility = defaultLineVisibility
                // Without this reset, a recycled holder that was last would keep the side margins
                // on a middle row.
                binding.rowLayout.layoutParams = defaultRowParams
            }
            // The listener sits on rowLayout, not the root, so clicks outside the row area do
            // nothing.
            binding.rowLayout.setOnClickListener {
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

        /**
         * No failure listener here, unlike the other adapter. The pattern drawable shows while
         * loading, and DiskCacheStrategy.ALL caches both the fetched and the transformed image.
         */
        private fun setGlideData(view: AppCompatImageView, imageUrl: String) {
            Glide.with(view.context)
                .load(imageUrl)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.pattern))
                .into(view)
        }

        /**
         * Clears the listeners on the root and the divider as well, although bindView only sets
         * one on rowLayout.
         */
        override fun onDestroyed() {
            binding.bannerIv.setImageDrawable(null)
            binding.iconIv.setImageDrawable(null)
            binding.root.setOnClickListener(null)
            binding.rowLayout.setOnClickListener(null)
            binding.viewLine.setOnClickListener(null)
            binding.titleTv.text = null
        }
    }

    /**
     * Builds a new bottom sheet on each click, with the popup data serialized under "popup_data",
     * and shows it through the adapter's fragment manager.
     */
    private fun showPopup(popupData: PdpPopUpData) {
        P2MNudgeDialog().apply {
            arguments = Bundle().apply { putSerializable("popup_data", popupData) }
        }.show(fragmentManager, "tag_for_pdp_popup")
    }
}
