/*
 * Binds a horizontal, snapping strip of tracker cards with page indicator dots and a brief
 * automatic nudge. handleUI must run first: it stores the cards and preferences, resolves
 * firebaseAnalyticsUtil from the Hilt entry point, builds the inner list and dots, and swaps the
 * loading section for the cards. showLoading reverses that swap. In the nudge, onSecondItemTick
 * scrolls forward by a third of the screen width and calls moveItemBackToFirstItem, which posts
 * runnableToFirstItem on a main-thread Handler after 3500 ms. onFirstItemTick scrolls back by the
 * same distance and removes pending callbacks through onTheHandler.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.c0_2
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewpager2.widget.ViewPager2

import app.analytics.FirebaseAnalyticsUtil
import app.component.SingletonComponentImpl
import app.dates.CommonUtils
import app.launch.AppEntryPoint
import app.prefs.SharedPreferencesUtil
import app.databinding.ItemTrackerCardViewBinding
import community.ScrollPager
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.ViewHolderClickRouter
import `in`.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.NewHomeCardsAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.TrackerCardsAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import app.comments.dpToPx

class TrackerCardViewHolder(var binding: ItemTrackerCardViewBinding) : RecyclerView.ViewHolder(binding.root) {


    @JvmField
    var ivArrayDotsPager: ArrayList<ImageView>? = null
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null

    /**
     * This is the pixel width used for the nudge distance. It stays 300 until handleUI reads the
     * real screen width.
     */
    private var widthOfScreen = 300
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var layoutManager: WrapContentLinearLayoutManager? = null
    var adapter: TrackerCardsAdapter? = null
    private var list: ArrayList<ResponseListFetchHomeCardsDetails>? = null



    @JvmField
    var items: ArrayList<ResponseListFetchHomeCardsDetails>? = null

    private var runnableToFirstItem: Runnable = TrackerCardRunnable(this, 0)
    private var runnableToSecondItem: Runnable =
        TrackerCardRunnable(this, 1)

    /**
     * handlerToSecondItem is created in moveItemBackToFirstItem. onTheHandler removes callbacks
     * only from whichever of these two handlers is non-null.
     */
    private var handlerToFirstItem: Handler? = null
    private var handlerToSecondItem: Handler? = null

    @JvmField
    var lastVisibleCard: Int = -1
    var oldPos: Int = -1

    /**
     * Builds maxImagesToShow new ImageViews in an ArrayList, which is what lets
     * setupPagerIndicatorDots cast the result back to ArrayList.
     */
    private fun demoImageViewList(maxImagesToShow: Int): List<ImageView> {
        val imageViewList = ArrayList<ImageView>(maxImagesToShow)
        for (i in 0 until maxImagesToShow) {
            imageViewList.add(ImageView(binding.root.context))
        }
        return imageViewList
    }

    private fun setScrollListener() {
        // Clearing first keeps a rebound holder from stacking a second scroll listener on the same
        // list.
        binding.recyclerList.clearOnScrollListeners()
        binding.recyclerList.addOnScrollListener(c0_2(this, 28))
    }

    private fun setUpRecyclerView(
        cardListData: ArrayList<ResponseListFetchHomeCardsDetails>,
        sharedPreferencesUtil: SharedPreferencesUtil,
        viewPager: ViewPager2,
        recyclerView: RecyclerView,
        itemPosition: Int,
        adapter: NewHomeCardsAdapter,
        viewPool: RecyclerView.RecycledViewPool,

        ) {

        // firebaseAnalyticsUtil!! throws if handleUI has not assigned it before this call.
        this.adapter = TrackerCardsAdapter(cardListData,
            sharedPreferencesUtil,
            viewPager, recyclerView, firebaseAnalyticsUtil!!, itemPosition, adapter,
        )

        layoutManager = WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL)

        binding.recyclerList.layoutManager = layoutManager
        // The pool is passed in so card views can be reused across rows. Nested scrolling is
        // turned off for the inner horizontal list.
        binding.recyclerList.setRecycledViewPool(viewPool); binding.recyclerList.setNestedScrollingEnabled(false); binding.recyclerList.setHasFixedSize(true)
        binding.recyclerList.adapter = this.adapter

        setScrollListener()

        try {
            val gravitySnapHelper = LinearSnapHelper()
            // SnapHelper.attachToRecyclerView throws IllegalStateException when an OnFlingListener
            // is already set, so any listener left from an earlier bind is cleared first.
            binding.recyclerList.onFlingListener = null
            gravitySnapHelper.attachToRecyclerView(binding.recyclerList)
            val yPagerSnapHelper = ScrollPager()
            yPagerSnapHelper.attachToRecyclerView(binding.recyclerList)
        } catch (e: Exception) {
            // An exception from attaching either helper is recorded to Crashlytics, and binding
            // goes on without rethrowing.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    private fun setupPagerIndicatorDots(count: Int) {

        CommonUtils.showView(binding.llPageIndicator)

        ivArrayDotsPager = demoImageViewList(count) as ArrayList<ImageView>

        binding.llPageIndicator.removeAllViews()

        for (i in ivArrayDotsPager!!.indices) {
            // Each slot from demoImageViewList is replaced by a new ImageView here, so that list
            // only fixes the size; for example, count 3 gives three dots.
            ivArrayDotsPager!![i] = ImageView(binding.root.context)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Four dp on the left and right of each dot leaves 8 dp between neighbouring dots.
            params.setMargins(
                dpToPx(4),
                0,
                dpToPx(4),
                0
            )
            ivArrayDotsPager!![i].layoutParams = params
            ivArrayDotsPager!![i].layoutParams = params
            ivArrayDotsPager!![i].setImageResource(R.drawable.pdp_page_indicator_unselector)
            ivArrayDotsPager!![i].setOnClickListener(ViewHolderClickRouter(16))


            // This runs on every pass but only touches index 0. After the loop, the first dot
            // shows the selected drawable and the rest show the unselected one. With count 0 the
            // loop never runs and the visible container stays empty.
            if (ivArrayDotsPager!!.size > 0) {
                ivArrayDotsPager!![0].setImageResource(R.drawable.pdp_page_indicator_selector)
            }

            binding.llPageIndicator.addView(ivArrayDotsPager!![i])
            binding.llPageIndicator.bringToFront()
        }

    }

    fun handleUI(
        list: ArrayList<ResponseListFetchHomeCardsDetails>,
        sharedPreferencesUtil: SharedPreferencesUtil,
        viewPager: ViewPager2,
        recyclerView: RecyclerView,
        itemPosition: Int,
        adapterObj: NewHomeCardsAdapter,
        sharedViewPool: RecyclerView.RecycledViewPool
    ) {

        widthOfScreen =
            SessionManager2.getInstance(itemView.context).getScreenWidth(itemView.context)

        this.items = list
        this.sharedPreferencesUtil = sharedPreferencesUtil
        // This must be assigned before setUpRecyclerView, which passes it on with !!.
        firebaseAnalyticsUtil =
            (dagger.hilt.android.EntryPointAccessors.fromApplication(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl).cache

        setUpRecyclerView(
            list,
            this.sharedPreferencesUtil!!,
            viewPager,
            recyclerView,
            itemPosition,
            adapterObj,
            sharedViewPool
            )

        setupPagerIndicatorDots(list.size)

        binding.sectionThree.visibility = View.VISIBLE
        binding.cardContainer.visibility = View.GONE
    }

    /**
     * runnableToFirstItem is removed from handlerToSecondItem and runnableToSecondItem from
     * handlerToFirstItem, each only when that handler exists. The handlers themselves stay
     * non-null afterwards.
     */
    fun onTheHandler() {
        if (handlerToFirstItem != null) {
            handlerToFirstItem?.removeCallbacks(runnableToSecondItem)
        }
        if (handlerToSecondItem != null) {
            handlerToSecondItem?.removeCallbacks(runnableToFirstItem)
        }
    }

    fun showLoading() {
        binding.sectionThree.visibility = View.GONE
        binding.cardContainer.visibility = View.VISIBLE

        // Any gender value other than "female", including a missing one, takes the blue branch.
        if ((SessionManager2.getInstance(binding.root.context).getProfileField(AppConfigKeys.BABY_GENDER) == "female")) {
            binding.sectionFour.background = binding.root.context.resources.getDrawable(R.drawable.ic_mother_expand)
            binding.constraintRoot.background = binding.root.context.resources.getDrawable(R.drawable.rect_mother_size_bg)
            binding.sectionOne.setBackgroundColor(binding.root.context.resources.getColor(R.color.pink_shd))
        } else {
            binding.sectionFour.background = binding.root.context.resources.getDrawable(R.drawable.ic_wave_blue)
            binding.constraintRoot.background = binding.root.context.resources.getDrawable(R.drawable.rect_mother_size_boy)
            binding.sectionOne.setBackgroundColor(binding.root.context.resources.getColor(R.color.blueShd))
        }

    }

    companion object {
        // Scrolls the cards forward a little, then schedules the scroll back to the first card.
        @JvmStatic
        fun onSecondItemTick(holder: TrackerCardViewHolder) {
            try {
                // On a 1080 px wide screen this is 360 px, scrolled over 2000 ms. With the default
                // width of 300 it is 100 px.
                val centerOfView = holder.widthOfScreen / 3
                holder.binding.recyclerList.smoothScrollBy(centerOfView,5, null, 2000)

                val items = holder.items
                val sharedPreferencesUtil = holder.sharedPreferencesUtil

                // The return scroll is scheduled only after handleUI has stored both values.
                if (items != null && sharedPreferencesUtil != null) {
                    holder.moveItemBackToFirstItem(
                        items, sharedPreferencesUtil
                    )
                }

            } catch (e: Exception) {
                // Any exception is recorded to Crashlytics, so the tick does not throw to its
                // caller.
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            }

        }

        // Scrolls the cards back and clears the pending callbacks.
        @JvmStatic
        fun onFirstItemTick(holder: TrackerCardViewHolder) {
            try {
                val centerOfView = holder.widthOfScreen / 3
                // This mirrors the forward nudge with the same distance and duration but negated,
                // and then it removes pending callbacks.
                holder.binding.recyclerList.smoothScrollBy(-centerOfView,-5, null, 2000)
                holder.onTheHandler()
            } catch (e: Exception) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        @JvmStatic
        fun fadeInDot(view: View?) {
            // view must be non-null, because the !! throws NullPointerException otherwise.
            view!!.alpha = 1.0f
        }
    }

    fun moveItemBackToFirstItem(
        list: ArrayList<ResponseListFetchHomeCardsDetails>,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) {
        // A post happens only while handlerToSecondItem is null, so once the handler exists, later
        // calls schedule nothing. The list and sharedPreferencesUtil parameters are not read.
        if (handlerToSecondItem == null) {
            handlerToSecondItem = Handler(Looper.getMainLooper())
            handlerToSecondItem!!.postDelayed(runnableToFirstItem, 3500L)
        }
    }

    fun showTooltipP2M() {
        // adapter is set only by setUpRecyclerView, so before handleUI this does nothing.
        if (adapter != null) {
            adapter!!.showTooltip()
        }
    }

}
