/*
 * Fills a home-screen placeholder list with exactly one loader row whose look follows the
 * signed-in profile. onCreateViewHolder always builds a HomeLoaderViewHolders from
 * list_item_home_loader. onBindViewHolder hands it to bindView, which reads SessionManager2 on
 * every bind to decide which cards appear and which colour scheme to paint.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemHomeLoaderBinding
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class HomeLoaderAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Never changed in this class, so getItemCount always reports one row.
     */
    private var loaderItemsSize = 1

    private fun getLayoutView(parent: ViewGroup, layoutId: Int): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        return layoutInflater.inflate(
            layoutId,
            parent, false
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ListItemHomeLoaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_home_loader,
            parent,
            false
        )
        return HomeLoaderViewHolders(binding)
    }


    override fun getItemCount(): Int {
        return loaderItemsSize
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder produces no other holder type. The check is needed only because the
        // signature takes a plain RecyclerView.ViewHolder.
        if (holder is HomeLoaderViewHolders) {
            holder.bindView()
        }
    }

    inner class HomeLoaderViewHolders(val binding: ListItemHomeLoaderBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindView(){

            val context = itemView.context

            // Each section is toggled on its own flag, so more than one can be visible at once.
            // For example, a profile that is both isMother and isPregnant shows cardMain and
            // layoutBottom. The ?. calls skip the change when that binding field is null.
            if (SessionManager2.getInstance(context).isMother) {
                binding.cardMain?.makeVisible()
            } else {
                binding.cardMain?.makeGone()
            }

            if (SessionManager2.getInstance(itemView.context).isPregnant) {
                binding.layoutBottom?.makeVisible()
            } else {
                binding.layoutBottom?.makeGone()
            }
            // cardSecondary shows when either isTtc or isNonTtc is true, and hides only when both
            // are false.
            if (SessionManager2.getInstance(itemView.context).isTtc || SessionManager2.getInstance(
                    context
                ).isNonTtc
            )
                binding.cardSecondary?.makeVisible()
            else
                binding.cardSecondary?.makeGone()

            // Only the exact string "female" selects the pink drawables and the pink_shd top
            // colour. Any other value, null included, falls to the blue scheme.
            if (SessionManager2.getInstance(itemView.context)
                    .getProfileField(AppConfigKeys.BABY_GENDER,
                    ) == "female"
            ) {
                binding.layoutMiddle.background =
                    binding.root.context.resources.getDrawable(R.drawable.ic_mother_expand)
                binding.constraintContainer.background =
                    binding.root.context.resources.getDrawable(R.drawable.rect_mother_size_bg)
                binding.layoutTop.setBackgroundColor(binding.root.context.resources.getColor(R.color.pink_shd))
            } else {
                binding.layoutMiddle.background =
                    itemView.context.resources.getDrawable(R.drawable.ic_wave_blue)
                binding.constraintContainer.background =
                    binding.root.context.resources.getDrawable(R.drawable.rect_mother_size_boy)
                binding.layoutTop.setBackgroundColor(itemView.context.resources.getColor(R.color.blueShd))

            }
        }
    }
}
