/*
 * Binds a strip card that shows a short HTML heading in a WebView and, when the card lists user
 * images, a row of three randomly chosen bundled avatars. The heading text and font depend on the
 * session language read from SessionManager2. Hindi uses headingHi with a Poppins font face, and
 * any other language uses heading with an fsaldrin font face. Errors while rendering the heading
 * are swallowed, so the avatar step always runs afterwards.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewFeedingTrustStripBinding
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.util.concurrent.ThreadLocalRandom

class FeedingHistoryStripViewHolder internal constructor(
        val binding: ViewFeedingTrustStripBinding) : RecyclerView.ViewHolder(binding.root) {


    fun bindDataView(data: ResponseGeneralData) {
        try {
            val webSettings = binding.webView.settings
            // The default size is 12, and the Hindi markup also fixes the body at 12px, so both
            // languages render at that size.
            webSettings.defaultFontSize = 12
            binding.webView.setBackgroundColor(Color.parseColor("#fef7d9"))
            if (SessionManager2.getInstance(itemView.context).language == Language.HINDI) {
                val fontHi = "<head><style>@font-face {font-family: 'poppins';src: url('file:///android_res/font/poppins_regular.ttf');}" + "body {font-family: 'poppins';}</style></head>"
                val body = "<html>" + fontHi + "<body style=\"color:black;font-size:12px;\"'background-color:#fef7d9' >" +
                        data.headingHi +
                        "</body>" +
                        "</html>"
                binding.webView.loadDataWithBaseURL("file:///android_assets/", body, "text/html", "charset=UTF-8", "")
            } else {

                val fontEn = "<head><style>@font-face {font-family: 'fsaldrin';src: url('file:///android_res/font/fsaldrin_regular.otf');}" + "body {font-family: 'fsaldrin';}</style></head>"

                val bodyData = "<html>" + fontEn + "<body>" +
                        data.heading
                binding.webView.loadDataWithBaseURL("file:///android_assets/", bodyData, "text/html", "charset=UTF-8", "")
            }
            binding.webView.isVerticalScrollBarEnabled = false
        } catch (e: Exception) {
            // Heading rendering failures are ignored
        }
        // extra and userImages must be non-null here, because the !! throws outside the try above.
        // Only whether the list is non-empty matters; its contents are never read, and the avatars
        // come from bundled drawables.
        if (data.extra?.userImages?.size!! > 0) {
            HomeCardUtils.makeVisible(binding.mainImages)
            var num1: Int
            var num2: Int
            var num3: Int
            do {
                // nextInt(1, 31) excludes the upper bound, so each pick falls in 1..30 and selects
                // one of the drawables profile_image_1 through profile_image_30.
                num1 = ThreadLocalRandom.current().nextInt(1, 31)
                num2 = ThreadLocalRandom.current().nextInt(1, 31)
                num3 = ThreadLocalRandom.current().nextInt(1, 31)
            } while (num2 == num3 && num3 == num1)
            // Picks again until the three avatars differ.
            while (num2 == num1) num2 = ThreadLocalRandom.current().nextInt(1, 31)
            // For example, picks 5, 5, 9 leave the do-while because they are not all equal. The
            // loop above redraws num2, say to 9, and this loop then redraws num3 until it is
            // neither 5 nor 9, say 12, giving avatars 5, 9 and 12.
            while (num3 == num1 || num3 == num2) num3 = ThreadLocalRandom.current().nextInt(1, 31)
            binding.avatarOne.setImageDrawable(itemView.context.
            getDrawable(itemView.context.
            resources.
            getIdentifier("profile_image_" + num1, "drawable", itemView.context.packageName)))
            binding.avatarTwo.setImageDrawable(itemView.context.
            getDrawable(itemView.context.resources.
            getIdentifier("profile_image_" + num2, "drawable", itemView.context.packageName)))
            binding.avatarThree.setImageDrawable(itemView.context.
            getDrawable(itemView.context.resources.
            getIdentifier("profile_image_" + num3, "drawable", itemView.context.packageName)))
        }else{
            HomeCardUtils.makeGone(binding.mainImages)
        }
    }
}
