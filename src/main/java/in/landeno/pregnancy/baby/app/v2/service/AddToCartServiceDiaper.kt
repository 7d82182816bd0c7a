/*
 * Sends one cart quantity change per start of this started service, either an add or a decrease
 * with removal. onStartCommand copies the product id, quantity, direction and offer id from the
 * extras into fields that persist between starts of the same instance. It then sets
 * checkForCartUpdate and builds a RequestChangeProductCountBody. That body goes to
 * changeProductCount with a NotificationDeeplinkHandler callback.
 */
package `in`.landeno.pregnancy.baby.app.v2.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import app.analytics.FirebaseAnalyticsUtil

import app.network2.ApiService

import dagger.hilt.android.AndroidEntryPoint

import app.callback2.NotificationDeeplinkHandler

import helpers.PreferenceHelper

import `in`.landeno.pregnancy.baby.app.data.models.RequestChangeProductCountBody

import javax.inject.Inject

import app.prefs.SharedPreferencesUtil

@AndroidEntryPoint
class AddToCartServiceDiaper : Service() {

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private var productId: String = ""
    private var selfAddedProductId: String = ""
    private var quantity: Int = 0
    private var isAddedQuantity: Boolean = false
    private var offerId: Int = 0

    @Inject
    lateinit var dataManager: ApiService

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            it.extras?.let {
                // A missing "product_id" throws here; missing "quantity" and "offerId" read as 0,
                // and a missing "isAddedQuantity" reads as false.
                productId = it.getString("product_id")!!
                quantity = it.getInt("quantity")
                isAddedQuantity = it.getBoolean("isAddedQuantity")
                offerId = it.getInt("offerId")
                if (it.getString("self_added_prod_id") != null)
                    selfAddedProductId = it.getString("self_added_prod_id", "")
            }
        }

        // This flag is set before the id is parsed, so it stays set even when the parse below ends
        // the command.
        PreferenceHelper.putBoolean(sharedPreferencesUtil, "checkForCartUpdate", true)
        val requestPoShareBody = RequestChangeProductCountBody()
        try {
            requestPoShareBody.productId = productId.toInt()
        } catch (e: NumberFormatException) {
            // An empty id, as after a restart with a null intent, or a non-numeric one ends the
            // command without a request.
            return START_NOT_STICKY
        }
        requestPoShareBody.login = true
        // true sets only add_quantity, and false sets less_quantity and remove. value carries the
        // quantity in both cases.
        if (isAddedQuantity) {
            requestPoShareBody.add_quantity = true
        } else {
            requestPoShareBody.less_quantity = true
            requestPoShareBody.remove = true
        }
        requestPoShareBody.value = quantity
        // A zero offer id, which is also what a missing key gives, leaves offerId unset.
        if (offerId > 0) requestPoShareBody.offerId = offerId.toString()
        // This cannot throw, because the same string already parsed above.
        requestPoShareBody.selectedProductId = productId.toInt()
        requestPoShareBody.addToCart = true
        val userType = sharedPreferencesUtil.getShopUserType()
        dataManager.changeProductCount(
            NotificationDeeplinkHandler(16, this, productId, false),
            requestPoShareBody,
            userType
        )
        return super.onStartCommand(intent, flags, startId)
    }
}
