/*
 * Renders a block of HTML text in one of two layouts, chosen by formattedTextData.cardView. The
 * card layout shows iconImage and titleText inside cardView with no padding. The plain layout
 * shows thumbImage and subtitleText on a background-coloured, padded constraint layout. Both
 * layouts apply the same styling steps in the same order: icon, HTML text, colour, an optional
 * font size, then alignment. Colour and size failures are recorded to Crashlytics and leave that
 * property unchanged, and a null formattedTextData leaves every view as it was.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.LayoutFormatedTextSectionBinding
import app.suspend.CollectionUtils
import extensions.loadImageAny
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import java.util.Locale

class FormattedTextViewHolder(val binding: LayoutFormatedTextSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindDataView(context: Context, sectionData: CartAndOrderSummaryItem) {
        if (sectionData.formattedTextData != null) {
            // Card layout: thumbImage and subtitleText are hidden, and padding is reset to zero,
            // which undoes the padding the plain branch applies to the same constraint layout on a
            // recycled holder.
            if (sectionData.formattedTextData!!.cardView) {
                binding.thumbImage.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.cardView.visibility = View.VISIBLE
                val constraintLayout = binding.constraintLayout

                // Set padding left, top, right, and bottom
                constraintLayout.setPadding(0, 0, 0, 0)
                // isBlank is also true for empty strings, so this accepts any icon with at least
                // one non-whitespace character; a value of "  " hides the icon.
                if (sectionData.formattedTextData!!.icon != null && sectionData.formattedTextData!!.icon!!.isNotEmpty() && !sectionData.formattedTextData!!.icon!!.isBlank()
                ) {
                    binding.iconImage.visibility = View.VISIBLE
                    loadImageAny(binding.iconImage, sectionData.formattedTextData!!.icon)
                } else binding.iconImage.visibility = View.GONE


                // API 24 and later take the compact HTML mode flag; older releases only have the
                // single-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.titleText.text = Html.fromHtml(sectionData.formattedTextData!!.text, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    binding.titleText.text = Html.fromHtml(sectionData.formattedTextData!!.text)
                }

                try {
                    // Color.parseColor accepts forms like "#FF5722" or "#80FF5722" and throws on
                    // anything else; the exception is logged and the previous colour stays.
                    binding.titleText.setTextColor(Color.parseColor(sectionData.formattedTextData!!.textColor))
                }catch (exception: Exception){
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
                // Null or non-positive sizes keep the current size. Otherwise the value gets an
                // "sp" suffix, so 14 becomes "14sp", and is converted through parseDimension with
                // the display metrics. The result is divided by scaledDensity because the textSize
                // setter takes its argument in sp.
                if (sectionData.formattedTextData!!.fontSize != null && sectionData.formattedTextData!!.fontSize!! > 0) {
                    try {
                        binding.titleText.textSize = CollectionUtils.parseDimension(sectionData.formattedTextData!!.fontSize!!.toString() + "sp", context.resources.displayMetrics)/context.resources.displayMetrics.scaledDensity
                    } catch (exception: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
                // Alignment is compared case-insensitively: "Left" maps to start and "RIGHT" to
                // end, while null or any other value centres the text.
                if (sectionData.formattedTextData!!.textAlignment != null && sectionData.formattedTextData!!.textAlignment!!.lowercase(Locale.getDefault()) == "left") {
                    binding.titleText.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                } else if (sectionData.formattedTextData!!.textAlignment != null && sectionData.formattedTextData!!.textAlignment!!.lowercase(Locale.getDefault()) == "right") {
                    binding.titleText.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                } else binding.titleText.textAlignment = View.TEXT_ALIGNMENT_CENTER
            } else {
                // Plain layout: backgroundColor is applied to the constraint layout only in this
                // branch, along with the padding that the card branch resets to zero.
                binding.subtitleText.visibility = View.VISIBLE
                binding.cardView.visibility = View.GONE
                if (sectionData.formattedTextData!!.icon != null && sectionData.formattedTextData!!.icon!!.isNotEmpty() && !sectionData.formattedTextData!!.icon!!.isBlank()
                ) {
                    binding.thumbImage.visibility = View.VISIBLE
                    loadImageAny(binding.thumbImage, sectionData.formattedTextData!!.icon)
                } else binding.thumbImage.visibility = View.GONE

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.subtitleText.text = Html.fromHtml(sectionData.formattedTextData!!.text, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    binding.subtitleText.text = Html.fromHtml(sectionData.formattedTextData!!.text)
                }

                try {
                    binding.subtitleText.setTextColor(Color.parseColor(sectionData.formattedTextData!!.textColor))
                }catch (exception: Exception){
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
                try {
                    binding.constraintLayout.setBackgroundColor(Color.parseColor(sectionData.formattedTextData!!.backgroundColor))
                }catch (exception: Exception){
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }

                // getDimension returns pixels for the current density as a float, and the value is
                // truncated to an int for setPadding, so a result of 10.5 becomes 10.
                val padding = context.resources.getDimension(
                    R.dimen.margin_8_dp
                ).toInt()
                binding.constraintLayout.setPadding(padding, padding, padding, padding)

                // This is the same size conversion as in the card branch, applied to subtitleText.
                if (sectionData.formattedTextData!!.fontSize != null && sectionData.formattedTextData!!.fontSize!! > 0) {
                    try {
                        binding.subtitleText.textSize = CollectionUtils.parseDimension(sectionData.formattedTextData!!.fontSize!!.toString() + "sp", context.resources.displayMetrics)/context.resources.displayMetrics.scaledDensity
                    } catch (exception: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
                // This is the same alignment mapping as in the card branch, applied to
                // subtitleText.
                if (sectionData.formattedTextData!!.textAlignment != null && sectionData.formattedTextData!!.textAlignment!!.lowercase(Locale.getDefault()) == "left") {
                    binding.subtitleText.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                } else if (sectionData.formattedTextData!!.textAlignment != null && sectionData.formattedTextData!!.textAlignment!!.lowercase(Locale.getDefault()) == "right") {
                    binding.subtitleText.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                } else binding.subtitleText.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
        }
    }
}
