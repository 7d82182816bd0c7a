/*
 * Shows an article title and body as text parsed from HTML. The Hindi fields are used when the
 * saved session language is Hindi, and the default heading fields are used for every other
 * language. A null field becomes an empty string, so fromHtml always receives text.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.os.Build
import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewBodyTitleViewBinding
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.Language

class ArticleBodyViewHolder(val binding: ViewBodyTitleViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindDataView(data: ResponseGeneralData) {
        // The language is read through the application context on every bind, so a language change
        // is picked up the next time the row is bound.
        if (SessionManager2.getInstance(itemView.context.applicationContext).language == Language.HINDI) {

            // The two-argument fromHtml exists only from API 24; older devices fall back to the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                binding.titleText.text =
                    Html.fromHtml(
                        data.headingHi ?: "",
                        Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_MODE_COMPACT
                    )
                binding.bodyText.text =
                    Html.fromHtml(
                        data.subHeadingHi ?: "",
                        Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_MODE_COMPACT
                    )
            } else {

                binding.titleText.text = Html.fromHtml(data.headingHi ?: "")
                binding.bodyText.text = Html.fromHtml(data.subHeadingHi ?: "")
            }
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                binding.titleText.text =
                    Html.fromHtml(
                        data.heading ?: "",
                        Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_MODE_COMPACT
                    )
                binding.bodyText.text =
                    Html.fromHtml(
                        data.subHeading ?: "",
                        Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_MODE_COMPACT
                    )
            } else {
                binding.titleText.text = Html.fromHtml(data.heading ?: "")
                binding.bodyText.text = Html.fromHtml(data.subHeading ?: "")
            }
        }
    }
}
