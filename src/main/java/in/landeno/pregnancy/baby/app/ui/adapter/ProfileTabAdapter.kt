/*
 * Renders the profile tab as a RecyclerView whose rows are mainData sections, and logs Firebase
 * impressions for the sections a caller reports as visible. getItemViewType turns each section's
 * itemType string into an integer view type. onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder sends each section to that holder's bindView. handleVisibleSection
 * logs each itemType once and, through fireImpressionSection, each card name or heading once,
 * using two sets that live as long as the adapter. The list and collaborators must be set through
 * the six-argument constructor or setData before the RecyclerView asks for rows, because
 * getItemCount and the bind methods unwrap them with !!.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import androidx.viewbinding.ViewBindings
import app.analytics.FirebaseAnalyticsUtil
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import app.util2.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemProfileTabProfileSectionBinding
import app.databinding.ItemProfileP2mViewBinding
import app.databinding.ItemProfileTabAppversionSectionBinding
import app.databinding.ItemProfileTabMoreOuterBinding
import app.databinding.ItemProfileTabBinding
import databinding.ShopFirstCommunityBinding
import app.ui.general.ProfileTabFragment
import app.jobs.ResourceUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.innerItem
import `in`.landeno.pregnancy.baby.app.data.models.mainData
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.activity.ProfileActivityNew
import app.comments.openBabyInfoForDob
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.ProfileImageLoader
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import articledetail.AppUtils

/**
 * Has two constructors: the no-argument one leaves every collaborator null, so binding rows needs
 * the six-argument form or later assignment of the public fields.
 */
class ProfileTabAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds itemType values whose section impression has been logged. It is keyed by type, not
     * position, so two sections of the same type log once, and setData does not clear it.
     */
    val sectionImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }
    /**
     * Holds the card names, or headings when there is no name, already logged. It is shared across
     * all sections, so a card name that appears in two sections is logged only for the first one
     * seen.
     */
    private val cardsImpressionIds: ArrayList<String> by lazy { ArrayList<String>() }

    /**
     * card_name takes the name when it is non-empty and falls back to a non-empty heading.
     * Otherwise it is left out. Example: name "" and heading "Orders" give card_name "Orders". Any
     * exception goes to Crashlytics and is not rethrown, so impression logging never breaks
     * scrolling.
     */
    fun fireImpressionProducts(data: innerItem, position: Int, sectionName: String) {
        try {
            val params = Bundle().apply {

                val cardNames = data.name
                val cardHeading = data.heading

                putString("section_name", sectionName)
                putString("screen_name", "profile")
                putString("parent", "profile")
                if (cardNames != null && cardNames.isNotEmpty()) {
                    putString("card_name", cardNames)
                } else if (cardHeading != null) {
                    if (cardHeading.isNotEmpty()) {
                        putString("card_name", cardHeading)
                    }
                }

                if (data.deeplink != null) {
                    putString("deeplink", data.deeplink)
                }
                if (data.deeplinkValue != null) {
                    putString("deeplink_value", data.deeplinkValue)
                }
                // This is the card's index inside its section's items, not its adapter position.
                putString("card_position", position.toString())
            }
            // With no analytics helper set, the bundle is built but nothing is sent.
            firebaseAnalyticsUtil?.logEvent(
                "impression_card_in_profile_tab",
                parameters = params
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Logs one section impression, then a card impression for each of its items whose name or
     * heading is not yet in cardsImpressionIds. Exceptions go to Crashlytics, as in
     * fireImpressionProducts.
     */
    fun fireImpressionSection(data: mainData, position: Int) {
        try {
            val params = Bundle().apply {
                putString("section_name", data.itemType)
                putString("screen_name", "profile")
                putString("parent", "profile")
                putString("section_position", position.toString())
            }
            firebaseAnalyticsUtil?.logEvent(
                "impression_section_in_profile_tab",
                parameters = params
            )
            val innerData = data.items
            if (innerData != null && innerData.size > 0) {
                for (i in 0 until innerData.size) {
                    val inner: innerItem = innerData.get(i)
                    val cardNames = inner.name
                    val cardHeading = inner.heading
                    // The dedup key follows the same name-then-heading rule as card_name. Items
                    // with neither a non-empty name nor a non-empty heading are never logged.
                    if (cardNames != null && cardNames.isNotEmpty()) {
                        if (!cardsImpressionIds.contains(cardNames)) {
                            fireImpressionProducts(inner, i, data.itemType)
                            cardsImpressionIds.add(cardNames)
                        }

                    } else if (cardHeading != null) {
                        if (cardHeading.isNotEmpty()) {
                            if (!cardsImpressionIds.contains(cardHeading)) {
                                fireImpressionProducts(inner, i, data.itemType)
                                cardsImpressionIds.add(cardHeading)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * These are nullable because the no-argument constructor leaves them unset. Holders read them
     * through the outer class and unwrap most of them with !!.
     */
    var context: Context? = null
    var activity: Activity? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var list: List<mainData>? = null
    var listener: AdapterCallback? = null

    constructor()

    constructor(
        activity: Activity,
        context: Context, firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        list: List<mainData>,
        listener: AdapterCallback
    ) : this() {
        this.context = context
        this.activity = activity
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.list = list
        this.listener = listener
    }

    /**
     * Throws if list has not been set, so the adapter must not be attached before it has data.
     */
    override fun getItemCount(): Int = list?.size!!

    /**
     * Unknown or null itemType values map to 0. onCreateViewHolder's else branch then creates a
     * VerticalGeneralViewHolder, which onBindViewHolder leaves unbound.
     */
    override fun getItemViewType(position: Int): Int {
        val hData = list?.get(position)
        return when (hData?.itemType) {
            "PROFILE_SECTION" -> ITEM_VIEW_TYPE_PROFILE
            "STORE_SECTION" -> ITEM_VIEW_TYPE_STORE
            "COMMUNITY_SECTION" -> ITEM_VIEW_TYPE_COMMUNITY
            "OTHERS_SECTION" -> ITEM_VIEW_TYPE_MORE
            "VERSION_SECTION" -> ITEM_VIEW_TYPE_VERSION
            // Compared through the companion constant rather than a literal, but it matches the
            // same way as the other strings.
            P2M_CARD -> ITEM_VIEW_TYPE_P2M
            "SHOP_FIRST_COMMUNITY_SECTION" -> ITEM_VIEW_TYPE_SHOP_FIRST_COMMUNITY
            else -> 0
        }
    }

    /**
     * Positions at or beyond the list size are skipped. Example: with 5 sections and
     * visiblePositions [3, 7], only position 3 is considered. Calling this again with the same
     * positions logs nothing new.
     */
    fun handleVisibleSection(visiblePositions: ArrayList<Int>) {
        for (i in 0 until visiblePositions.size) {
            val position = visiblePositions.get(i)
            if (this.list != null && this.list?.size!! > 0) {
                if (this.list?.size!! > position) {
                    val data = this.list?.get(position)
                    // The section impression and its card impressions fire only the first time an
                    // itemType is seen visible. The type is recorded after firing, so a failure
                    // inside fireImpressionSection is swallowed there and the type is still
                    // marked.
                    if (!sectionImpressionIds.contains(data!!.itemType)) {

                        fireImpressionSection(data, position)

                        sectionImpressionIds.add(data.itemType)
                    }
                }
            }
        }
    }

    /**
     * Each holder type is matched to its bindView. Store and community rows share
     * ProfileStoreCommunityViewHolder, and holders from the fallback branch match none of these
     * checks.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProfileSectionViewHolder) {
            holder.bindView(list!![position])
        } else if (holder is ProfileStoreCommunityViewHolder) {
            val hData = list?.get(position)!!
            holder.bindView(list!![position])
        } else if (holder is ProfileMoreSectionViewHolder) {
            holder.bindView(list!![position])
        } else if (holder is ProfileVersionViewHolder) {
            holder.bindView(list!![position])
        } else if (holder is ProfileP2MViewHolder) {
            holder.bindView(list!![position])
        } else if (holder is ProfileShopFirstCommunityViewHolder) {
            holder.bindView(list!![position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Store and community view types share one layout and holder. Every branch inflates
        // without attaching to parent, as RecyclerView requires.
        return when (viewType) {
            ITEM_VIEW_TYPE_PROFILE -> {
                val binding =
                    androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_profile_tab_profile_section,
                        parent,
                        false,
                    ) as ItemProfileTabProfileSectionBinding
                ProfileSectionViewHolder(binding)
            }

            ITEM_VIEW_TYPE_STORE, ITEM_VIEW_TYPE_COMMUNITY -> {
                val binding =
                    androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_profile_tab,
                        parent,
                        false,
                    ) as ItemProfileTabBinding
                ProfileStoreCommunityViewHolder(binding)
            }

            ITEM_VIEW_TYPE_MORE -> {
                val binding =
                    androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_profile_tab_more_outer,
                        parent,
                        false,
                    ) as ItemProfileTabMoreOuterBinding
                ProfileMoreSectionViewHolder(binding)
            }

            ITEM_VIEW_TYPE_VERSION -> {
                val binding =
                    androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_profile_tab_appversion_section,
                        parent,
                        false,
                    ) as ItemProfileTabAppversionSectionBinding
                ProfileVersionViewHolder(binding)
            }

            ITEM_VIEW_TYPE_P2M -> {
                val binding =
                    androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_profile_p2m_view,
                        parent,
                        false,
                    ) as ItemProfileP2mViewBinding
                ProfileP2MViewHolder(binding)
            }
            ITEM_VIEW_TYPE_SHOP_FIRST_COMMUNITY -> {
                // This row is bound by hand: each required child is looked up by id and a missing
                // one throws with the resource name, the same check a generated view binding
                // makes.
                val view = ResourceUtil.inflateLayout(
                    parent,
                    R.layout.item_shop_first_community_section,
                    parent,
                    false,
                )
                val body = ViewBindings.findChildViewById<android.view.View>(view, R.id.body) as AppCompatTextView?
                if (body == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.body))
                }

                val cl_heading =
                    ViewBindings.findChildViewById<android.view.View>(view, R.id.clHeading) as ConstraintLayout?
                if (cl_heading == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.clHeading))
                }

                val ctaText = ViewBindings.findChildViewById<android.view.View>(view, R.id.ctaText) as TextView?
                if (ctaText == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ctaText))
                }

                val title = ViewBindings.findChildViewById<android.view.View>(view, R.id.title) as TextView?
                if (title == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                }

                val tvHeading = ViewBindings.findChildViewById<android.view.View>(view, R.id.tvHeading) as TextView?
                if (tvHeading == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvHeading))
                }
                // The inflated root itself must be a ConstraintLayout, or this cast throws.
                val binding =
                    ShopFirstCommunityBinding(
                        view as ConstraintLayout,
                        body,
                        ctaText,
                        title,
                        tvHeading,
                    )
                ProfileShopFirstCommunityViewHolder(binding)
            }

            else -> {

                // Fallback for view type 0. It uses a plain inflated view and no binding object.
                val binding =
                    LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false)
                VerticalGeneralViewHolder(
                    binding,
                )
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row. The impression sets are kept, so sections
     * already logged stay logged.
     */
    fun setData(list: List<mainData>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Binds the user header: texts, avatar, the optional strip badge, and the "my account" link.
     */
    inner class ProfileSectionViewHolder(
        val binding: ItemProfileTabProfileSectionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: mainData) {
            binding.joinedView.text = data.firstName

            // The avatar comes from the login data stored in the session, not from the section. It
            // is sized to R.dimen.image_108 in pixels, so context must be set or the !! throws.
            ProfileImageLoader.ofLoginData(
                SessionManager2.getInstance(activity).loginData,
                binding.avatarView
            ).setImageSizeAndLoad(
                this@ProfileTabAdapter.context?.resources?.getDimensionPixelSize(R.dimen.image_108)!!
            )

            AppUtils.setBorderColorFromHex(binding.avatarView, data.color)

            binding.bioView.text = data.stageText
            binding.followingView.text = data.userLanguageText

            binding.nameView.text = data.userAgeText

            // The badge loads only when the section has a strip image URL and the activity is set
            // and not finishing. The application context ties the Glide request to the app's
            // lifecycle rather than the activity's. Visibility is then set from the session flag,
            // so a loaded badge can still be hidden.
            val stripImageUrl = data.stripImage
            if (stripImageUrl != null) {
                activity?.let {
                    if (this@ProfileTabAdapter.activity != null && !it.isFinishing) {
                        Glide
                            .with(activity!!.applicationContext)
                            .load(stripImageUrl)
                            .apply((CommonUtils.createRequestWithValue(R.drawable.image_placeholder) as com.bumptech.glide.request.RequestOptions).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                                .centerInside().error(R.drawable.image_placeholder))
                            .into(binding.badgeIcon)

                        binding.badgeIcon.setVisibility(
                            if (SessionManager2.getInstance(this@ProfileTabAdapter.context).shouldHideStripImage()) View.GONE else View.VISIBLE
                        )
                    }
                }
            }

            binding.followersView.text = data.myAccount
            // The listener must be a ProfileTabFragment, or the cast throws. The flag is set on
            // its repository before ProfileActivityNew starts. The clicked_cta event below is
            // logged even when no listener is set.
            binding.followersView.setOnClickListener {
                if (listener != null) {
                    listener?.let { callback ->
                        val fragment = callback as ProfileTabFragment
                        fragment.stripDataRepository.setMyProfileClicked(true)
                        val fragmentContext = fragment.context!!
                        fragmentContext.startActivity(Intent(fragmentContext, ProfileActivityNew::class.java))
                    }
                }
                val params = Bundle().apply {
                    putString("section_name", data.itemType)
                    putString("screen_name", "profile")
                    putString("parent", "profile")
                    putString("cta", data.myAccount)

                }
                firebaseAnalyticsUtil?.logEvent("clicked_cta", parameters = params)
            }
        }
    }

    /**
     * Binds the "others" section: a heading plus a nested list built by ProfileOtherAdapter.
     */
    inner class ProfileMoreSectionViewHolder(
        val binding: ItemProfileTabMoreOuterBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: mainData) {
            this@ProfileTabAdapter.context
            binding.emptyText.text = data.heading
            // This copy lets the update card be prepended without changing the section's own items
            // list.
            val items =
                data.items
                    ?.let { ArrayList(it) }
            // When the drawer_update_available preference is true, an "Update Available" card
            // built from fixed values is put at index 0 of the nested list.
            val isDrawerA = if (sharedPreferencesUtil != null) PdpUtils.getPrefBoolean(sharedPreferencesUtil as AppPreferences, "drawer_update_available", false) else null
            // Prepend an update prompt card when an app update is available
            if (isDrawerA!!) {
                val t = innerItem("", "", "", "Update Available", "Update your app to enjoy new awesome features", "", "1001")
                items?.add(0, t)


            }
            // A new nested adapter is built on every bind, so recycled rows never keep the
            // previous section's items.
            binding.listView.adapter =
                ProfileOtherAdapter(
                    activity!!,
                    this@ProfileTabAdapter.context!!, firebaseAnalyticsUtil!!,
                    sharedPreferencesUtil!!,
                    items!!,
                    data.itemType,
                )
            // Only viewType "GRID" with a non-null gridSize gives a grid, with gridSize as the
            // span count. For example, gridSize 3 gives three columns. The early return keeps the
            // vertical linear manager below from replacing it, and every other combination falls
            // through to that manager.
            if (data.viewType != null) {
                if (data.gridSize != null) {
                    if (data.viewType == "GRID") {
                        binding.listView.layoutManager =
                            GridLayoutManager(binding.listView.context, data.gridSize!!)
                        return
                    }
                }
            }
            binding.listView.layoutManager =
                WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL)
        }
    }

    /**
     * Binds store and community sections the same way as the "others" section, but with no
     * prepended card. data.items must be non-null.
     */
    inner class ProfileStoreCommunityViewHolder(val binding: ItemProfileTabBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: mainData) {
            this@ProfileTabAdapter.context
            binding.emptyTv.text = data.heading

            binding.itemList.adapter =
                ProfileStoreCommunityAdapter(
                    activity!!,
                    this@ProfileTabAdapter.context!!,
                    firebaseAnalyticsUtil!!,
                    sharedPreferencesUtil!!,
                    data.items!!,
                    data.itemType,
                )
            // This is the same grid-or-linear choice as in ProfileMoreSectionViewHolder: GRID plus
            // gridSize gives a grid, anything else gives a vertical list.
            if (data.viewType != null) {
                if (data.gridSize != null) {
                    if (data.viewType == "GRID") {
                        binding.itemList.layoutManager =
                            GridLayoutManager(binding.itemList.context, data.gridSize!!)
                        return
                    }
                }
            }
            binding.itemList.layoutManager =
                WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL)
        }
    }

    /**
     * Binds the footer: icon, app version text, and the terms and privacy links.
     */
    inner class ProfileVersionViewHolder(
        val binding: ItemProfileTabAppversionSectionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(data: mainData) {
            HomeCardUtils.loadImageAny(binding.icon, data.icon)
            binding.labelOne.text = data.appVersionText
            binding.labelThree.text = data.termsOfUse?.text
            binding.labelTwo.text = data.privacyPolicy?.text

            // The link's deeplink pair is wrapped in a banner item so DeeplinkHandler can resolve
            // an intent. If no intent comes back, nothing opens, but the click is still logged.
            binding.labelThree.setOnClickListener {
                val bannerItem = ResponseListHomeBannerCardsDetails()
                bannerItem.deeplink = data.termsOfUse?.deeplink
                bannerItem.deeplink_value = data.termsOfUse?.deeplinkValue
                val intent =
                    DeeplinkHandler(activity)
                        .getDeeplinkIntent(bannerItem)
                intent?.let { activity?.startActivity(it) }
                val params =
                    Bundle().apply {
                        putString("section_name", data.itemType)
                        putString("screen_name", "profile")
                        putString("parent", "profile")
                        putString("cta", data.termsOfUse?.text)
                    }
                firebaseAnalyticsUtil?.logEvent("clicked_cta", parameters = params)
            }
            // The privacy link follows the same deeplink-then-log path as the terms link, using
            // the privacyPolicy fields.
            binding.labelTwo.setOnClickListener {
                val bannerItem = ResponseListHomeBannerCardsDetails()
                bannerItem.deeplink = data.privacyPolicy?.deeplink
                bannerItem.deeplink_value = data.privacyPolicy?.deeplinkValue
                val intent =
                    DeeplinkHandler(activity)
                        .getDeeplinkIntent(bannerItem)
                intent?.let { activity?.startActivity(it) }
                val params =
                    Bundle().apply {
                        putString("section_name", data.itemType)
                        putString("screen_name", "profile")
                        putString("parent", "profile")
                        putString("cta", data.privacyPolicy?.text)
                    }
                firebaseAnalyticsUtil?.logEvent("clicked_cta", parameters = params)
            }
        }
    }

    /**
     * Binds the card that asks the user to pick boy or girl. Choosing one moves onboarding to the
     * mother stage.
     */
    inner class ProfileP2MViewHolder(
        val binding: ItemProfileP2mViewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These colour stops are passed to HomeCardUtils.createBottomTopGradient to build the card
         * background.
         */
        var gradientList: ArrayList<String> =
            arrayListOf("#dfc1f0", "#e8daf3", "#bbcceb", "#c4d6f6")

        fun bindView(data: mainData) {
            val view = itemView

            binding.constraintRoot.background = HomeCardUtils.createBottomTopGradient(
                gradientList
            )

            binding.textThird.text = data.p2MNewData?.heading
            binding.textFirst.text = data.p2MNewData?.boy?.text
            binding.textSecond.text = data.p2MNewData?.girl?.text

            // cardSecond means "female" and cardFirst means "male". p2MNewData must still be
            // non-null when the card is clicked, or the !! throws.
            binding.cardSecond.setOnClickListener {
                HomeCardUtils.vibrateShort(view.context)
                changeStage("female", data.p2MNewData!!)
            }
            binding.cardFirst.setOnClickListener {
                HomeCardUtils.vibrateShort(view.context)
                changeStage("male", data.p2MNewData!!)
            }
        }

        /**
         * Runs in this order: log the click, store an onboarding profile with stage "mother" and
         * the chosen gender, set the exit entry source, then open the baby-info screen with the
         * serialized card data. The type check ignores case, and anything other than "male" takes
         * the girl's text.
         */
        private fun changeStage(type: String, data: P2MNewData) {
            val params =
                Bundle().apply {
                    putString("parent", "P2M_nudge_section")
                    putString("screen_name", "profiletab")
                    if (type.equals("male", true)) {
                        putString("cta_text", data.boy!!.text)
                    } else {
                        putString("cta_text", data.girl!!.text)
                    }
                    // The week comes from the cached user week and day for this activity.
                    putInt(
                        "user_week",
                        SessionManager2.cache.getUserWeekDay(activity).week,
                    )

                }
            firebaseAnalyticsUtil?.logEvent("clicked_cta", parameters = params)

            val onboardingData = TempOnboardingData()
            onboardingData.stage = "mother"
            onboardingData.gender = type
            sharedPreferencesUtil?.setOnboardingProfile(onboardingData)
            sharedPreferencesUtil?.setExitDeeplinkEntrySource("home_p2m")
            // The whole P2MNewData is passed on as JSON with source "profile_tab". activity must
            // be set, or the !! throws.
            val value =
                Gson().toJson(
                    data,
                )
            openBabyInfoForDob(activity!!, value, "profile_tab")
        }
    }

    /**
     * Binds the shop-first community card: heading, title, body, and a CTA that opens a deeplink.
     */
    inner class ProfileShopFirstCommunityViewHolder(
        val binding: ShopFirstCommunityBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(data: mainData) {

            binding.tvHeading.text = data.heading
            binding.title.text = data.data?.text
            binding.body.text = data.data?.subText
            binding.ctaText.text = data.data?.ctaText
            binding.ctaText.setOnClickListener {
                val bannerItem = ResponseListHomeBannerCardsDetails()
                // toString on a null deeplink gives the text "null", not a Kotlin null.
                // deeplink_value is passed through as is.
                bannerItem.deeplink = (data.data?.deeplink).toString()
                bannerItem.deeplink_value = data.data?.deeplinkValue
                val intent =
                    DeeplinkHandler(activity)
                        .getDeeplinkIntent(bannerItem)
                intent?.let { activity?.startActivity(it) }
                // A Bundle keeps one value per key, so the cta value that gets logged is
                // data.data?.ctaText from the later put.
                val params =
                    Bundle().apply {
                        putString("section_name", data.itemType)
                        putString("screen_name", "profile")
                        putString("parent", "profile")
                        putString("cta", data.termsOfUse?.text)
                        putString("cta", data.data?.ctaText)
                    }
                firebaseAnalyticsUtil?.logEvent("clicked_cta", parameters = params)
            }
        }
    }

    /**
     * View type ints 1 to 7 match the itemType strings in getItemViewType. Value 0 is left for
     * unknown types.
     */
    companion object {
        const val ITEM_VIEW_TYPE_PROFILE = 1
        const val ITEM_VIEW_TYPE_STORE = 2
        const val ITEM_VIEW_TYPE_COMMUNITY = 3
        const val ITEM_VIEW_TYPE_MORE = 4
        const val ITEM_VIEW_TYPE_VERSION = 5
        const val ITEM_VIEW_TYPE_P2M = 6
        const val ITEM_VIEW_TYPE_SHOP_FIRST_COMMUNITY = 7
        const val P2M_CARD = "P2M_CARD"
    }
}
