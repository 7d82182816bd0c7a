/*
 * Binds one clinic procedure card in a RecyclerView list: up to three avatar images, a helper text
 * row, a trust strip image, the clinic image and name, feature rows, and a tap handler on the top
 * card. The single bind method reads everything from one ResponseGeneralData and writes it into
 * the view binding. Optional sections are shown or hidden depending on whether their fields are
 * null or empty. The isAlreadyadded flag is the only state kept across binds, and it stops feature
 * rows from being inflated again into the same container. A tap on the card passes the item and
 * the caller's section details to openSectionCardDefaults.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemClinicProceduresViewBinding
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import extensions.openSectionCardDefaults
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import java.util.concurrent.ThreadLocalRandom

class ClinicProceduresView(val binding: ItemClinicProceduresViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by the first bind that inflates feature rows; while true, later binds of this holder
     * leave rvProcedureDescription's rows unchanged, even for a different item.
     */
    var isAlreadyadded: Boolean = false

    fun bindview(
        responseGeneralData: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        index: Int,
        divider: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        sectionName: String,
        sectionId: String,
        position: Int
    ) {

        val context = itemView.context
        binding.apply {
            // A null or empty image list leaves all three avatars as they were; otherwise each of
            // the three is made visible and gets either its url or a fallback picture.
            responseGeneralData.helpfullUserImages?.let { images ->
                if (images.isNotEmpty()) {
                    // Missing or empty image urls fall back to a random bundled profile picture
                    if (images.isNotEmpty() && images[0].isNotEmpty()) {
                        avatar?.loadImageAny(images[0])
                        avatar?.makeVisible()
                    } else {
                        avatar?.makeVisible()
                        // nextInt(1, 31) excludes its upper bound, so the name runs from
                        // profile_image_1 to profile_image_30; the drawable is looked up by name
                        // at run time, so those resources must exist in the package.
                        val avatarNum = ThreadLocalRandom.current().nextInt(1, 31)
                        avatar?.setImageDrawable(
                            context.getDrawable(
                                context.resources.getIdentifier(
                                    "profile_image_$avatarNum",
                                    "drawable",
                                    context.packageName
                                )
                            )
                        )
                    }

                    // The size checks let short lists through: with a one-element list, the second
                    // and third avatars both get fallback pictures, drawn independently, so they
                    // may differ or match.
                    if (images.size > 1 && images[1].isNotEmpty()) {
                        avatarSecond?.loadImageAny(images[1])
                        avatarSecond?.makeVisible()
                    } else {
                        avatarSecond?.makeVisible()
                        val avatarNum = ThreadLocalRandom.current().nextInt(1, 31)
                        avatarSecond?.setImageDrawable(
                            context.getDrawable(
                                context.resources.getIdentifier(
                                    "profile_image_$avatarNum",
                                    "drawable",
                                    context.packageName
                                )
                            )
                        )
                    }

                    if (images.size > 2 && images[2].isNotEmpty()) {
                        avatarThird?.loadImageAny(images[2])
                        avatarThird?.makeVisible()
                    } else {
                        avatarThird?.makeVisible()
                        val avatarNum = ThreadLocalRandom.current().nextInt(1, 31)
                        avatarThird?.setImageDrawable(
                            context.getDrawable(
                                context.resources.getIdentifier(
                                    "profile_image_$avatarNum",
                                    "drawable",
                                    context.packageName
                                )
                            )
                        )
                    }
                }
            }

            // Null text and empty text both hide contentLayout; nameText is written only when the
            // text is non-empty, so otherwise it keeps what it held before.
            responseGeneralData.helpfullUserText?.let {
                if (it.isNotEmpty()) {
                    nameText.text = responseGeneralData.helpfullUserText
                    contentLayout?.makeVisible()
                } else {
                    contentLayout?.makeGone()
                }
            } ?: contentLayout?.makeGone()

            // Same null-or-empty rule as the text row, but here trustStrip is loaded as an image,
            // and only a non-empty value shows partnerIvCV.
            responseGeneralData.trustStrip?.let {
                if (it.isNotEmpty()) {
                    partnerIvCV.makeVisible()
                    partnersDataIv.loadImageAny(responseGeneralData.trustStrip)
                } else {
                    partnerIvCV.makeGone()
                }
            } ?: partnerIvCV.makeGone()

            // The clinic image and name are set on every bind without checks, so null values go
            // straight to loadImageAny and the text view.
            clinicImage.loadImageAny(responseGeneralData.image)
            descriptionText.text = responseGeneralData.name

            // Missing deeplink fields become 0 or an empty string before opening; parentKey comes
            // from eventsData, not from the parentKey argument.
            cardTop.setOnClickListener {
                try {
                    openSectionCardDefaults(
                        context = context!!,
                        deeplink = responseGeneralData.deeplink ?: 0,
                        deepLinkValue = responseGeneralData.deeplinkValue ?: "",
                        queryParam = responseGeneralData.queryParam ?: "",
                        data = responseGeneralData,
                        index = index,
                        screenName = screenName,
                        sectionName = sectionName,
                        sectionId = sectionId,
                        position = position,
                        isAnalyticsCall = false,
                        eventsData = eventsData,
                        viewPagerListener = viewPagerListener,
                        parentKey = eventsData.parentKey
                    )
                } catch (e: Exception) {
                    // Any exception from opening the section is recorded in Crashlytics and
                    // swallowed, so the tap leaves the user on the list instead of ending the app.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            responseGeneralData.features?.let { features ->
                // Feature rows are inflated only once per holder
                if (features.isNotEmpty() && !isAlreadyadded) {
                    val layoutInflater = LayoutInflater.from(itemView.context)
                    val viewGroup = rvProcedureDescription

                    // Each feature gets its own inflated row, appended in list order; inflating
                    // with attachToRoot false and then calling addView applies the container's
                    // layout params and adds the row once.
                    for (i in features.indices) {
                        val converter =
                            layoutInflater.inflate(
                                R.layout.item_clinic_card_features,
                                viewGroup,
                                false
                            )
                        viewGroup.addView(converter)
                        val mTvFeatures = converter.findViewById<TextView>(R.id.tvPlanFeatures)
                        mTvFeatures.text = features[i].feature
                    }

                    isAlreadyadded = true
                }
            }
        }
    }
}
