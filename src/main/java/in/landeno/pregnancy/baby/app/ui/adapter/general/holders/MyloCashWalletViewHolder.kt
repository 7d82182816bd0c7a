/*
 * Binds a wallet card in a list: it fills the amount, wallet and help texts and icons from the
 * myloCashWallet part of a ResponseGeneralData. It also fades a list of info strings in and out,
 * and wires the info, wallet and help buttons. The companion functions hold the click actions. The
 * wallet and help actions copy the chosen entry's text into the shared data's heading and pass
 * that entry's deeplink fields to openSectionCardDefaults. During binding the holder registers
 * itself as its own DestroyListener, and onDestroyed clears the wallet icon's Glide load.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import android.content.Context
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.analytics.params.HomeCardUtils
import app.callbacks8.TabPositionListener
import app.payload.ViewRef
import app.prefs.SharedPreferencesUtil
import app.databinding.MyloCashWalletBinding
import app.tooltip.TooltipView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpDialogClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus

class MyloCashWalletViewHolder(var binding: MyloCashWalletBinding) : BaseViewHolder(
    binding.root
), DestroyListener {
    private var tooltipView: TooltipView? = null
    private var balance: String? = ""
    private var value: String? = ""
    /**
     * Index into the info text list shown by animateText, exposed as a plain JVM field so code
     * outside the holder can read and change it. It must be below the size of the list when
     * animateText runs, or the lookup throws.
     */
    @JvmField
    var currentIndex: Int = 0

    /**
     * Shows the string at currentIndex as HTML and starts the fade-in on it. It then attaches a
     * MyloCashAnimationListener to that same fade-in, handing it this holder, the fade-out, the
     * list and the fade-in itself.
     */
    fun animateText(
        animIn: Animation,
        exitAnim: Animation,
        texts: java.util.ArrayList<String>
    ) {
        HomeCardUtils.setHtmlText(binding.animatedText, texts[currentIndex])
        binding.animatedText.startAnimation(animIn)
        animIn.setAnimationListener(
            MyloCashAnimationListener(
                this, exitAnim, texts, animIn
            )
        )
    }

    /**
     * Missing wallet fields reach HomeCardUtils.setHtmlText as null. The position, section and
     * event arguments are not used for display and only travel into the two button listeners.
     */
    fun bindDataView(
        responseGeneralData: ResponseGeneralData,
        position: Int,
        screenName: String, sectionName: String, sectionId: String, totalItems: Int, animationFlag: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String, sharedPreferencesUtil: SharedPreferencesUtil?,
        className: String,
    ) {
        // Registers this holder as its destroy listener so its onDestroyed can be called for this
        // card.
        setOnDestroyListener(this)
        HomeCardUtils.setHtmlText(
            binding.availableText,
            responseGeneralData.myloCashWallet?.available?.text
        )
        HomeCardUtils.setHtmlText(
            binding.denotionText,
            responseGeneralData.myloCashWallet?.available?.denotion?.text
        )
        HomeCardUtils.setHtmlText(
            binding.tvAvailableMyloCashAmount,
            responseGeneralData.myloCashWallet?.available?.amount
        )

        HomeCardUtils.setHtmlText(
            binding.walletText,
            responseGeneralData.myloCashWallet?.wallet?.text
        )
        HomeCardUtils.setHtmlText(
            binding.helpText,
            responseGeneralData.myloCashWallet?.help?.text
        )

        // Fresh Animation objects are loaded on each bind, so the listener set on the fade-in in
        // animateText belongs to this bind only.
        val animationIn: Animation =
            AnimationUtils.loadAnimation(itemView.context, R.anim.fade_in)
        val animationOut: Animation =
            AnimationUtils.loadAnimation(itemView.context, R.anim.fade_out)

        val infoAnimationText =
            responseGeneralData.myloCashWallet?.infoAnimationText
        // The fade cycle starts only for a non-null, non-empty list; otherwise animatedText is
        // left as it was.
        if (infoAnimationText != null && infoAnimationText.size > 0) {
            animateText(animationIn, animationOut, infoAnimationText)
        }
        var wallet_icon = responseGeneralData.myloCashWallet?.wallet?.icon
        // A null or empty icon URL skips the load, leaving whatever the image view already shows.
        if (!wallet_icon.isNullOrEmpty()) {
            HomeCardUtils.loadImageAny(binding.walletIcon, wallet_icon)
        }
        var help_icon = responseGeneralData.myloCashWallet?.help?.icon
        if (!help_icon.isNullOrEmpty()) {
            HomeCardUtils.loadImageAny(binding.helpIcon, help_icon)
        }
        var subText = responseGeneralData.myloCashWallet?.wallet?.subText
        // subLayout is shown or hidden on every bind, so a recycled holder does not keep the
        // previous item's visibility.
        if (!subText.isNullOrEmpty())  {
            HomeCardUtils.setHtmlText(binding.subText, subText)
            HomeCardUtils.makeVisible(binding.subLayout)
        }else{
            HomeCardUtils.makeGone(binding.subLayout)
        }

        binding.infoButton.setOnClickListener(PdpDialogClickListener(this, 29))

        // Both buttons get the same listener type with identical arguments except the last one,
        // which is 0 for the wallet button and 1 for the help button.
        binding.walletButton.setOnClickListener(MyloCashWalletActionClickListener(responseGeneralData,this, position, screenName, sectionName , sectionId, totalItems, animationFlag, eventsData,viewPagerListener, parentKey, 0) as View.OnClickListener?)
        binding.helpButton.setOnClickListener(MyloCashWalletActionClickListener(responseGeneralData,this, position, screenName, sectionName , sectionId, totalItems, animationFlag, eventsData,viewPagerListener, parentKey, 1) as View.OnClickListener?)

        // The amount view is wrapped in a ViewRef and posted on the default EventBus for any
        // subscriber only when the host class name is exactly HomeActivity.
        if (className.equals("HomeActivity")) {
            var amountAdsMobView = ViewRef()
            amountAdsMobView?.view = binding.tvAvailableMyloCashAmount
            EventBus.getDefault().post(amountAdsMobView)
        }
    }

    /**
     * Only balance is shown; it replaces the amount text written during binding.
     */
    fun updateData(
        context : Context,
        balance: String,
        value: String,
    ) {
        HomeCardUtils.setHtmlText(binding.tvAvailableMyloCashAmount, balance)
    }

    /**
     * Of the two icons loaded in bindDataView, only walletIcon's Glide request is cleared here.
     */
    override fun onDestroyed() {
        Log.d( "fatal::memory", "onViewRecycled::"+MyloCashWalletViewHolder::class.java.name)
        Glide.with(itemView).clear(binding.walletIcon)
    }



    companion object   {
        /**
         * JvmStatic lets callers use this as a static method on the holder class.
         */
        @JvmStatic
        fun onWalletClick(
            responseGeneralData: ResponseGeneralData,holder: MyloCashWalletViewHolder,
            position: Int, screenName: String, sectionName: String, sectionId: String, totalItems: Int,
            animationFlag: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener,
            parentKey: String, v: View
        ) {
            openWalletDeeplink(responseGeneralData,holder, position, screenName, sectionName , sectionId,
            totalItems, animationFlag, eventsData,viewPagerListener, parentKey , v)
        }

        fun onInfoClick(holder: MyloCashWalletViewHolder, v: View) {
            performInfoClick(holder,v)
        }

        @JvmStatic
        fun onHelpClick(responseGeneralData: ResponseGeneralData,holder: MyloCashWalletViewHolder,
                        position: Int, screenName: String, sectionName: String, sectionId: String, totalItems: Int,
                        animationFlag: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener,
                        parentKey: String, v: View
        ) {
           openHelpDeeplink(responseGeneralData,holder, position, screenName, sectionName , sectionId,
               totalItems, animationFlag, eventsData,viewPagerListener, parentKey , v)
        }

        /**
         * The info action is a simulated click on the wallet button, so it runs whatever listener
         * bindDataView attached there.
         */
        private fun performInfoClick(holder: MyloCashWalletViewHolder,v: View)
        {
          holder.binding.walletButton.performClick()
        }
        /**
         * The wallet entry's text is written into responseGeneralData.heading before the call, so
         * the shared data object carries that heading into openSectionCardDefaults and keeps it
         * afterwards. Missing deeplink fields fall back to 0 and empty strings. Any exception is
         * recorded to Crashlytics instead of reaching the click handler.
         */
        private fun openWalletDeeplink(responseGeneralData: ResponseGeneralData,holder: MyloCashWalletViewHolder,
                                       position: Int, screenName: String, sectionName: String, sectionId: String, totalItems: Int,
                                       animationFlag: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener,
                                       parentKey: String, v: View) {
            try {
                responseGeneralData.heading = responseGeneralData.myloCashWallet?.wallet?.text
                openSectionCardDefaults(
                    holder.itemView.context,
                    responseGeneralData.myloCashWallet?.wallet?.deeplink ?: 0,
                    responseGeneralData.myloCashWallet?.wallet?.deeplinkValue ?: "",
                    responseGeneralData.myloCashWallet?.wallet?.queryParam ?: "",
                    responseGeneralData,
                    position,
                    screenName,
                    sectionName,
                    sectionId,
                    totalItems,
                    animationFlag,
                    eventsData,
                    viewPagerListener, parentKey
                )

            }catch (ex:Exception){
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
        /**
         * Same steps as openWalletDeeplink, but using the help entry's text and deeplink fields;
         * whichever button was clicked last decides the stored heading.
         */
        private fun openHelpDeeplink(responseGeneralData: ResponseGeneralData,holder: MyloCashWalletViewHolder,
                                     position: Int, screenName: String, sectionName: String, sectionId: String, totalItems: Int,
                                     animationFlag: Boolean, eventsData: EventsData, viewPagerListener: TabPositionListener,
                                     parentKey: String, v: View) {
            try {

                responseGeneralData.heading = responseGeneralData.myloCashWallet?.help?.text
                openSectionCardDefaults(
                    holder.itemView.context,
                    responseGeneralData.myloCashWallet?.help?.deeplink ?: 0,
                    responseGeneralData.myloCashWallet?.help?.deeplinkValue ?: "",
                    responseGeneralData.myloCashWallet?.help?.queryParam ?: "",
                    responseGeneralData,
                    position,
                    screenName,
                    sectionName,
                    sectionId,
                    totalItems,
                    animationFlag,
                    eventsData,
                    viewPagerListener, parentKey
                )

            }catch (ex:Exception){
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }


    }
}
