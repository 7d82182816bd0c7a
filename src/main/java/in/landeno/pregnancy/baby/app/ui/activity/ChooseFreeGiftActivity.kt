/*
 * Shows a popup where the user picks a free gift from a horizontal, center-zooming carousel.
 * onCreate parses the offer from JSON in the intent extras, then uses the isFromP2M flag and the
 * stored profile gender to choose the strip layout, texts, background colour or image. It builds
 * the adapter from the first item group's gift list, adds one indicator dot per gift when there is
 * more than one, and attaches a scroll listener and a snap helper to the list. Analytics events
 * are logged when the popup opens and when back is pressed.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import app.analytics.FirebaseAnalyticsUtil
import app.cart.BaseActivity
import app.databinding.DialogChooseFreeGiftBinding
import callbacks.ActivityCallbacks
import com.google.gson.Gson
import app.comments.dpToPx
import extensions.loadImageAny
import extensions.makeGone
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.NewOfferFreebieData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.ui.adapter.ChooseFreeGiftAdapter
import `in`.landeno.pregnancy.baby.app.ui.customviews.CenterZoomLayoutManager
import app.prefs.AppPreferences
import app.dates.CommonUtils

class ChooseFreeGiftActivity : BaseActivity(), ActivityCallbacks {
    /**
     * Stays null unless there are at least two gifts; otherwise holds one dot view per gift, in
     * list order.
     */
    var indicators : ArrayList<ImageView>? = null
    /**
     * Position the carousel scrolls to three seconds after creation; it starts at 0.
     */
    var selectedPosition = 0
    /**
     * Read from the "isFromP2M" extra; it picks the analytics parent value, the strip layout and
     * whether a colour or an image fills the background.
     */
    var isFromP2M = false

    lateinit var binding: DialogChooseFreeGiftBinding
    var extras: Bundle? = null
    /**
     * Null when there are no extras or the JSON extra is missing, because Gson parses the empty
     * default string to null.
     */
    var offerData : NewOfferFreebieData? = null
    /**
     * Only the element at index 0 is read, and only for its own items list.
     */
    var items : ArrayList<ResponseGeneralData>? = null
    val eventsData = EventsData()
    /**
     * Becomes "home" when the extra is absent but other extras exist; stays empty when there are
     * no extras at all.
     */
    var screenName : String = ""
    override fun initViews() {
    }

    /**
     * The discard event is logged after super.onBackPressed; its screen_name is always "home", not
     * screenName.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val eventData = Bundle()
        if (isFromP2M){
            eventData.putString("parent","p2m_select_gift_popup")
        } else{
            eventData.putString("parent","freebie_select_gift_popup")
        }
        eventData.putString("screen_name", "home")
        (chatClient as FirebaseAnalyticsUtil).logEvent("discard_popup", eventData)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields are set before super.onCreate; screenLayout is read only after that call
        // returns.
        super.presenter = this
        super.screenLayoutEnabled = true

        super.onCreate(savedInstanceState)

        extras = intent.extras

        if (extras != null) {

            offerData = Gson().fromJson(
                extras!!.getString("NewOfferFreebieData", ""),
                NewOfferFreebieData::class.java
            ) as NewOfferFreebieData?


            screenName = extras!!.getString("ScreenName", "home")
            isFromP2M = extras!!.getBoolean("isFromP2M", false)

            items = offerData?.items
        }


        // The cast throws ClassCastException if the base class inflated a different binding type.
        binding = screenLayout as DialogChooseFreeGiftBinding

        if (isFromP2M){
            CommonUtils.showView(binding.stripBinding.progressBar)
            CommonUtils.showView(binding.stripBinding.mStripLayoutOne)

            // Each heading is copied only when present, so a missing one keeps the layout's own
            // text.
            if (offerData?.lotteHeading != null){
                binding.stripBinding.mStripTextOne?.text = offerData?.lotteHeading!!
            }
            if (offerData?.lotteSubHeading != null){
                binding.stripBinding.mStripTextTwo?.text = offerData?.lotteSubHeading!!
            }
            binding.stripBinding.mStripLinear.makeGone()
        } else{
            CommonUtils.showView(binding.stripBinding.progressBar)
            binding.stripBinding.mStripLayoutOne.makeGone()
            CommonUtils.showView(binding.stripBinding.mStripLinear)
        }
        val eventData = Bundle()
        if (isFromP2M){
            eventData.putString("parent","p2m_select_gift_popup")
        } else{
            eventData.putString("parent","freebie_select_gift_popup")
        }
        eventData.putString("screen_name", screenName)
        (chatClient as FirebaseAnalyticsUtil).logEvent("viewed_popup", eventData)

        binding.firstText.text = offerData?.heading
        binding.secondText.text = offerData?.subHeading
        if (isFromP2M){
            var offerColor = ""
            // The gender match is case-sensitive. For example, "male" with bgColorBoy "#FF8800"
            // paints both the content and the strip. Color.parseColor throws
            // IllegalArgumentException on text it cannot parse. Any other gender, or an empty
            // colour, leaves the layout defaults.
            if ((preferenceManager as AppPreferences?)?.onboardingProfile?.gender.equals("male")
                && offerData?.bgColorBoy?.isNotEmpty() == true){
                offerColor = offerData!!.bgColorBoy.toString()

                binding.contentLayout.setBackgroundColor(
                    Color.parseColor(
                        offerColor
                    )
                )
                binding.stripBinding.mStripLayoutOne.setBackgroundColor(
                    Color.parseColor(
                        offerColor
                    )
                )
            } else if ((preferenceManager as AppPreferences?)?.onboardingProfile?.gender.equals("female")
                && offerData?.bgColorGirl?.isNotEmpty() == true){
                offerColor = offerData!!.bgColorGirl.toString()

                binding.contentLayout.setBackgroundColor(
                    Color.parseColor(
                        offerColor
                    )
                )
                binding.stripBinding.mStripLayoutOne.setBackgroundColor(
                    Color.parseColor(
                        offerColor
                    )
                )
            }
            binding.firstImage.makeGone()
        } else{
            // The top image is shown only when bgImage is non-empty; otherwise it keeps its layout
            // visibility.
            if (offerData?.bgImage?.isNotEmpty() == true){
                binding.firstImage.loadImageAny(offerData?.bgImage)
                CommonUtils.showView(binding.firstImage)
            }
        }

        binding.secondImage.loadImageAny(offerData?.bottomImage)

        eventsData.screenName = screenName

        // This needs items to hold at least one group whose items list is non-null; otherwise
        // get(0) or the !! throws.
        val adapter = ChooseFreeGiftAdapter(
            currentActivity,
            context, items?.get(0)?.items!!,
            chatClient,
            preferenceManager,
            screenName,
            isFromP2M
        )
        setupLoaderRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = adapter

        val layoutManager = CenterZoomLayoutManager(LinearLayoutManager.HORIZONTAL)
        binding.recyclerView.setLayoutManager(layoutManager)
        // This first scroll targets the third card; the delayed post below scrolls again to
        // selectedPosition.
        binding.recyclerView.smoothScrollToPosition(2)

        // This is the gift count of the first group, or 0 when that list is null or empty. For
        // example, three gifts give 3.
        val itemCount = items?.get(0)?.items?.let {
            if (it.isNotEmpty())
                it.size else 0
        } ?: run { 0 }

        if (itemCount > 0) {
            // One page indicator dot per gift, shown only when there is more than one
            if (itemCount>1 ) {
                CommonUtils.showView(binding.container)
                // The list is first filled with placeholder views so that set(i, ...) below has a
                // slot for each index.
                indicators = ArrayList<ImageView>(itemCount)

                for (i in 0 until itemCount) {
                    indicators!!.add(ImageView(context))
                }

                binding.container.removeAllViews()

                for (i in 0 until itemCount) {
                    indicators!!.set(i,ImageView(context).apply {
                        setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            setMargins(dpToPx(4),0,dpToPx(4), 0)
                        })
                        setImageResource(R.drawable.ic_cat_indicator_unselected)

                        setOnClickListener { }
                    })

                    // The condition always holds here, so dot 0 gets the selected drawable on
                    // every pass. With three gifts, this gives one selected dot followed by two
                    // unselected ones.
                    if (indicators!!.size>0)
                        indicators!!.get(0).setImageResource(R.drawable.ic_cat_indicator_selected)

                    binding.container.addView(indicators!!.get(i))
                    binding.container.bringToFront()
                }

            } else {
                binding.container.makeGone()
            }

            // The listener gets the gift count, the adapter and 0 as its starting index.
            binding.recyclerView.addOnScrollListener(IndicatorScrollListener(this@ChooseFreeGiftActivity,itemCount,adapter,0))
        }

        // This runs on the main thread 3000 ms after onCreate.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.recyclerView.smoothScrollToPosition(selectedPosition)
        },3000)

        binding.recyclerView.setOnClickListener { }


        val snapHelper: SnapHelper = androidx.recyclerview.widget.LinearSnapHelper()

        // A snap helper throws IllegalStateException when the RecyclerView already has an
        // OnFlingListener, so it is attached only when none is set.
        if (binding.recyclerView.onFlingListener == null) {
            snapHelper.attachToRecyclerView(binding.recyclerView)
        } else {
            snapHelper.attachToRecyclerView(null)
        }

        // This close button finishes the activity without logging the discard event that
        // onBackPressed sends.
        binding.thirdImage.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_choose_free_gift
    }

    /**
     * An empty StripData is returned, so no strip content is supplied from here.
     */
    override fun getStripData(): StripData? {
        return StripData()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
