/*
 * Binds a count card that has layered backgrounds, a row of per-character EarnCoinsView digits, a
 * vertically auto-scrolling marquee list, an icon and a heading. bindView is the entry point: it
 * calls setMarquee, which builds the adapter and layout manager and calls autoScroll. autoScroll
 * posts a DispatchRunnable on a main-looper handler at most once while a handler exists.
 * stopAutoScroll clears that handler, the adapter and an image load, and it runs when
 * DestroyListener.onDestroyed fires.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.norleTix

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bumptech.glide.Glide
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDiaperCountBinding
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.dates.CommonUtils
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.data.models.MarqueeData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DpiScaledSmoothScroller
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.MarqueeAdapter
import `in`.landeno.pregnancy.baby.app.ui.customviews.EarnCoinsView
import app.callback.DispatchRunnable
import app.comments.dpToPx

class NorleTixCountViewHolder : BaseViewHolder,DestroyListener {


    private var isDataLoadingFirstTime = true

    /**
     * Only the binding constructor sets this field. A holder built with the View-only constructor
     * throws UninitializedPropertyAccessException as soon as bindView touches the binding.
     */
    lateinit var binding: ItemDiaperCountBinding
    private var adapter: MarqueeAdapter? = null
    var scrollHandler: Handler? = null
    constructor(itemView: View) : super(itemView)
    constructor( binding: ItemDiaperCountBinding):super(binding.root){
        this.binding=binding
    }

    fun bindView(data: ResponseGeneralData) {
      // Comparing with true means a null cardView gives a flat card with zero elevation.
      if(data.cardView==true){
          binding.cardContainer.cardElevation= dpToPx(4).toFloat()
      }
        else{
            binding.cardContainer.cardElevation= 0f
        }
        // The background falls back in order: gradient list, then bgImage, then hidden. One colour
        // is drawn as a solid colour and two or more as a left-to-right gradient. Color.parseColor
        // throws IllegalArgumentException on a malformed colour string.
        if(data.gradientList != null && PdpUtils.getGradientCount(data)>0){
            if(PdpUtils.getGradientCount(data)==1){
                binding.imageFirst.setBackgroundColor(Color.parseColor(data.gradientList!!.get(0)))
            }else{
                GlideAndShareUtils.loadDrawable(binding.imageFirst,HomeCardUtils.createLeftRightGradient(data.gradientList!!))
            }
            CommonUtils.showView(binding.imageFirst)
        }
        else if (data.bgImage.isNullOrEmpty().not()){
            HomeCardUtils.loadImageAny(binding.imageFirst,data.bgImage)
            CommonUtils.showView(binding.imageFirst)
        }
        else{
            CommonUtils.hideView(binding.imageFirst)
        }

        // The inner layer uses the same fallback order, with innerGradientList and sectionBgImage.
        if(data.innerGradientList.isNullOrEmpty().not() && data.innerGradientList!!.size>0){
            if(data.innerGradientList!!.size==1){
                binding.imageSecond.setBackgroundColor(Color.parseColor(data.innerGradientList!!.get(0)))
            }else{
                GlideAndShareUtils.loadDrawable(binding.imageSecond,HomeCardUtils.createLeftRightGradient(data.innerGradientList!!))
            }
            CommonUtils.showView(binding.imageSecond)
        }
        else if (data.sectionBgImage.isNullOrEmpty().not()){
            HomeCardUtils.loadImageAny(binding.imageSecond,data.sectionBgImage)
            CommonUtils.showView(binding.imageSecond)
        }
        else{
            CommonUtils.hideView(binding.imageSecond)
        }




        // the worth digits are added only once per holder
        if (data.productWorth!=null && data.productWorth!!.isNotEmpty()&& isDataLoadingFirstTime) {
            // Because of this flag, a different productWorth on a later bind of the same holder is
            // never redrawn.
            isDataLoadingFirstTime = false
            // A leading space is added, so "499" yields four EarnCoinsView children: ' ', '4', '9'
            // and '9'. Each child gets its index i and weight 5.
            val charSequence=" "+data.productWorth
            for (i in charSequence.indices) {
                val costumeText = EarnCoinsView(itemView.context, charSequence[i], true, i)
                val costumeParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                costumeParams.weight = 5f
                costumeText.layoutParams = costumeParams
                binding.itemRow.addView(costumeText)
            }

        }
        // An empty or null marquee list hides the whole root, so the card disappears even though
        // the backgrounds and digits above were already set.
        if (data.marqueeList!=null && data.marqueeList!!.size>0) {
            val context=itemView.context
            setMarquee(context,data.marqueeList!!)
            CommonUtils.showView(binding.root)
        }
        else{
            CommonUtils.hideView(binding.root)
        }

       if(data.icon.isNullOrEmpty().not()){
           GlideAndShareUtils.loadUrl(binding.imageThird,data.icon,)
           CommonUtils.showView(binding.imageThird)
       }else{
           CommonUtils.hideView(binding.imageThird)

       }


        // A null heading shows as empty text.
        binding.countText.text = (data.heading?:"")

    }
    private fun setMarquee(context: Context, datas:ArrayList<MarqueeData>) {
        adapter = MarqueeAdapter(context,datas)
        // The manager is built with a null context. Both overrides turn scroll requests into
        // smooth scrolls through DpiScaledSmoothScroller and ignore negative positions.
        val layoutManager: LinearLayoutManager = object : LinearLayoutManager(null, RecyclerView. VERTICAL, false) {
            override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State, position: Int) {
                val smoothScroller: RecyclerView.SmoothScroller = DpiScaledSmoothScroller(context, 16,false)
                if (position > -1) {
                    smoothScroller.targetPosition = position
                    startSmoothScroll(smoothScroller)
                }
            }
            override fun scrollToPosition(position: Int) {
                val smoothScroller: RecyclerView.SmoothScroller = DpiScaledSmoothScroller(context,15)
                if (position > -1) {
                    smoothScroller.targetPosition = position
                    startSmoothScroll(smoothScroller)
                }
            }
        }

        // The scroll runnable is scheduled 600 ms ahead, before the adapter is attached to the
        // RecyclerView below.
        autoScroll(adapter!!)
        layoutManager.setOrientation(RecyclerView.LAYOUT_DIRECTION_LTR)
        binding.recyclerList.setLayoutManager(layoutManager)
        binding.recyclerList.setHasFixedSize(true)
        binding.recyclerList.setAdapter(adapter)
    }
    private fun autoScroll(adapter: MarqueeAdapter) {
        // While a handler exists, a rebind schedules nothing new. The running DispatchRunnable
        // keeps the first adapter it was given, even though setMarquee has replaced this.adapter.
        if (scrollHandler==null) {
            scrollHandler = Handler(Looper.getMainLooper())
            scrollHandler!!.postDelayed(DispatchRunnable(adapter,this,8), 600)
        }
    }
    /**
     * This removes every pending callback and nulls the handler so a later bind can start a new
     * scroll loop. It also detaches the adapter and cancels Glide's load into imageFirst.
     */
    fun stopAutoScroll(){
        scrollHandler?.removeCallbacksAndMessages(null);
        scrollHandler =null;
        adapter =null
        binding.recyclerList.adapter=null
        Glide.with(itemView).clear(binding.imageFirst)
    }


    override fun onDestroyed() {
        stopAutoScroll()
    }

}
