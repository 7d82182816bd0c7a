/*
 * Shows a horizontal list of feed items limited to media and article entries, each drawn as a
 * review article card. The constructor filters the incoming list once through filterReviews, which
 * classifies each item with getArticleType. getItemViewType reuses that same classification to
 * pick a view type, and onCreateViewHolder maps the type code back to a holder. The stored context
 * must be an Activity, because binding casts it to one both to pass it along and to read the
 * screen width.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.prefs.SharedPreferencesUtil
import app.databinding.LayoutItemReviewArticleBinding as LayoutItemReviewArticleBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.LoadingViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.PostType
import `in`.landeno.pregnancy.baby.app.ui.adapter.ReviewArticleViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder

class HorizontalReviewsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Holds only the filtered items. It stays null when the no-argument constructor is used, which
     * makes the item count zero.
     */
    private var commonFeedV2Outers: java.util.ArrayList<CommonFeedV2Outer>?=null

    private var context: Context?=null

    private val DISCUSSION = 1

    private val REVIEW = 2

    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Returns a new list holding only items classified as ARTICLE_OWN, in their original order,
     * while a null or empty input is returned as it is. If reading contentType or card_type
     * throws, the error goes to Crashlytics and the item is classified with whatever was read
     * before the throw, so a missing type drops the item.
     */
    private fun filterReviews(commonFeedV210Outers: ArrayList<CommonFeedV2Outer>?) : ArrayList<CommonFeedV2Outer>?{
        if (commonFeedV210Outers != null && commonFeedV210Outers.size>0){
            val alis = ArrayList<CommonFeedV2Outer>()

            for (commonFeedV10Outer in commonFeedV210Outers){
                var type : String?=null
                var cardType : String?=null
                try {
                    type = commonFeedV10Outer.contentType
                    if (commonFeedV10Outer.content != null) {
                        if (commonFeedV10Outer.content.card_type != null) {
                            cardType = commonFeedV10Outer.content.card_type
                        }
                    }
                }catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                var postType = getArticleType(type,cardType,commonFeedV10Outer.content)

                if(postType == PostType.ARTICLE_OWN){
                    alis.add(commonFeedV10Outer)
                }
            }
            return alis
        }else{
            return commonFeedV210Outers
        }
    }

    constructor(){
    }

    constructor(context: Context, commonFeedV2Outers: ArrayList<CommonFeedV2Outer>,sharedPreferencesUtil: SharedPreferencesUtil,firebaseAnalyticsUtil: FirebaseAnalyticsUtil) : this() {
        this.context = context
        this.commonFeedV2Outers = filterReviews(commonFeedV2Outers)
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
    }

    /**
     * Reads the default display's width in pixels through the Activity's window manager. It is
     * recomputed on every bind and fails with a cast error if the context is not an Activity.
     */
    private fun widthOfTheScreen():Int{
        val displaymetrics: DisplayMetrics = DisplayMetrics()
        (context!! as Activity).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics)
        return displaymetrics.widthPixels
    }


    /**
     * Classifies an item by its trimmed content type, ignoring case: "Media" or "Article" gives
     * ARTICLE_OWN, and anything else or null gives EMPTY. For example " article " trims to
     * "article", matches "Article" and is kept, while "Video" gives EMPTY. The card type and
     * content never change the result.
     */
    fun getArticleType(type: String?, cardType: String?, content: CommonFeedV2?): PostType {

        if(type != null){
            // trim with this predicate strips leading and trailing spaces and control characters,
            // meaning every char whose code is at or below the space.
            if (type.trim { it <= ' ' }.equals("Media",true)){
                return PostType.ARTICLE_OWN
            }else if (type.trim { it <= ' ' }.equals("Article",true)&& cardType.equals("large",true)){
                return PostType.ARTICLE_OWN
            }else if (type.trim { it <= ' ' }.equals("Article",true)){
                return PostType.ARTICLE_OWN
            }

            else{
                return PostType.EMPTY
            }
        }else{
            return PostType.EMPTY
        }

    }

    /**
     * The list was filtered with this same classification, so every in-range position yields the
     * ARTICLE_OWN code. A null or empty list falls through to 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (commonFeedV2Outers != null){
            if (commonFeedV2Outers!!.size != 0 && commonFeedV2Outers!!.size <= position){
                // view type for positions past the end of the list
                return 150
            }
            if (commonFeedV2Outers!!.size > 0 && position >= 0){
                var type : String?=null
                var cardType : String?=null
                try {
                    type = commonFeedV2Outers!![position].contentType
                    if (commonFeedV2Outers!![position].content != null) {
                        if (commonFeedV2Outers?.get(position)?.content!!.card_type != null) {
                            cardType = commonFeedV2Outers!![position].content.card_type
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                return getArticleType(type,cardType,commonFeedV2Outers!![position].content).code
            }
        }
        return 0
    }

    /**
     * Counts the filtered items, not the list first given to the constructor, and gives 0 when the
     * list is null.
     */
    override fun getItemCount(): Int {
        if (commonFeedV2Outers !=null){
            if (commonFeedV2Outers!!.size >0){
                return commonFeedV2Outers!!.size
            }else{
                return 0
            }
        }else{
            return 0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Turns the view type code back into a PostType. ARTICLE_OWN gets the review article card,
        // and any other code gets a general placeholder holder.
        var postType = PostType.fromCode(viewType)
        when(postType){
            PostType.ARTICLE_OWN-> return ReviewArticleViewHolder(
                LayoutItemReviewArticleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            else -> return VerticalGeneralViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReviewArticleViewHolder) {
            // Passes the item, the context cast to Activity, and the current screen width in
            // pixels.
            holder.bindDataView(commonFeedV2Outers!![position],context!! as Activity,widthOfTheScreen())
        }else if (holder is LoadingViewHolder){
            context?.let { holder.bindDataView(it,sharedPreferencesUtil,firebaseAnalyticsUtil) }
        }
    }
}
