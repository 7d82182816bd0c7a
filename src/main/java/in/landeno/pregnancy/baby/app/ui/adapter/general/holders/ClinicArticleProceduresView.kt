/*
 * Fills one clinic procedure card in a RecyclerView. It sets up to three avatar slots from
 * helpfullUserImages, each falling back to a random bundled profile picture. It also sets the
 * helper text, banner, right icon, name, trust strip and CTA, and inflates one row per feature
 * into a container. A tap on the card goes to a ClinicClickListener built from the same item and
 * section data. The companion's onArticleClick opens the item's deeplink through
 * openSectionCardDefaults. The holder keeps one flag, isAlreadyadded, which lets the feature rows
 * be inflated only once per holder instance.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemArticleClinicProcedureBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import java.util.concurrent.ThreadLocalRandom
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil

class ClinicArticleProceduresView(val binding: ItemArticleClinicProcedureBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Becomes true after the feature rows are inflated in bindview. Once it is set, later binds on
     * this holder add no rows, even when the bound item is a different one.
     */
    var isAlreadyadded = false

    fun bindview(
        responseGeneralData: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        adapterIndex: Int,
        addDividerFlag: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        sectionName: String,
        sectionId: String,
        sectionIndex: Int
    ) {
        val context = itemView.context
        // The avatar block runs only when the list is non-null and has at least one entry, so a
        // null or empty list leaves all three avatars as they were. With a one-entry list, slot 1
        // loads that URL and slots 2 and 3 get random pictures.
        if (responseGeneralData.helpfullUserImages != null) {
            if (responseGeneralData.helpfullUserImages?.size!! > 0
            ) {
                if (responseGeneralData.helpfullUserImages!![0].length > 0) {
                    binding.avatarImage?.let {
                        HomeCardUtils.loadImageAny(
                            it,
                            responseGeneralData.helpfullUserImages!![0]
                        )
                    }
                    binding.avatarImage?.let { HomeCardUtils.makeVisible(it) }
                } else {
                    // No image for this slot: show a random bundled profile picture instead
                    binding.avatarImage?.let { HomeCardUtils.makeVisible(it) }
                    val random = ThreadLocalRandom.current()
                    // The upper bound of nextInt is exclusive, so t falls in 1..30 and builds a
                    // name such as "profile_image_7", which is looked up at runtime. Drawables
                    // profile_image_1 through profile_image_30 must therefore all exist.
                    var t = random.nextInt(1, 30 + 1)
                    binding.avatarImage?.setImageDrawable(
                        context.getDrawable(
                            context.resources.getIdentifier(
                                "profile_image_" + t,
                                "drawable",
                                context.packageName
                            )
                        )
                    )
                }

                // Index 1 is read only when the list has more than one entry, so a shorter list
                // goes to the random fallback instead of indexing out of range.
                if (responseGeneralData.helpfullUserImages != null
                    && responseGeneralData.helpfullUserImages!!.size > 1
                    && responseGeneralData.helpfullUserImages!![1].length > 0
                ) {
                    binding.secondAvatar?.let {
                        HomeCardUtils.loadImageAny(
                            it,
                            responseGeneralData.helpfullUserImages!![1]
                        )
                    }
                    binding.secondAvatar?.let { HomeCardUtils.makeVisible(it) }
                } else {
                    // Each slot draws its own random number, so two or three avatars can end up
                    // showing the same bundled picture.
                    binding.secondAvatar?.let { HomeCardUtils.makeVisible(it) }
                    val random = ThreadLocalRandom.current()
                    var t = random.nextInt(1, 30 + 1)
                    binding.secondAvatar?.setImageDrawable(
                        context.getDrawable(
                            context.resources.getIdentifier(
                                "profile_image_" + t,
                                "drawable",
                                context.packageName
                            )
                        )
                    )
                }
                // Same rule for the third slot: it needs at least three entries and a non-empty
                // URL at index 2.
                if (responseGeneralData.helpfullUserImages != null
                    && responseGeneralData.helpfullUserImages!!.size > 2
                    && responseGeneralData.helpfullUserImages!![2].length > 0
                ) {
                    binding.thirdAvatar?.let {
                        HomeCardUtils.loadImageAny(
                            it,
                            responseGeneralData.helpfullUserImages!![2]
                        )
                    }
                    binding.thirdAvatar?.let { HomeCardUtils.makeVisible(it) }
                } else {
                    binding.thirdAvatar?.let { HomeCardUtils.makeVisible(it) }
                    val random = ThreadLocalRandom.current()
                    var t = random.nextInt(1, 30 + 1)
                    binding.thirdAvatar?.setImageDrawable(
                        context.getDrawable(
                            context.resources.getIdentifier(
                                "profile_image_" + t,
                                "drawable",
                                context.packageName
                            )
                        )
                    )
                }
            }

        }
        // The content layout is shown only when the helper text is non-empty; a null or empty text
        // hides it with makeGone.
        if (responseGeneralData.helpfullUserText != null && responseGeneralData.helpfullUserText!!.isNotEmpty()) {
            binding.titleText.text = responseGeneralData.helpfullUserText
            binding.contentLayout?.let {
                HomeCardUtils.makeVisible(
                    it
                )
            }
        } else {
            binding.contentLayout?.let { HomeCardUtils.makeGone(it) }
        }
        // The banner is loaded from image on every bind. The right icon and trust strip load only
        // when their values are present, so otherwise they keep what the view already showed.
        HomeCardUtils.loadImageAny(binding.ivBanner, responseGeneralData.image)
        if (responseGeneralData.headingRightIcon != null) {
            HomeCardUtils.loadImageAny(binding.ivRightIcon, responseGeneralData.headingRightIcon)
        }
        binding.detailText.text = responseGeneralData.name
        if (responseGeneralData.trustStrip != null && responseGeneralData.trustStrip!!.length > 0) {
            HomeCardUtils.loadImageAny(binding.ivTrustStrip, responseGeneralData.trustStrip)
        }

        // An empty or null ctaText leaves subtitleText with the text it already had, from the
        // layout or an earlier bind.
        if (responseGeneralData.ctaText != null && responseGeneralData.ctaText!!.length > 0) {
            binding.subtitleText.text = responseGeneralData.ctaText
        }
        // The listener is given the context, the item, and its adapter and section positions, so
        // the click can be handled with the same data the card was bound with.
        binding.cardView.setOnClickListener(
            ClinicClickListener(
                context,
                responseGeneralData,
                adapterIndex,
                screenName,
                sectionName,
                sectionId,
                sectionIndex,
                eventsData,
                viewPagerListener,
                1
            )
        )

        // Feature rows are added only once per holder
        responseGeneralData.features?.let {
            // Adding happens only when there is at least one feature and no rows were added
            // before. For example, three features inflate three rows in list order.
            if (it.isNotEmpty() && !isAlreadyadded) {
                val li =
                    LayoutInflater.from(itemView.context)
                for (featureData in it) {
                    // The container is passed as parent with attachToRoot false, so the row gets
                    // layout params suited to the container and is then attached explicitly by
                    // addView.
                    val itemview = li.inflate(
                        R.layout.item_article_clinic_card_features,
                        binding.rvCarePackageDescription,
                        false
                    )
                    binding.rvCarePackageDescription.addView(itemview)
                    // The text and tick views are looked up inside the newly inflated row. The !!
                    // on ic_tick requires item_article_clinic_card_features to contain that id.
                    itemview.findViewById<TextView>(R.id.tvPlanFeatures).text = featureData.feature
                    HomeCardUtils.loadImageAny(
                        itemview.findViewById<AppCompatImageView>(R.id.ic_tick)!!,
                        featureData.image
                    )
                }
                isAlreadyadded = true
            }
        }

    }


    companion object {
        /**
         * Missing deeplink fields are replaced with 0 or an empty string before the call.
         */
        fun onArticleClick(
            context: Context?,
            responseGeneralData: ResponseGeneralData,
            adapterIndex: Int,
            screenName: String,
            sectionName: String,
            sectionId: String,
            sectionIndex: Int,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            clickedView: View?
        ) {
            // A null context makes the !! throw a NullPointerException, and that exception is
            // caught here too. Any exception raised while opening the target is recorded to
            // Crashlytics rather than crashing the click.
            try {

                openSectionCardDefaults(
                    context!!,
                    responseGeneralData.deeplink ?: 0,
                    responseGeneralData.deeplinkValue ?: "",
                    responseGeneralData.queryParam ?: "",
                    responseGeneralData, adapterIndex, screenName, sectionName, sectionId,
                    sectionIndex, false, eventsData, viewPagerListener, eventsData.parentKey
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
