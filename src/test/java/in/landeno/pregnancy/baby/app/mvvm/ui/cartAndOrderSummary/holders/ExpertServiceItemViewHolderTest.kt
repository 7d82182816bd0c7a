/*
 * Checks how ExpertServiceItemViewHolder.bindDataView fills an expert service row from a cart
 * item. The item is read from JSON by Gson, so its fields are filled the way server data fills
 * them. Each text view is kept by the test to read back afterwards. The card views, the image and
 * the plain view are passed only to complete the binding.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.app.Application
import android.graphics.Paint
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.databinding.ViewExpertServiceInbundleItemBindingImpl
import com.google.gson.Gson
import com.mikhaellopez.circularimageview.CircularImageView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * An expert service inside a cart bundle (ItemsInCartAndSavedForLaterAdapter's type 4), on
 * view_expert_service_inbundle_item's ViewExpertServiceInbundleItemBindingImpl as the app's DataBinderMapperImpl binds it:
 * callTv, ivDoctorImage, line, the card, tvPrice, tvQualification, tvStrikePrice, tvTitle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpertServiceItemViewHolderTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun theExpertShowsNameQualificationPriceStruckOldPriceAndCallText() {
        val callTv = AppCompatTextView(context)
        val tvPrice = AppCompatTextView(context)
        val tvQualification = AppCompatTextView(context)
        val tvStrikePrice = AppCompatTextView(context)
        val tvTitle = AppCompatTextView(context)
        val holder = ExpertServiceItemViewHolder(
            ViewExpertServiceInbundleItemBindingImpl(null, CardView(context), callTv, CircularImageView(context), View(context), CardView(context), tvPrice, tvQualification, tvStrikePrice, tvTitle),
        )

        // The cart's items come from the server's JSON, read by Gson as the app reads them.
        val expert = Gson().fromJson(
            """{"name": "Dr. Meera Rao", "qualification": "MBBS, MD (Obstetrics)", "price": "₹299", "strikePrice": "₹599",
               "image": "", "bottomText": "15 min video call"}""",
            CartAndOrderSummaryProductItem::class.java,
        )
        holder.bindDataView(context, expert)

        // name goes to tvTitle, qualification to tvQualification, price to tvPrice, strikePrice to
        // tvStrikePrice and bottomText to callTv, each as given.
        assertEquals(
            listOf("Dr. Meera Rao", "MBBS, MD (Obstetrics)", "₹299", "₹599", "15 min video call"),
            listOf(tvTitle, tvQualification, tvPrice, tvStrikePrice, callTv).map { it.text.toString() },
        )
        // The mask keeps only the strike-through bit, since paintFlags also holds other bits, so
        // this shows the old price is struck.
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, tvStrikePrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
        // The current price is not struck.
        assertEquals(0, tvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
    }
}
