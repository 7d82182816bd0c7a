/*
 * Inflates a clinic repost card in init and binds a GenericRepost to it through setViews. setViews
 * sets the title, an optional right icon and the main image (with its own loader for gifs). When
 * the repost has user images, it also shows the body text with up to three user avatars; otherwise
 * it hides that row. Every view is accessed with !!, so setViews needs the inflated layout to
 * contain each looked-up id.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils

import app.analytics.params.HomeCardUtils

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import `in`.landeno.pregnancy.baby.app.data.models.GlideImageModel

class ClinicRepostView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    /**
     * Assigned once in the init block after inflation; they are read-only afterwards.
     */
    val clinicImage: AppCompatImageView?
    val rightIcon: AppCompatImageView?
    val title: TextView?
    val subtext: TextView?
    val subtextLayout: LinearLayout?
    val image1: AppCompatImageView?
    val image2: AppCompatImageView?
    val image3: AppCompatImageView?

    fun setViews(genericRepost: GenericRepost) {
        val defImage: Int =
            R.drawable.pattern
        title!!.text = genericRepost.title
        // The right icon is loaded only for a non-empty value. Otherwise the image view keeps
        // whatever it showed before.
        if (genericRepost.rightIcon != null && genericRepost.rightIcon.length > 0) {
            HomeCardUtils.loadImageAny(
                rightIcon!!,
                genericRepost.rightIcon
            )
        }
        val imageUrl: String? = if (genericRepost.image_url != null) genericRepost.image_url else null
        // A null URL hides the main image; any other value, including an empty string, shows it
        // and starts a load.
        if (imageUrl != null) {
            clinicImage!!.visibility = View.VISIBLE
            val model = GlideImageModel(imageUrl, 0.2f, defImage, defImage, true, null, false)
            // URLs containing ".gif" are loaded through GlideAndShareUtils.loadGif, all others through GlideAndShareUtils.loadImage.
            if (imageUrl.contains(".gif")) {
                GlideAndShareUtils.loadGif(clinicImage, model)
            } else {
                GlideAndShareUtils.loadImage(clinicImage, model)
            }
        } else {
            clinicImage!!.visibility = View.GONE
        }
        if (genericRepost.userImgs != null && genericRepost.userImgs.size > 0) {
            // The avatar count is capped at three. For example, five user images load only the
            // first three, and two load image1 and image2.
            val imgSize =
                if (genericRepost.userImgs.size < 3) genericRepost.userImgs.size else 3
            // The body text appears only in this branch, so a repost without user images hides
            // both the text and the avatars.
            subtext!!.text = genericRepost.body
            subtextLayout!!.visibility = View.VISIBLE
            // All three slots are cleared before loading so a reused card does not keep stale
            // avatars. For example, going from three images to one leaves image2 and image3 empty.
            image3!!.setImageDrawable(null)
            image2!!.setImageDrawable(null)
            image1!!.setImageDrawable(null)
            when (imgSize) {
                3 -> {
                    HomeCardUtils.loadImageAny(
                        image1!!,
                        genericRepost.userImgs[0]
                    )
                    HomeCardUtils.loadImageAny(
                        image2!!,
                        genericRepost.userImgs[1]
                    )
                    HomeCardUtils.loadImageAny(
                        image3!!,
                        genericRepost.userImgs[2]
                    )
                }
                2 -> {
                    HomeCardUtils.loadImageAny(
                        image1!!,
                        genericRepost.userImgs[0]
                    )
                    HomeCardUtils.loadImageAny(
                        image2!!,
                        genericRepost.userImgs[1]
                    )
                }
                1 -> HomeCardUtils.loadImageAny(
                    image1!!,
                    genericRepost.userImgs[0]
                )
            }
        } else {
            subtextLayout!!.visibility = View.GONE
        }
    }

    init {
        // The layout must be inflated and attached before the lookups below, since findViewById
        // searches this view's children.
        LayoutInflater.from(context).inflate(R.layout.view_clinic_repost, this)
        clinicImage = findViewById(R.id.ivClinic)
        rightIcon = findViewById(R.id.ivRightIcon)
        title = findViewById(R.id.tvTitle)
        subtext = findViewById(R.id.tvSubtext)
        findViewById<TextView>(R.id.tvCta)
        subtextLayout = findViewById(R.id.llSubtext)
        image1 = findViewById(R.id.ivImage1)
        image2 = findViewById(R.id.ivImage2)
        image3 = findViewById(R.id.ivImage3)
    }
}
