package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.banner.PositionScrollTarget
import app.banner.PositionScrollable
import app.callbacks8.ExpandValueListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.LocationUpdater
import app.callbacks8.SubStageListener
import app.callbacks8.TabPositionListener
import data.DataManager
import app.prefs.SharedPreferencesUtil
import app.databinding.ClinicListOtherServicesBinding
import app.databinding.DeliveryCardBinding
import bindings.ItemAplusPdpVideoBinding
import bindings.ItemClinicListOfVerifiedPartnersBinding
import bindings.ItemClinicPackageInfoViewBinding
import bindings.ItemClinicPackageMainProductFeaturesRecyclerviewBinding
import bindings.ItemClinicPakageInfoNewViewBinding
import bindings.ItemClinicTrustReviewStripViewBinding
import bindings.ItemClinicUserAssesmentBinding
import bindings.ItemCoinEarningsBinding
import bindings.ItemCoinEarningsOldNewBinding
import bindings.ItemHaveQuestionViewBinding
import bindings.ItemManufacturingDetailNewBinding
import bindings.ItemPdpAddtocartStripBinding
import bindings.ItemPdpAvailableOffersBinding
import bindings.ItemPdpAvailableOffersPdpNewBinding
import bindings.ItemPdpBannerNewBinding
import bindings.ItemPdpBulletBinding
import bindings.ItemPdpComboNewVariantsBinding
import bindings.ItemPdpComboVariantsOldNewBinding
import bindings.ItemPdpCompatibilityNewBinding
import bindings.ItemPdpDiscussionOuterNewBinding
import bindings.ItemPdpGifImageBinding
import bindings.ItemPdpImageTitleBinding
import bindings.ItemPdpIntroOfferV1Binding
import bindings.ItemPdpIntroOfferV2NewBinding
import bindings.ItemPdpMultipleNewBinding
import bindings.ItemPdpPriceDetailsNewBinding
import bindings.ItemPdpProductInfoNewBinding
import bindings.ItemPdpRatingCompatibilityBinding
import bindings.ItemPdpRatingTopNewBinding
import bindings.ItemPdpReviewOuterNewBinding
import bindings.ItemPdpServiceLocationBinding
import bindings.ItemPdpVariantOptionMainNewBinding
import bindings.ItemPdpVideosViewBinding
import app.databinding.PDP360ARBinding
import app.databinding.RequestCallbackBinding
import bindings.ViewBundleRvOuterItemBinding
import bindings.ViewItemMultipleProductsBinding
import bindings.ViewPdpExpertConsultationCardBinding
import bindings.ViewTrustFactorNewBinding
import bindings.ViewTrustFactorOldNewBinding
import viewtypes.ViewTypeRegistry
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.AvailableOffersPdpViewHolderNewVariant
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.BannerCarouselPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.CoinEarningViewHolderOldNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.ComboVariantOptionPdpViewHolderOldNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.CompatibilityPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.MultipleItemPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PDP360_ARViewNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpExpertConsultationCardViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpSddNddCardViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpTrustFactorViewHolderOldNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.ProductInfoPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.RatingTopPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.AvailableOffersPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BulletTextItemPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BottomCtaCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicCallbackOptionViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicCallbackStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicOtherServicesViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicPackageInfoNewViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicPackageInfoViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicPackageProductFeaturesMainViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicTrustReviewStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicUserAssesMentViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicVerifiedPartnersViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.CoinEarningViewholder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ComboVariantOptionPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.DefaultPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ImageGifPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ImageTitlePdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PDPAddToCartStripViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PDPVideosViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpBundleOuterViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpMultipleGeneralGRidProductViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.PdpTrustFactorViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ProductIntroPriceDetailsV1PdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.RatingCompatibilityPdpViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ScrollPositionCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ServiceLocationViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.ItemUpdateCallback
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.PopUpDataClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.LoaderViewHolders

/**
 * Adapter for the product page list. Each integer view type maps to one holder class. A few
 * holders are also kept in fields so later calls can reach them, and the shared types are handed
 * to a single GeneralMainAdapter that is built lazily.
 */
class PdpAdapterNew : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LocationUpdater,
    TabPositionListener, GeoPopupLoader, SubStageListener, CategoryIconListener,
    PositionScrollable, PositionScrollTarget, ScrollPositionCallback,
    PopUpDataClickListener, ItemUpdateCallback, BottomCtaCallback, ExpandValueListener {

    /**
     * Replaced on every onCreateViewHolder call, so it holds the factory built from the context of
     * the most recent call. It is lateinit, so reading it before the first holder is created
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cacheDataSourceFactory: CachedPlayerFactory
    private var clinicVerifiedPartnersViewHolder: ClinicVerifiedPartnersViewHolder? = null
    private var eventsData: EventsData? = null
    private lateinit var fragmentManager: FragmentManager
    private var generalMainAdapter: GeneralMainAdapter? = null
    private var mainVariantHolder: MainVariantOptionPdpViewHolderNew? = null
    private var pdpAddToCartStripViewHolder: PDPAddToCartStripViewHolder? = null
    private var pdpBannerViewHolder: BannerCarouselPdpViewHolderNew? = null
    private var productID: String? = null
    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    private lateinit var dataManager: DataManager
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var activityName: String? = null

    /**
     * Builds the holder for viewType. It has side effects beyond returning the holder. It
     * refreshes cacheDataSourceFactory, stores the newest banner, main variant, add-to-cart strip
     * and type 50 partner holders, and builds the general adapter on first use.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context: Context = parent.context

        cacheDataSourceFactory = CachedPlayerFactory(context)

        return when (viewType) {
            158 -> PdpSddNddCardViewHolder(DeliveryCardBinding.inflate(LayoutInflater.from(parent.context), parent))
            255 -> PDP360_ARViewNew(PDP360ARBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            256 -> PdpBundleOuterViewHolder(ViewBundleRvOuterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1 -> {
                val binding = ItemPdpBannerNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Only one banner holder is tracked. Before a new one replaces it in the field,
                // the previous holder's video fragment is destroyed, so at most one tracked banner
                // keeps its fragment alive.
                pdpBannerViewHolder?.destroyVideoFragment()
                BannerCarouselPdpViewHolderNew(binding)
                    .also { pdpBannerViewHolder = it }
            }
            2 -> ProductInfoPdpViewHolderNew(ItemPdpProductInfoNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            3 -> ProductPriceDetailsPdpViewHolderNew(ItemPdpPriceDetailsNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            4 -> RatingCompatibilityPdpViewHolder(ItemPdpRatingCompatibilityBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            5 -> MultipleItemPdpViewHolderNew(ItemPdpMultipleNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            6 -> BulletTextItemPdpViewHolder(ItemPdpBulletBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            7 -> ImageTitlePdpViewHolder(ItemPdpImageTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            19 -> PdpDiscussionOuterViewHolderNew(ItemPdpDiscussionOuterNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            25 -> PdpReviewOuterViewHolderNew(ItemPdpReviewOuterNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // Only the most recently created variant holder is kept. If the list creates a second
            // one, the field points to the new holder.
            26 -> MainVariantOptionPdpViewHolderNew(ItemPdpVariantOptionMainNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)).also { mainVariantHolder = it }
            27 -> PdpTrustFactorViewHolderOldNew(ViewTrustFactorOldNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            28 -> LoaderViewHolders(LayoutInflater.from(parent.context).inflate(R.layout.item_pdp_loader, parent, false), false, false)
            30 -> ServiceLocationViewHolder(ItemPdpServiceLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            31 -> ImageGifPdpViewHolder(ItemPdpGifImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            32 -> ComboVariantOptionPdpViewHolderOldNew(ItemPdpComboVariantsOldNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            33 -> AvailableOffersPdpViewHolder(ItemPdpAvailableOffersBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            34 -> ManufacturingDetailViewHolderNew(ItemManufacturingDetailNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            35 -> RatingTopPdpViewHolderNew(ItemPdpRatingTopNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            36 -> CompatibilityPdpViewHolderNew(ItemPdpCompatibilityNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            37 -> CoinEarningViewholder(ItemCoinEarningsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            38 -> PDPVideosViewHolder(ItemPdpVideosViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            39 -> ClinicPackageInfoViewHolder(ItemClinicPackageInfoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            40 -> ClinicPackageProductFeaturesMainViewHolder(ItemClinicPackageMainProductFeaturesRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            41 -> ClinicTrustReviewStripViewHolder(ItemClinicTrustReviewStripViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            42 -> ClinicCallbackOptionViewHolder(ItemHaveQuestionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            43 -> ClinicCallbackStripViewHolder(RequestCallbackBinding.inflate(LayoutInflater.from(parent.context), parent))
            44 -> ClinicUserAssesMentViewHolder(ItemClinicUserAssesmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            45 -> ClinicVerifiedPartnersViewHolder(ItemClinicListOfVerifiedPartnersBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            46 -> ClinicOtherServicesViewHolder(ClinicListOtherServicesBinding.inflate(LayoutInflater.from(parent.context), parent))
            // Types 45 and 50 build the same holder class, but only a type 50 holder is stored in
            // clinicVerifiedPartnersViewHolder.
            50 -> ClinicVerifiedPartnersViewHolder(ItemClinicListOfVerifiedPartnersBinding.inflate(LayoutInflater.from(parent.context), parent, false)).also { clinicVerifiedPartnersViewHolder = it }
            51 -> CoinEarningViewHolderOldNew(ItemCoinEarningsOldNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            52 -> AvailableOffersPdpViewHolderNewVariant(ItemPdpAvailableOffersPdpNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            53 -> ProductIntroPriceDetailsV1PdpViewHolder(ItemPdpIntroOfferV1Binding.inflate(LayoutInflater.from(parent.context), parent, false))
            54 -> ProductIntroPriceDetailsV2PdpViewHolderNew(ItemPdpIntroOfferV2NewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            56 -> PdpMultipleGeneralGRidProductViewHolder(ViewItemMultipleProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            259 -> {
                val binding = ItemClinicPakageInfoNewViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_clinic_pakage_info_new_view, parent, false)
                ClinicPackageInfoNewViewHolder(binding)
            }
            260 -> ComboVariantOptionPdpViewHolderNew(ItemPdpComboNewVariantsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            261 -> PdpTrustFactorViewHolderNew(ViewTrustFactorNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // Kept so later calls can reach the strip. As with the other stored holders, the last
            // one created wins.
            262 -> PDPAddToCartStripViewHolder(ItemPdpAddtocartStripBinding.inflate(LayoutInflater.from(parent.context), parent, false)).also { pdpAddToCartStripViewHolder = it }
            264 -> APlusPdpVideoViewHolderNew(ItemAplusPdpVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // Needs dataManager and sharedPreferencesUtil to be initialised and
            // firebaseAnalyticsUtil to be non-null before this type is first created. Otherwise it
            // throws UninitializedPropertyAccessException or NullPointerException.
            265 -> PdpExpertConsultationCardViewHolderNew(
                ViewPdpExpertConsultationCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                dataManager,
                sharedPreferencesUtil,
                firebaseAnalyticsUtil!!
            )
            // These view types are rendered by the shared general adapter, under its own view type ids
            8, 11, 12, 13, 14, 16, 17, 20, 21, 22, 23, 24, 55, 69, 70, 71, 123, 263 -> {
                // The EventsData is created at most once and reused for every later general view
                // type.
                if (eventsData == null) {
                    eventsData = EventsData()
                }
                // The general adapter is built only on the first shared view type. Screen name and
                // productId are copied into eventsData only at that point, so a productID set
                // afterwards is not written here.
                if (generalMainAdapter == null) {
                    eventsData?.subTabScreenName = "pdp"
                    eventsData?.productId = productID

                    // This adapter is passed for both listener arguments because it implements
                    // those callbacks itself. activityName must be set and fragmentManager,
                    // sharedPreferencesUtil and dataManager initialised before the first shared
                    // type, or construction throws.
                    generalMainAdapter = GeneralMainAdapter(
                        mutableListOf(), "pdp", false, false, "pdp", "",
                        0, true, false, false, false, eventsData!!, this,
                        sharedPreferencesUtil, false, this, "pdp", fragmentManager,
                        activityName = activityName!!
                    ).apply {
                        // Inside apply, plain this is the GeneralMainAdapter, so the label is
                        // needed to pass the outer adapter as the listener.
                        this.setPdpListener(this@PdpAdapterNew)
                    }
                    // The data manager is set after construction, so it is in place before the
                    // first delegated onCreateViewHolder below.
                    generalMainAdapter!!.setDataManager(dataManager)
                }
                // This adapter's view type ids differ from the general adapter's. The registry
                // translates one into the other, e.g. an id from the list above is looked up and
                // the mapped value is what the general adapter receives.
                val viewTypeMap = ViewTypeRegistry.viewTypeMap
                // A shared id with no entry in viewTypeMap makes the !! throw
                // NullPointerException. Every id in the branch above therefore needs a mapping.
                generalMainAdapter!!.onCreateViewHolder(parent, viewTypeMap[viewType]!!)
            }
            else -> DefaultPdpViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pdp_default, parent, false))
        }
    }

}
