/*
 * Sends a backend request that lowers the count of one shop product each time this started service
 * is started. onStartCommand copies the product id and an optional self-added id from the intent
 * extras into fields, and those fields outlive the single start. With a self-added id it sends a
 * decrease that also sets removeAutoAdded, using a TypedHandler callback. Without one it sets the
 * checkForCartUpdate preference and sends a plain decrease, using a ConfigInitializer callback.
 * postCartEvent posts a result flag and product id on the default EventBus for whoever calls it.
 */
package `in`.landeno.pregnancy.baby.app.v2.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils

import app.analytics.FirebaseAnalyticsUtil

import app.network2.ApiService

import dagger.hilt.android.AndroidEntryPoint

import app.payload.TextFlagPair

import app.callback2.ConfigInitializer
import app.callback2.TypedHandler

import preferences.PreferenceHelper

import `in`.landeno.pregnancy.baby.app.data.models.RequestChangeProductCountBody

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import app.prefs.SharedPreferencesUtil

@AndroidEntryPoint
class AddToCartService : Service() {

    /**
     * Holds the id from the latest start whose intent had extras; a start without an intent or
     * extras reuses it.
     */
    var productId: String = ""
    /**
     * Replaced only when the extras carry "self_added_prod_id", so a value can survive into later
     * starts.
     */
    private var selfAddedProductId: String = ""

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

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

    /**
     * Subscribers get the outcome as a TextFlagPair without holding a reference to the service.
     */
    fun postCartEvent(isSuccess: Boolean, productId: String) {
        EventBus.getDefault().post(TextFlagPair(isSuccess, productId))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            it.extras?.let {
                // When extras are present, "product_id" must be among them, because !! throws on a
                // missing value.
                productId = it.getString("product_id")!!
                if (it.getString("self_added_prod_id") != null)
                    selfAddedProductId = it.getString("self_added_prod_id", "")
            }
        }
        // Extras without a self-added id ask for a plain decrease, so the id an earlier start left
        // in the field is not used for them.
        val extras = intent?.extras
        // The local shadows the field. Extras that lack the key give an empty value, while a
        // missing intent or missing extras fall back to the field. For example, a start with "5"
        // followed by a start whose extras carry only product_id takes the plain branch.
        val selfAddedProductId = if (extras != null && extras.getString("self_added_prod_id") == null) "" else this.selfAddedProductId
        if (selfAddedProductId.isNotEmpty()) {
            // The digits check keeps toInt from failing on text, and an empty id sends nothing.
            if (productId.isNotEmpty() && TextUtils.isDigitsOnly(productId)) {
                val requestPoShareBody = RequestChangeProductCountBody()
                requestPoShareBody.product = productId.toInt()
                requestPoShareBody.changedProductId = selfAddedProductId.toInt()
                requestPoShareBody.login = true
                requestPoShareBody.removeAutoAdded = true
                requestPoShareBody.add_quantity = false
                requestPoShareBody.less_quantity = true
                val userType = sharedPreferencesUtil.getShopUserType()
                dataManager.changeProductCountB(
                    TypedHandler(16, this, productId),
                    requestPoShareBody,
                    userType
                )
            }
        } else {
            // The preference is set before the id check, so it is set even when no request goes
            // out.
            PreferenceHelper.putBoolean(sharedPreferencesUtil, "checkForCartUpdate", true)
            if (productId.isNotEmpty() && TextUtils.isDigitsOnly(productId)) {
                val requestPoShareBody = RequestChangeProductCountBody()
                requestPoShareBody.product = productId.toInt()
                requestPoShareBody.login = true
                requestPoShareBody.add_quantity = false
                requestPoShareBody.less_quantity = true
                val userType = sharedPreferencesUtil.getShopUserType()
                dataManager.changeProductCountB(
                    ConfigInitializer(16, this, productId, false),
                    requestPoShareBody,
                    userType
                )
            }
        }
        // The base Service result makes the start sticky. A restart then brings a null intent, and
        // a fresh instance has an empty productId, so no request is sent.
        return super.onStartCommand(intent, flags, startId)
    }
}
