package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.razorpay.Checkout
import com.razorpay.CheckoutActivity
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The calls StandardPaymentPageActivity makes on Razorpay's served checkout SDK (preload, a new Checkout,
 * setKeyID, open) run without the SDK's unserved POM dependencies (play-services-wallet, auth-api-phone
 * 17.1.0; no SDK class names a wallet class, and SmsRetriever, named only by its presenter, is in the served
 * auth-api-phone 18.0.2): open hands the payment to the SDK's own screen, started for a result, and that
 * screen comes up. The SDK prints a caught ClassNotFoundException for the app's BuildConfig, which the
 * build does not generate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RazorpayCheckoutTest {

    class PayingActivity : Activity(), PaymentResultWithDataListener {
        override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {}
        override fun onPaymentError(code: Int, description: String?, paymentData: PaymentData?) {}
    }

    @Test
    fun openStartsTheCheckoutScreen() {
        Checkout.preload(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(PayingActivity::class.java).setup().get()
        val checkout = Checkout()
        checkout.setKeyID("rzp_test_key")
        checkout.open(activity, JSONObject().put("amount", 100).put("order_id", "order_1"))
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(started)
        assertEquals(CheckoutActivity::class.java.name, started.intent.component!!.className)
    }

    @Test
    fun theCheckoutScreenComesUp() {
        val activity = Robolectric.buildActivity(PayingActivity::class.java).setup().get()
        val checkout = Checkout()
        checkout.setKeyID("rzp_test_key")
        checkout.open(activity, JSONObject().put("amount", 100).put("order_id", "order_1"))
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(CheckoutActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
    }
}
