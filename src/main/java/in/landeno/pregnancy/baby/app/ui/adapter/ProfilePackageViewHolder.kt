/*
 * Fills one profile package card from a ResponseGeneralData item: image, name, monthly price, a
 * helpful-users line with three avatars, a feature list and a call-to-action label. bindView does
 * all the work. It shows or hides each block by which fields are present and points both cards at
 * the same deeplink call. The only state kept between binds is isAlreadyadded, which stops feature
 * rows from being inflated twice into the same holder.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.databinding.ItemProfilePackagesBinding
import app.analytics.params.HomeCardUtils
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import java.util.concurrent.ThreadLocalRandom

class ProfilePackageViewHolder(val binding: ItemProfilePackagesBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set true once feature rows are added. While it is true, later bindView calls on this holder
     * add no rows and leave the earlier ones in place.
     */
    var isAlreadyadded: Boolean = false

    fun bindView(
        data: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        position: Int,
        showDivider: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        sectionName: String,
        sectionId: String,
        sectionPosition: Int
    ) {
        // Holds the item view, not a Context; the Context is reached through context.context here
        // and inside the click listeners.
        val context = itemView
        val imageUrl = data.image
        `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadUrl(binding.shapeImage, imageUrl)

        binding.labelTwo.text = data.name ?: ""

        // A null price becomes -1, so a null or negative price hides the container, while zero
        // still shows. For perMonthPrice 499 and perMonthPriceText "/month", the label reads the
        // rupee-symbol string, a space, then "499/month".
        if ((data.perMonthPrice ?: -1) > -1) {
            val price =
                context.context.resources.getString(R.string.price_rupee_symbol) + " " + data.perMonthPrice + data.perMonthPriceText
            binding.labelOne.text = price
            binding.container.visibility = View.VISIBLE
        } else {
            binding.container.visibility = View.GONE
        }

        if (data.helpfullUserText != null && data.helpfullUserText!!.isNotEmpty()) {
            HomeCardUtils.makeVisible(binding.helpfullText)
            binding.helpfullText.text = data.helpfullUserText
        } else {
            HomeCardUtils.makeGone(binding.helpfullText)
        }

        if (data.features != null) {
            // Rows are added only on the first bind that has a non-empty feature list. Each
            // feature gets its own inflated item_clinic_card_features view, appended to
            // rvPackFeature in list order.
            if (data.features?.isNotEmpty() == true && !isAlreadyadded) {
                val thisLayoutInflator: LayoutInflater =
                    LayoutInflater.from(itemView.getContext())
                val rootLayout = itemView.findViewById<ViewGroup>(R.id.rvPackFeature)
                for (i in data.features!!.indices) {
                    // Inflating with attachToRoot false and then calling addView keeps the
                    // parent's layout params; inflating attached and then calling addView would
                    // add the same child twice and throw.
                    val thisView: View = thisLayoutInflator.inflate(
                        R.layout.item_clinic_card_features,
                        rootLayout,
                        false
                    )

                    rootLayout.addView(thisView)

                    val tvPlanFeatures = thisView.findViewById<TextView>(R.id.tvPlanFeatures)
                    tvPlanFeatures.text = data.features!![i].feature
                }
                isAlreadyadded = true
            }
        }

        // Each avatar shows the user's image if present, otherwise a random bundled profile image
        if (data.helpfullUserImages?.isNotEmpty() == true) {
            val averageImageViews = binding.avatarOne
            // The size check repeats the isNotEmpty test above, so only an empty first URL string
            // reaches the fallback.
            if (data.helpfullUserImages!!.size > 0 && data.helpfullUserImages!![0].length > 0) {
                averageImageViews?.let {
                    HomeCardUtils.loadImageAny(
                        it,
                        data.helpfullUserImages!![0]
                    )
                }
                averageImageViews?.let { HomeCardUtils.makeVisible(it) }

            } else {
                averageImageViews?.let { HomeCardUtils.makeVisible(it) }

                // nextInt(1, 31) returns 1 to 30 inclusive, giving names profile_image_1 to
                // profile_image_30. A new number is drawn on every bind, so a rebound card may
                // show a different fallback picture.
                val randomNum = ThreadLocalRandom.current().nextInt(1, 31)
                averageImageViews?.setImageDrawable(
                    itemView.context.getDrawable(
                        itemView.getResources()
                            .getIdentifier(
                                "profile_image_$randomNum",
                                "drawable",
                                itemView.context.packageName
                            )
                    )
                )
            }


            val goodImageViews = binding.avatarTwo
            // Fewer than two entries, or an empty second URL, falls back to a random bundled
            // image. With one URL, avatarOne shows it and avatarTwo and avatarThree show random
            // images.
            if (data.helpfullUserImages != null && data.helpfullUserImages!!.size > 1 && data.helpfullUserImages!![1].length > 0) {
                goodImageViews?.let {
                    HomeCardUtils.loadImageAny(
                        it,
                        data.helpfullUserImages!![1]
                    )
                }
                goodImageViews?.let { HomeCardUtils.makeVisible(it) }

            } else {
                goodImageViews?.let { HomeCardUtils.makeVisible(it) }

                val randomNum = ThreadLocalRandom.current().nextInt(1, 31)
                goodImageViews?.setImageDrawable(
                    itemView.context.getDrawable(
                        itemView.getResources()
                            .getIdentifier(
                                "profile_image_$randomNum",
                                "drawable",
                                itemView.context.packageName
                            )
                    )
                )
            }


            val excellentImageViews = binding.avatarThree
            // The third slot needs at least three entries and a non-empty third URL.
            if (data.helpfullUserImages != null && data.helpfullUserImages!!.size > 2 && data.helpfullUserImages!![2].length > 0) {
                excellentImageViews?.let {
                    HomeCardUtils.loadImageAny(
                        it,
                        data.helpfullUserImages!![2]
                    )
                }
                excellentImageViews?.let { HomeCardUtils.makeVisible(it) }

            } else {
                excellentImageViews?.let { HomeCardUtils.makeVisible(it) }
                val randomNum = ThreadLocalRandom.current().nextInt(1, 31)
                excellentImageViews?.setImageDrawable(
                    itemView.context.getDrawable(
                        itemView.getResources()
                            .getIdentifier(
                                "profile_image_$randomNum",
                                "drawable",
                                itemView.context.packageName
                            )
                    )
                )
            }

            // The avatar group shows only when helpfullUserImages has an entry, and then all three
            // avatars inside it are visible.
            HomeCardUtils.makeVisible(binding.mainImages)
        } else {
            HomeCardUtils.makeGone(binding.mainImages)
        }

        // When ctaText is null or empty the label is not touched, so it keeps its layout text or
        // what an earlier bind set.
        if (data.ctaText != null && data.ctaText!!.isNotEmpty()) {
            binding.textOne.text = data.ctaText
        }

        // Both cards open the package's deeplink
        binding.cardOne.setOnClickListener {
            // The shared eventsData is changed in place, so "PACKAGE" stays on it after the click.
            // Missing deeplink fields become 0 and empty strings.
            eventsData.parentKey = "PACKAGE"
            extensions.openSectionCardDefaults(
                context.context, data.deeplink ?: 0, data.deeplinkValue ?: "",
                data.queryParam ?: "", data, position, screenName,
                sectionName, sectionId, sectionPosition, false, eventsData,
                viewPagerListener, eventsData.parentKey
            )
        }
        binding.cardTwo.setOnClickListener {
            eventsData.parentKey = "PACKAGE"
            extensions.openSectionCardDefaults(
                context.context, data.deeplink ?: 0, data.deeplinkValue ?: "",
                data.queryParam ?: "", data, position, screenName,
                sectionName, sectionId, sectionPosition, false, eventsData,
                viewPagerListener, eventsData.parentKey
            )
        }
    }

}
