/*
 * Holds one general-purpose item that Gson fills from JSON and that can be handed between Android
 * components as a Parcelable. Instances nest: items, categoryList1 and categoryList2 hold children
 * of the same type, and rules, productData, promotionalProgramData and generalCategoryItem each
 * hold a single nested instance. Data leaves an instance in two ways. cloneData copies its own
 * chosen set of properties by reference. writeToParcel flattens a different chosen set into a
 * Parcel, and the Parcel constructor, reached through CREATOR, reads that set back in exactly the
 * same order. Because the two sets differ, a property can survive cloning and still be lost on
 * parceling, or the reverse.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.landeno.pregnancy.baby.app.mvvm.models.CallbackPopPupData
import `in`.landeno.pregnancy.baby.app.mvvm.models.ClinicInfoItem
import `in`.landeno.pregnancy.baby.app.mvvm.models.ClothDiaperPdpData
import `in`.landeno.pregnancy.baby.app.mvvm.models.GradientData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpStarRatings
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariant
import `in`.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData
import `in`.landeno.pregnancy.baby.app.mvvm.models.TrustImage
import java.io.Serializable

class ResponseGeneralData() : Serializable, Parcelable {

    /**
     * cloneData copies this list reference, so a clone shares the same list. writeToParcel does
     * not write it, so after a parcel round trip it is back at null.
     */
    var adsData: ArrayList<AdsModel>? = null

    /**
     * No property from here through winnerData is assigned in cloneData or written in
     * writeToParcel. A clone or a parceled copy therefore has null in each of them, and only Gson
     * or direct assignment ever fills them.
     */
    var analyticsData: GeneralAnalyticsData? = null

    var bogo: Boolean? = null

    var bottomSheetData: GeneralBottomSheetData? = null

    var callbackPopPupData: CallbackPopPupData? = null

    var contentData: CommonFeedV2? = null

    var freeShippingData: CTAData? = null

    var gradientData: GradientData? = null

    var gradientList: ArrayList<String>? = null

    var headerCard: BannerCardData? = null

    var innerGradientList: ArrayList<String>? = null

    var isMarginDisable: Boolean? = null

    var lightningDealData: LighteningDealData? = null

    var myloCashBalanceHistory: MyloCashBalanceHistoryData? = null

    var myloCashLearn: ArrayList<MyloCashLearnData>? = null

    var myloCashRewardProducts: ArrayList<PurchaseMyloCashRewardsData>? = null

    var myloCashRewards: ArrayList<MyloCashRewardsData>? = null

    var myloCashWallet: MyloCashWalletData? = null

    var myloWalletBalance: MyloWalletBalanceData? = null

    var mylo_cash: Int? = null

    var offerFilters: ArrayList<FilterCategoryGeneral>? = null

    var pdpCardsData: PdpCardsData? = null

    /**
     * This differs from popUpData further down only in letter case. popupData is neither cloned
     * nor parceled, while popUpData is both, so use the exact spelling when reading either one.
     */
    var popupData: ResponseGeneralList? = null

    var priceDetails: ArrayList<CartAndOrderSummaryPriceDetailItem>? = null

    var priceDetailsHighlighted: Boolean? = null

    var productWorth: String? = null

    var serviceOfferData: ServiceOfferedData? = null

    var showBottomStickyStrip: Boolean? = null

    var showTimer: Boolean? = null

    var specialization: String? = null

    var stripBgColor: String? = null

    var taskList: ArrayList<ProgramTask>? = null

    var textColor: String? = null

    var ticketCardData: TicketCardData? = null

    var tickets: ArrayList<TicketData>? = null

    var timerBgColor: String? = null

    var timerTextColor: String? = null

    var videoUrlData: YoutubeVideoData? = null

    var winner: WinnerData? = null

    var winnerData: WinnerDataNew? = null

    /**
     * eventId is both cloned and parceled. A null value is written as 0, so it arrives as 0 rather
     * than null after a parcel round trip.
     */
    var eventId: Int? = null

    /**
     * This flag and the flags down to lockLoot are written as one byte each, 1 only when the value
     * is true. A null therefore reads back as false.
     */
    var isToBeClaimed: Boolean? = null

    var isToBeLooted: Boolean? = null

    var isLooted: Boolean? = null

    var applyAspectRatioForGif: Boolean? = null

    var lockLoot: Boolean? = null

    var toastMessage: String? = null

    /**
     * This is parceled with writeParcelable, which records a null marker for a null value.
     * readParcelable turns that marker back into null, so unlike the Int and Boolean properties
     * this one can stay null.
     */
    var popUpData: GiftPopUpData? = null

    /**
     * totalNoOfReels and initialLoadLimit are written in the order initialLoadLimit,
     * totalNoOfReels, eventId, and are read in that same order. Swapping either side alone would
     * make each value land in its neighbour.
     */
    var totalNoOfReels: Int? = null

    var initialLoadLimit: Int? = null

    /**
     * Nested Parcelable. The Parcel constructor reads it back with the class loader of its own
     * type, so that type must provide its own CREATOR.
     */
    var bottomCardData: BottomCardData? = null

    var offerData: CouponOrOfferData? = null

    var productFeature: String? = null

    var isNewProductFeatureCard: Boolean? = null

    /**
     * contentTag is cloned by reference and parceled as a nested Parcelable. It has the same type
     * as tagData, but the two are written and read separately.
     */
    var contentTag: TagsWithID? = null

    /**
     * cloneData shares this list with the clone. writeToParcel leaves it out, so a parceled copy
     * has null reels even when totalNoOfReels and initialLoadLimit arrive set.
     */
    var reels: ArrayList<ResponseListFeedData>? = null

    /**
     * This refers to the same class. Parceling it calls this same writeToParcel on the nested
     * instance, so a parcel grows with the depth of the nesting.
     */
    var generalCategoryItem: ResponseGeneralData? = null


    /**
     * serviceFormData is neither cloned nor parceled.
     */
    var serviceFormData: ServiceFormData? = null


    var clinicText: String? = null

    /**
     * This is a non-null Int, so it is written as-is with no fallback, and it starts at 0 when the
     * JSON omits it.
     */
    var quantity: Int = 0

    /**
     * isAdded and isRemoved are non-null Booleans. They are written as byte 1 or 0 directly and
     * copied by value in cloneData, so changing them on a clone leaves the source untouched.
     */
    var isAdded: Boolean = false

    var isRemoved: Boolean = false

    var comboOfferBackground: String? = null

    var comboSavings: String? = null

    var isGridNewView: Boolean? = null

    /**
     * The default is 0 and a null is parceled as 0. For example, quantityInMl = null goes out as 0
     * and comes back as 0, so after parceling this value is never null.
     */
    var quantityInMl: Int? = 0

    /**
     * This and the two breast timings are Int milliseconds. Int tops out at 2,147,483,647, which
     * is about 24.8 days of milliseconds, and the parcel stores each as a plain Int.
     */
    var totalTimeInMs: Int? = 0

    var leftBreastTimeInMs: Int? = 0

    var rightBreastTimeInMs: Int? = 0

    /**
     * Parceling writes the group in the order showLottie, lottieUrl, lottieImpressions. The
     * constructor reads the same three in that same order.
     */
    var lottieImpressions: Int? = null

    var lottieUrl: String? = null

    var showLottie: Boolean? = null

    var isBottomItem: Boolean? = null

    /**
     * productSnipitVariants is neither cloned nor parceled.
     */
    var productSnipitVariants: ArrayList<CTAData>? = null

    var showSlider: Boolean? = null

    /**
     * The annotation names the same key that the property name already gives. This property is
     * neither cloned nor parceled.
     */
    @SerializedName("showExclamationMark")
    var showExclamationMark: Boolean? = null

    var topRightText: String? = null

    /**
     * This is non-null and starts as an empty list. cloneData hands the clone the same list
     * object. It is not parceled, so a parceled copy gets a fresh empty list from the default.
     */
    var pdpVariantData: ArrayList<PdpVariant> = ArrayList()

    /**
     * These five feeding strings default to "" but accept null. writeString and readString keep a
     * null as null and "" as "", so the parcel preserves which of the two was set.
     */
    var milkType: String? = ""

    var breastUsed: String? = ""

    var feedType: String? = ""

    var breastOption: String? = ""

    var bottledMilkType: String? = ""

    /**
     * Parceled as a nested object and read with the class loader of PdpStarRatings. A null
     * round-trips as null.
     */
    var avgRating: PdpStarRatings? = null

    var showExpertConsultationBottomSheet: Boolean? = null

    /**
     * consultationSkuId is the last value written to and read from the parcel. Any new parceled
     * property must go after it on both sides, or every later read shifts.
     */
    var consultationSkuId : Int? = 0

    /**
     * data is parceled through writeParcelable and read back with the class loader of
     * ClothDiaperPdpData. cloneData shares the reference.
     */
    var data: ClothDiaperPdpData? = null

    // Shallow copy: nested objects and lists are shared with the original.
    fun cloneData(): ResponseGeneralData {
        // The new instance starts with every declared default, so any property not assigned below
        // keeps that default instead of the source's value. For example, bogo, gradientData,
        // serviceFormData, priceText, description, comments, isSelected, videoId, marqueeList,
        // events, startTime, sizeChart, offerStrip, smartLiner and the gift fields all come out at
        // their defaults on the clone.
        val clone = ResponseGeneralData()

        // The order of these assignments has no effect, because each line copies one value or
        // reference independently. This differs from the parcel path, where order is the format.
        clone.rating_icon = rating_icon
        clone.prizeName = prizeName
        clone.rating = rating
        clone.id = id
        clone.gridSize = gridSize
        clone.cardView = cardView
        clone.itemName = itemName
        clone.itemType = itemType
        clone.viewType = viewType
        clone.deeplink = deeplink
        clone.p2mDeepLink = p2mDeepLink
        clone.deeplinkValue = deeplinkValue
        clone.p2mDeepLinkValue = p2mDeepLinkValue
        clone.queryParam = queryParam
        clone.image = image
        clone.imageHi = imageHi
        clone.heading = heading
        clone.headingHi = headingHi
        clone.name = name
        clone.nameHi = nameHi
        clone.price = price
        clone.strikePrice = strikePrice
        clone.discount = discount
        clone.discountHi = discountHi
        clone.starRatingSubScript = starRatingSubScript
        clone.starRating = starRating
        clone.icon = icon
        clone.gullackPoints = gullackPoints
        clone.subHeading = subHeading
        clone.subHeadingHi = subHeadingHi
        clone.headingRightIcon = headingRightIcon
        clone.totalCount = totalCount
        clone.totalItemCount = totalItemCount
        clone.isVertical = isVertical
        clone.isInHorizontalSection = isInHorizontalSection
        clone.isCheckIn = isCheckIn

        // The child lists are assigned and not rebuilt, and no child is passed through cloneData.
        // Calling clone.items?.add(x) therefore makes x show up in the source's items as well.
        clone.items = items
        clone.categoryList1 = categoryList1
        clone.categoryList2 = categoryList2

        clone.redirectionKey = redirectionKey
        clone.key = key
        clone.tabName = tabName
        clone.term = term
        clone.tabNameHi = tabNameHi
        clone.backgroundColor = backgroundColor
        clone.checkinData = checkinData
        clone.todayDone = todayDone
        clone.productName = productName
        clone.productNameHi = productNameHi
        clone.productImage = productImage
        clone.deliveryTime = deliveryTime
        clone.userCount = userCount
        clone.totalGullackPoints = totalGullackPoints
        clone.marqueeText = marqueeText
        clone.marqueeTextHi = marqueeTextHi
        clone.isSelfCreatedSection = isSelfCreatedSection
        clone.hideDegree = hideDegree
        clone.sectionBgImage = sectionBgImage
        clone.sectionBgImageHi = sectionBgImageHi
        clone.sectionBgColor = sectionBgColor
        clone.sectionBgColorStart = sectionBgColorStart
        clone.headingBgColor = headingBgColor
        clone.itemSize = itemSize
        clone.rules = rules
        clone.minGradientValue = minGradientValue
        clone.maxGradientValue = maxGradientValue
        clone.sectionBgColorEnd = sectionBgColorEnd
        clone.subStageList = subStageList
        clone.referralCode = referralCode
        clone.isSingleSection = isSingleSection
        clone.geoComingSoon = geoComingSoon
        clone.isNewArticleUi = isNewArticleUi
        clone.geoCheck = geoCheck
        clone.feedingOptions = feedingOptions
        clone.feedingTrackerType = feedingTrackerType
        clone.selectedRadio = selectedRadio
        clone.title = title
        clone.posts = posts
        clone.message = message
        clone.week = week
        clone.communityPosition = communityPosition
        clone.contentId = contentId
        clone.content_type = content_type
        clone.extra = extra
        clone.feedingStartTime = feedingStartTime
        clone.multipleItemsSize = multipleItemsSize
        clone.bannerDelayInMs = bannerDelayInMs
        clone.contentType = contentType
        clone.reviewProductId = reviewProductId
        clone.earnText = earnText
        clone.earnTextHi = earnTextHi
        clone.cta = cta
        clone.objectId = objectId
        clone.badge = badge
        clone.badgeHi = badgeHi
        clone.showBadge = showBadge
        clone.impressionCount = impressionCount
        clone.actionCount = actionCount
        clone.ratingCount = ratingCount
        clone.bgColor = bgColor
        clone.titleHi = titleHi
        clone.textFlag = textFlag
        clone.profileImage = profileImage
        clone.username = username
        clone.userAgeText = userAgeText
        clone.claimCount = claimCount
        clone.content = content
        clone.contentTag = contentTag
        clone.bgImage = bgImage
        clone.bgImageHi = bgImageHi
        clone.viewAllCtaDeeplinkValue = viewAllCtaDeeplinkValue
        clone.viewAllCtaText = viewAllCtaText

        clone.contentFollowData = contentFollowData
        clone.profileData = profileData
        clone.serviceOfferedData = serviceOfferedData
        clone.bottomBannerData = bottomBannerData
        clone.expertReviews = expertReviews
        clone.itemPosition = itemPosition
        clone.toolTipData = toolTipData
        clone.forProductFeedback = forProductFeedback
        clone.orderId = orderId
        clone.aboutData = aboutData
        clone.body = body
        clone.idInt = idInt
        clone.starRatingSubScriptHi = starRatingSubScriptHi
        clone.tabType = tabType
        clone.tagData = tagData
        clone.expertFeaturedContent = expertFeaturedContent
        clone.userCoupons = userCoupons
        clone.metaDescription = metaDescription
        clone.htmlText = htmlText
        clone.showViewAll = showViewAll
        clone.showToolTip = showToolTip
        clone.tooltip = tooltip
        clone.tooltipHi = tooltipHi
        clone.perMonthPriceText = perMonthPriceText
        clone.features = features
        clone.helpfullUserImages = helpfullUserImages
        clone.helpfullUserText = helpfullUserText
        clone.perMonthPrice = perMonthPrice
        clone.ctaText = ctaText
        clone.ctaText1 = ctaText1
        clone.ctaText2 = ctaText2
        clone.expertCardViewType = expertCardViewType
        clone.startingFromText = startingFromText
        clone.sectionId = sectionId
        clone.sourceLogic = sourceLogic
        clone.serveLogic = serveLogic
        clone.productData = productData
        clone.trustStrip = trustStrip
        clone.isFashionFirst = isFashionFirst
        clone.enlargedImage = enlargedImage
        clone.showViewAllCta = showViewAllCta
        clone.viewAllCtaDeeplink = viewAllCtaDeeplink
        clone.filterSelected = filterSelected
        clone.categoryData = categoryData
        clone.showNewProductUI = showNewProductUI
        clone.isSizeChartCtaClicked = isSizeChartCtaClicked
        clone.showCta = showCta
        clone.isProductOutOfStock = isProductOutOfStock
        clone.isBundle = isBundle
        clone.isBundleAddtoCartCtaClicked = isBundleAddtoCartCtaClicked
        clone.spin = spin
        clone.maxImpression = maxImpression
        clone.promotionalProgramData = promotionalProgramData
        clone.videoThumbnailImageUrl = videoThumbnailImageUrl
        clone.totalTaskCount = totalTaskCount
        clone.taskCompletedCount = taskCompletedCount
        clone.totalTaskCoins = totalTaskCoins
        clone.dsLabel = dsLabel
        clone.genericData = genericData
        clone.isNewUx = isNewUx
        clone.isTopItem = isTopItem
        clone.isFilterItem = isFilterItem
        clone.bottomViewAllCta = bottomViewAllCta
        clone.topStrip = topStrip
        clone.isBottomItem = isBottomItem

        clone.isQuickToolsStaggeredView = isQuickToolsStaggeredView
        clone.isGeneralItem = isGeneralItem
        clone.headingLeftIcon = headingLeftIcon
        clone.viewShowAll = viewShowAll
        clone.showAllCount = showAllCount
        clone.subTitle = subTitle
        clone.subTitleHi = subTitleHi
        clone.isClinic = isClinic
        clone.clinicText = clinicText
        clone.nickname = nickname
        clone.lottieUrl = lottieUrl
        clone.lottieImpressions = lottieImpressions
        clone.header = header
        clone.showLottie = showLottie
        clone.isGridNewView = isGridNewView
        clone.productsSold = productsSold
        clone.review = review
        clone.headingTextColor = headingTextColor
        clone.shortenCardHeight = shortenCardHeight
        clone.showComboStrip = showComboStrip
        clone.comboOfferBackground = comboOfferBackground
        clone.comboSavings = comboSavings
        clone.addedToCart = addedToCart
        clone.isLoadMoreEnabled = isLoadMoreEnabled
        clone.ctaAdded = ctaAdded
        clone.ctaNotAdded = ctaNotAdded
        clone.isPaginationLastItem = isPaginationLastItem
        clone.itemsWithLoadMore = itemsWithLoadMore
        clone.loadItemsLimit = loadItemsLimit
        clone.discussionList = discussionList

        clone.imageRatio = imageRatio;
        clone.comboSavingsHi = comboSavingsHi;
        clone.hideArrow = hideArrow;
        clone.containsAutoPlayVideo = containsAutoPlayVideo;
        clone.hideName = hideName;
        // generalCategoryItem, like rules, productData and promotionalProgramData above, is the
        // same nested instance on the source and the clone. Changing a property on it through
        // either one is visible from both.
        clone.generalCategoryItem = generalCategoryItem
        clone.isLocked = isLocked
        clone.lockedText = lockedText
        clone.offerData = offerData
        clone.bottomCardData = bottomCardData
        clone.isNewProductFeatureCard = isNewProductFeatureCard
        clone.productFeature = productFeature
        clone.isHeaderCardVisible = isHeaderCardVisible
        clone.isCtaNewView = isCtaNewView
        clone.showNewHeadingUi = showNewHeadingUi
        clone.isWeeklyTrackerItem = isWeeklyTrackerItem
        clone.showUploadPhotoCard = showUploadPhotoCard
        clone.increaseMargin = increaseMargin
        clone.categoryList1LeftToRight = categoryList1LeftToRight
        clone.categoryList2LeftToRight = categoryList2LeftToRight
        clone.duration = duration
        clone.showUnderLinedHeading = showUnderLinedHeading
        clone.showScrollToTop = showScrollToTop
        clone.adsData = adsData
        clone.selectedTabColor = selectedTabColor
        clone.unselectedTabColor = unselectedTabColor
        clone.isClaimGiftCard = isClaimGiftCard
        // reels is a shared list reference. This keeps a clone's reels consistent with
        // initialLoadLimit and totalNoOfReels, which are copied right after.
        clone.reels = reels
        clone.initialLoadLimit = initialLoadLimit
        clone.totalNoOfReels = totalNoOfReels
        clone.eventId = eventId
        clone.popUpData = popUpData
        clone.topRightText = topRightText
        clone.isToBeClaimed = isToBeClaimed
        clone.isToBeLooted = isToBeLooted
        clone.isLooted = isLooted
        clone.applyAspectRatioForGif = applyAspectRatioForGif
        clone.lockLoot = lockLoot
        clone.toastMessage = toastMessage
        clone.showSlider = showSlider
        clone.couponCode = couponCode
        clone.selectedRadio = selectedRadio
        clone.offerStrikePrice = offerStrikePrice
        clone.offerPerUnitPrice = offerPerUnitPrice
        clone.offerSellingPrice = offerSellingPrice
        clone.variantType = variantType
        clone.data = data
        clone.productId = productId
        // quantity and the two flags after it are copied by value. A clone's cart state can
        // therefore change without touching the source.
        clone.quantity = quantity
        clone.isAdded = isAdded
        clone.isRemoved = isRemoved
        clone.smallImage = smallImage
        clone.multipleProductSelection = multipleProductSelection
        clone.selected = selected
        // The non-null list object is shared, so selecting or editing a variant through the
        // clone's list also alters the source's variants.
        clone.pdpVariantData = pdpVariantData
        // The this. prefix makes no difference here. It reads the source's property just as the
        // bare names above do.
        clone.increaseBottomPadding = this.increaseBottomPadding
        clone.productImageList = productImageList
        clone.isMultipleHorizontalVideo = this.isMultipleHorizontalVideo
        clone.heightSync = this.heightSync
        clone.hideHeading = this.hideHeading
        clone.showShimmer = this.showShimmer
        clone.milkType = this.milkType
        clone.breastUsed = this.breastUsed
        clone.feedType = this.feedType
        clone.breastOption = this.breastOption
        clone.bottledMilkType = this.bottledMilkType
        // These four nullable Ints are copied as-is, so a null stays null on the clone, unlike
        // after parceling, where null becomes 0.
        clone.quantityInMl = this.quantityInMl
        clone.totalTimeInMs = this.totalTimeInMs
        clone.leftBreastTimeInMs = this.leftBreastTimeInMs
        clone.rightBreastTimeInMs = this.rightBreastTimeInMs
        clone.avgRating = this.avgRating
        clone.showExpertConsultationBottomSheet = this.showExpertConsultationBottomSheet
        clone.consultationSkuId = this.consultationSkuId

        return clone
    }

    /**
     * sectionId is cloned but not parceled, so only a clone keeps it.
     */
    var sectionId: String? = null

    /**
     * smartLiner is neither cloned nor parceled.
     */
    var smartLiner: SmartLiner? = null

    /**
     * startingFromText is cloned but not parceled.
     */
    var startingFromText: String? = null

    /**
     * The JSON key "_id" fills this String, while the key "id" fills idInt below. A payload may
     * carry both keys, and each goes to its own property.
     */
    @SerializedName("_id")
    var id: String? = null

    /**
     * Parceled with writeInt(idInt ?: 0), so a missing numeric id arrives as 0. Code reading idInt
     * after parceling cannot tell a real 0 from an absent id.
     */
    @SerializedName("id")
    var idInt: Int? = null

    /**
     * experience and experienceText are neither cloned nor parceled.
     */
    var experience: Int? = null

    var experienceText: String? = null

    var gridSize: Int? = null

    var cardView: Boolean? = null

    var itemName: String? = null

    var itemType: String? = null

    var viewType: String? = null

    var deeplink: Int? = null

    /**
     * The JSON key spells Deeplink with a lower-case l, while the property uses DeepLink. The
     * annotation makes the differing case still map to this property. The same holds for
     * p2mDeepLinkValue.
     */
    @SerializedName("p2mDeeplink")
    var p2mDeepLink: Int? = null

    var deeplinkValue: String? = null

    @SerializedName("p2mDeeplinkValue")
    var p2mDeepLinkValue: String? = null

    /**
     * The JSON key is "query_params", plural and snake case. The property is queryParam.
     */
    @SerializedName("query_params")
    var queryParam: String? = null

    var image: String? = null

    var imageHi: String? = null

    var heading: String? = null

    var headingHi: String? = null

    var name: String? = null

    var nameHi: String? = null

    var price: String? = null

    /**
     * priceText is parceled between price and strikePrice but is not copied by cloneData.
     */
    var priceText: String? = null

    var strikePrice: String? = null

    var discount: String? = null

    var discountHi: String? = null

    var starRatingSubScript: String? = null

    var starRatingSubScriptHi: String? = null

    var starRating: String? = null

    var icon: String? = null

    var gullackPoints: Int? = null

    var subHeading: String? = null

    var subHeadingHi: String? = null

    var headingRightIcon: String? = null

    var totalCount: Int? = null

    var totalItemCount: Int? = null

    var isVertical: Boolean? = null

    var isInHorizontalSection: Boolean? = null

    var isCheckIn: Boolean? = null

    /**
     * These three lists hold children of this same class. cloneData shares them by reference, and
     * writeToParcel does not write them, so a parceled copy has null for all three.
     */
    var items: ArrayList<ResponseGeneralData>? = null

    var categoryList1: ArrayList<ResponseGeneralData>? = null

    var categoryList2: ArrayList<ResponseGeneralData>? = null

    var redirectionKey: String? = null

    var key: String? = null

    var tabName: String? = null

    var term: String? = null

    var tabNameHi: String? = null

    var backgroundColor: String? = null

    /**
     * The list may hold null entries as well as true and false. It is cloned by reference and not
     * parceled.
     */
    var checkinData: ArrayList<Boolean?>? = null

    var todayDone: Boolean? = null

    var productName: String? = null

    var productNameHi: String? = null

    var productImage: String? = null

    var deliveryTime: String? = null

    var userCount: String? = null

    var totalGullackPoints: String? = null

    var marqueeText: String? = null

    var marqueeTextHi: String? = null

    /**
     * marqueeList is neither cloned nor parceled. marqueeText and marqueeTextHi are both cloned
     * and parceled.
     */
    var marqueeList: ArrayList<MarqueeData>? = null

    var isSelfCreatedSection: Boolean? = null

    /**
     * This is non-null with a default of false. writeToParcel tests it directly instead of
     * comparing it with true.
     */
    var hideDegree: Boolean = false

    var sectionBgImage: String? = null

    var sectionBgImageHi: String? = null

    var sectionBgColor: String? = null

    var sectionBgColorStart: String? = null

    var headingBgColor: String? = null

    var itemSize: String? = null

    /**
     * This is a nested instance of this class. It is the first self-typed value in the parcel and
     * is read with this class's own class loader.
     */
    var rules: ResponseGeneralData? = null

    var minGradientValue: Int? = null

    var maxGradientValue: Int? = null

    var sectionBgColorEnd: String? = null

    /**
     * subStageList is cloned by reference but not parceled.
     */
    var subStageList: ArrayList<ResponseGeneralSubStages>? = null

    var referralCode: String? = null

    var isSingleSection: Boolean? = null

    var geoComingSoon: Boolean? = null

    var isNewArticleUi: Boolean? = null

    var geoCheck: Boolean? = null

    /**
     * feedingOptions is cloned by reference but not parceled, while feedingTrackerType is
     * parceled.
     */
    var feedingOptions: ArrayList<FeedingOptions>? = null

    var feedingTrackerType: String? = null

    /**
     * The default is -1. A null is parceled as 0, so null goes out as 0 and returns as 0, while -1
     * goes out and returns as -1.
     */
    var selectedRadio: Int? = -1

    /**
     * isSelected is parceled but not cloned, so a clone always starts with null here.
     */
    var isSelected: Boolean? = null

    var title: String? = null

    /**
     * The JSON key "contentCount" fills this property, despite its name.
     */
    @SerializedName("contentCount")
    var posts: String? = null

    var body: String? = null

    /**
     * comments is parceled but not cloned.
     */
    var comments: String? = null

    var message: String? = null

    var week: Int? = null

    var communityPosition: Int? = null

    var contentId: Int? = null

    var content_type: String? = null

    /**
     * extra is cloned by reference but not parceled.
     */
    var extra: ExtraData? = null

    var feedingStartTime: String? = null

    var multipleItemsSize: Int? = null

    var bannerDelayInMs: Int? = null

    var contentType: String? = null

    var reviewProductId: Int? = null

    var earnText: String? = null

    var earnTextHi: String? = null

    var cta: CTAData? = null

    var objectId: Int? = null

    var badge: String? = null

    var badgeHi: String? = null

    var showBadge: Boolean? = null

    var impressionCount: Int? = null

    var actionCount: Int? = null

    var ratingCount: Int? = null

    var bgColor: String? = null

    var titleHi: String? = null

    var textFlag: ProdFlagData? = null

    var profileImage: String? = null

    var username: String? = null

    var userAgeText: String? = null

    var claimCount: String? = null

    var content: CommonFeedV2Outer? = null

    var sourceLogic: String? = null

    var ctaText1: String? = null

    var ctaText2: String? = null

    var serveLogic: String? = null

    /**
     * description is parceled between metaDescription and htmlText but is not cloned.
     */
    var description: String? = null

    /**
     * The JSON keys "generalItemBgImage" and "generalItemBgImageHi" fill bgImage and bgImageHi.
     * Both are cloned and parceled.
     */
    @SerializedName("generalItemBgImage")
    var bgImage: String? = null

    @SerializedName("generalItemBgImageHi")
    var bgImageHi: String? = null

    var viewAllCtaDeeplinkValue: String? = null

    var viewAllCtaText: String? = null

    var contentFollowData: FollowUserData? = null

    var profileData: ProfileData? = null

    /**
     * This list is a separate property from serviceOfferData, which holds a single
     * ServiceOfferedData near the top. Only this list is cloned, and neither is parceled.
     */
    var serviceOfferedData: ArrayList<ServiceOfferedData>? = null

    var bottomBannerData: BottomBannerData? = null


    /**
     * discussionList is cloned by reference but not parceled.
     */
    var discussionList: ArrayList<CommonFeedV2Outer>? = null
    var orderId: Int? = null

    var forProductFeedback: Boolean? = null

    var tagData: TagsWithID? = null

    /**
     * videoId is parceled but not cloned.
     */
    var videoId: String? = null

    /**
     * From expertReviews onward, the list-typed properties in this block, expertReviews,
     * toolTipData, userCoupons, features and helpfullUserImages, are cloned by reference and never
     * parceled.
     */
    var expertReviews: ArrayList<CommonFeedV2Outer>? = null

    var htmlText: String? = null

    var itemPosition: String? = null

    /**
     * The JSON key is "meta_description", in snake case.
     */
    @SerializedName("meta_description")
    var metaDescription: String? = null

    var toolTipData: ArrayList<TrustImage>? = null

    var aboutData: String? = null

    var tabType: String? = null

    var expertFeaturedContent: CommonFeedV2Outer? = null

    var userCoupons: ArrayList<CouponOrOfferData>? = null

    var showViewAll: Boolean? = null

    var showToolTip: Boolean? = null

    var tooltip: String? = null

    var tooltipHi: String? = null

    /**
     * This is nested data of the same class. It is parceled through the same writeToParcel
     * recursion as rules, and null round-trips as null.
     */
    var productData: ResponseGeneralData? = null

    var perMonthPriceText: String? = null

    var features: ArrayList<ClinicInfoItem>? = null

    var helpfullUserImages: ArrayList<String>? = null

    var helpfullUserText: String? = null

    var perMonthPrice: Int? = null

    /**
     * ctaText is cloned but not parceled. ctaText1 and ctaText2 are parceled.
     */
    var ctaText: String? = null

    var expertCardViewType: String? = null

    var trustStrip: String? = null

    var isFashionFirst: Boolean? = null

    var enlargedImage: String? = null

    var filterSelected: Int? = null

    var showViewAllCta: Boolean? = null

    var viewAllCtaDeeplink: Int? = null

    /**
     * events is neither cloned nor parceled.
     */
    var events: ArrayList<FestEventData>? = null

    /**
     * These four timer strings are parceled in a row but not cloned.
     */
    var startTime: String? = null

    var endTime: String? = null

    var timerText: String? = null

    var timerEndText: String? = null

    var categoryData: CategoryData? = null

    /**
     * sizeChart is neither cloned nor parceled.
     */
    var sizeChart: String? = null

    var showNewProductUI: Boolean? = null

    var isSizeChartCtaClicked: Boolean? = null

    var showCta: Boolean? = null

    var isProductOutOfStock: Boolean? = null

    var isBundle: Boolean? = null

    var maxImpression: Int? = null

    var spin: Boolean? = null

    var isBundleAddtoCartCtaClicked: Boolean? = null

    /**
     * This is another nested instance of this class. It is cloned by reference and parceled
     * recursively.
     */
    var promotionalProgramData: ResponseGeneralData? = null

    var videoThumbnailImageUrl: String? = null

    var dsLabel: String? = null

    var totalTaskCoins: Int? = null

    var totalTaskCount: Int? = null

    var taskCompletedCount: Int? = null

    var genericData: GenericData? = null

    var isNewUx: Boolean? = null

    var isTopItem: Boolean? = null

    var isFilterItem: Boolean? = null

    var bottomViewAllCta: CTAData? = null

    var header: GeneralHeader? = null

    var topStrip: TopStripDataNew? = null

    var rating: String? = null

    var rating_icon: String? = null

    var prizeName: String? = null

    var isQuickToolsStaggeredView: Boolean? = null

    var isGeneralItem: Boolean? = null

    var headingLeftIcon: String? = null

    var viewShowAll: Boolean? = null

    var showAllCount: Int? = null

    var subTitle: String? = null

    var subTitleHi: String? = null

    var isClinic: Boolean? = null

    var nickname: String? = null

    /**
     * The JSON key "productSoldCount" fills productsSold, and "productReviewsCount" fills review
     * below.
     */
    @SerializedName("productSoldCount")
    var productsSold: String? = null

    @SerializedName("productReviewsCount")
    var review: String? = null

    var headingTextColor: String? = null

    var shortenCardHeight: Boolean? = null

    var showComboStrip: Boolean? = null

    var addedToCart: Boolean? = null

    var isLoadMoreEnabled: Boolean? = null

    var ctaAdded: CTAData? = null

    var ctaNotAdded: CTAData? = null

    var isPaginationLastItem: Boolean? = null

    var itemsWithLoadMore: Int? = null

    var loadItemsLimit: Int? = null

    var imageRatio: String? = null

    var comboSavingsHi: String? = null

    var hideArrow: Boolean? = null
    var containsAutoPlayVideo: Boolean? = null
    var hideName: Boolean? = null


    var isLocked: Boolean? = null

    var lockedText: String? = null

    /**
     * offerStrip is neither cloned nor parceled.
     */
    var offerStrip: OfferStripData? = null

    var isHeaderCardVisible: Boolean? = null

    var isCtaNewView: Boolean? = null

    var showNewHeadingUi: Boolean? = null

    var isWeeklyTrackerItem: Boolean? = null

    var showUploadPhotoCard: Boolean? = null

    var increaseMargin: Boolean? = null

    var categoryList1LeftToRight: Boolean? = null

    var categoryList2LeftToRight: Boolean? = null

    var duration: String? = null

    var showUnderLinedHeading: Boolean? = null

    var showScrollToTop: Boolean? = null

    var selectedTabColor: String? = null

    var unselectedTabColor: String? = null

    var isClaimGiftCard: Boolean? = null

    /**
     * The gift texts and giftDeeplink values are parceled but not cloned. A null giftDeeplink
     * becomes 0.
     */
    var giftTitle: String? = null

    var giftDescription: String? = null

    var giftCtaText: String? = null

    var descriptionBgColor: String? = null

    var giftDeeplink: Int? = null

    var giftDeeplinkValue: String? = null

    var couponCode: String? = null

    var offerStrikePrice: String? = null

    var offerPerUnitPrice: String? = null

    var offerSellingPrice: String? = null

    var variantType: String? = null

    var productId: Int? = null

    /**
     * This is non-null, so the Parcel constructor replaces a null from readString with "" to keep
     * that guarantee.
     */
    var smallImage: String = ""

    var multipleProductSelection: Boolean = false

    var selected: Boolean = false

    /**
     * The type is inferred as a non-null Boolean from the false default, so it is cloned and
     * parceled without any null handling.
     */
    var increaseBottomPadding = false
    var productImageList: ArrayList<String>? = null
    var isMultipleHorizontalVideo: Boolean? = null
    var heightSync: Boolean? = null
    var hideHeading: Boolean? = null
    var showShimmer: Boolean? = null

    // Reads fields in the same order as writeToParcel writes them.
    constructor(parcel: Parcel) : this() {
        // this() runs first and applies every default. The reads below then overwrite only the
        // properties that writeToParcel wrote. Every read must match the type and position of its
        // write, because a Parcel carries no field names.
        id = parcel.readString()
        // This always yields a non-null Int. A null idInt was written as 0, so it comes back as 0.
        idInt = parcel.readInt()
        gridSize = parcel.readInt()
        // Any nonzero byte means true. Because both false and null were written as 0, both arrive
        // as false, and the nullable Booleans are never null after this constructor.
        cardView = parcel.readByte() != 0.toByte()
        itemName = parcel.readString()
        itemType = parcel.readString()
        viewType = parcel.readString()
        deeplink = parcel.readInt()
        p2mDeepLink = parcel.readInt()
        deeplinkValue = parcel.readString()
        p2mDeepLinkValue = parcel.readString()
        queryParam = parcel.readString()
        image = parcel.readString()
        imageHi = parcel.readString()
        heading = parcel.readString()
        headingHi = parcel.readString()
        name = parcel.readString()
        nameHi = parcel.readString()
        price = parcel.readString()
        priceText = parcel.readString()
        strikePrice = parcel.readString()
        discount = parcel.readString()
        discountHi = parcel.readString()
        starRatingSubScript = parcel.readString()
        starRatingSubScriptHi = parcel.readString()
        starRating = parcel.readString()
        icon = parcel.readString()
        gullackPoints = parcel.readInt()
        subHeading = parcel.readString()
        subHeadingHi = parcel.readString()
        headingRightIcon = parcel.readString()
        totalCount = parcel.readInt()
        totalItemCount = parcel.readInt()
        isVertical = parcel.readByte() != 0.toByte()
        isInHorizontalSection = parcel.readByte() != 0.toByte()
        isCheckIn = parcel.readByte() != 0.toByte()
        redirectionKey = parcel.readString()
        key = parcel.readString()
        tabName = parcel.readString()
        term = parcel.readString()
        tabNameHi = parcel.readString()
        backgroundColor = parcel.readString()
        todayDone = parcel.readByte() != 0.toByte()
        productName = parcel.readString()
        productNameHi = parcel.readString()
        productImage = parcel.readString()
        deliveryTime = parcel.readString()
        userCount = parcel.readString()
        totalGullackPoints = parcel.readString()
        marqueeText = parcel.readString()
        marqueeTextHi = parcel.readString()
        isSelfCreatedSection = parcel.readByte() != 0.toByte()
        hideDegree = parcel.readByte() != 0.toByte()
        sectionBgImage = parcel.readString()
        sectionBgImageHi = parcel.readString()
        sectionBgColor = parcel.readString()
        sectionBgColorStart = parcel.readString()
        headingBgColor = parcel.readString()
        itemSize = parcel.readString()
        // readParcelable returns null when writeParcelable recorded a null. Passing this class's
        // loader lets it rebuild the nested ResponseGeneralData.
        rules = parcel.readParcelable(ResponseGeneralData::class.java.classLoader)
        minGradientValue = parcel.readInt()
        maxGradientValue = parcel.readInt()
        sectionBgColorEnd = parcel.readString()
        referralCode = parcel.readString()
        isSingleSection = parcel.readByte() != 0.toByte()
        geoComingSoon = parcel.readByte() != 0.toByte()
        isNewArticleUi = parcel.readByte() != 0.toByte()
        geoCheck = parcel.readByte() != 0.toByte()
        feedingTrackerType = parcel.readString()
        // isSelected is read here between feedingTrackerType and title, which matches its write
        // position.
        isSelected = parcel.readByte() != 0.toByte()
        title = parcel.readString()
        posts = parcel.readString()
        body = parcel.readString()
        comments = parcel.readString()
        message = parcel.readString()
        week = parcel.readInt()
        communityPosition = parcel.readInt()
        contentId = parcel.readInt()
        content_type = parcel.readString()
        feedingStartTime = parcel.readString()
        multipleItemsSize = parcel.readInt()
        bannerDelayInMs = parcel.readInt()
        contentType = parcel.readString()
        reviewProductId = parcel.readInt()
        earnText = parcel.readString()
        earnTextHi = parcel.readString()
        // cta is rebuilt through the CTAData class loader. Each nested Parcelable type needs its
        // own CREATOR for this call to succeed.
        cta = parcel.readParcelable(CTAData::class.java.classLoader)
        objectId = parcel.readInt()
        badge = parcel.readString()
        badgeHi = parcel.readString()
        showBadge = parcel.readByte() != 0.toByte()
        impressionCount = parcel.readInt()
        actionCount = parcel.readInt()
        ratingCount = parcel.readInt()
        bgColor = parcel.readString()
        titleHi = parcel.readString()
        profileImage = parcel.readString()
        username = parcel.readString()
        userAgeText = parcel.readString()
        claimCount = parcel.readString()
        content = parcel.readParcelable(CommonFeedV2Outer::class.java.classLoader)
        contentTag = parcel.readParcelable(TagsWithID::class.java.classLoader)
        profileData = parcel.readParcelable(ProfileData::class.java.classLoader)
        aboutData = parcel.readString()
        orderId = parcel.readInt()
        forProductFeedback = parcel.readByte() != 0.toByte()
        tagData = parcel.readParcelable(TagsWithID::class.java.classLoader)
        videoId = parcel.readString()
        bgImage = parcel.readString()
        bgImageHi = parcel.readString()
        sourceLogic = parcel.readString()
        ctaText1 = parcel.readString()
        ctaText2 = parcel.readString()
        serveLogic = parcel.readString()
        viewAllCtaDeeplinkValue = parcel.readString()
        viewAllCtaText = parcel.readString()
        itemPosition = parcel.readString()
        metaDescription = parcel.readString()
        description = parcel.readString()
        htmlText = parcel.readString()
        tabType = parcel.readString()
        expertFeaturedContent = parcel.readParcelable(CommonFeedV2Outer::class.java.classLoader)
        showViewAll = parcel.readByte() != 0.toByte()
        showToolTip = parcel.readByte() != 0.toByte()
        tooltip = parcel.readString()
        tooltipHi = parcel.readString()
        // The nested productData is rebuilt by calling back into this constructor through CREATOR.
        productData = parcel.readParcelable(ResponseGeneralData::class.java.classLoader)
        filterSelected = parcel.readInt()
        showViewAllCta = parcel.readByte() != 0.toByte()
        viewAllCtaDeeplink = parcel.readInt()
        startTime = parcel.readString()
        endTime = parcel.readString()
        timerText = parcel.readString()
        timerEndText = parcel.readString()
        categoryData = parcel.readParcelable(CategoryData::class.java.classLoader)
        showNewProductUI = parcel.readByte() != 0.toByte()
        isSizeChartCtaClicked = parcel.readByte() != 0.toByte()
        showCta = parcel.readByte() != 0.toByte()
        isProductOutOfStock = parcel.readByte() != 0.toByte()
        spin = parcel.readByte() != 0.toByte()
        maxImpression = parcel.readInt()
        isBundle = parcel.readByte() != 0.toByte()
        isBundleAddtoCartCtaClicked = parcel.readByte() != 0.toByte()
        // promotionalProgramData is read here between the bundle flags and videoThumbnailImageUrl,
        // matching its write.
        promotionalProgramData = parcel.readParcelable(ResponseGeneralData::class.java.classLoader)
        videoThumbnailImageUrl = parcel.readString()
        dsLabel = parcel.readString()
        totalTaskCoins = parcel.readInt()
        taskCompletedCount = parcel.readInt()
        totalTaskCount = parcel.readInt()
        genericData = parcel.readParcelable(GenericData::class.java.classLoader)
        isNewUx = parcel.readByte() != 0.toByte()
        isTopItem = parcel.readByte() != 0.toByte()
        isFilterItem = parcel.readByte() != 0.toByte()
        bottomViewAllCta = parcel.readParcelable(CTAData::class.java.classLoader)
        isBottomItem = parcel.readByte() != 0.toByte()
        header = parcel.readParcelable(GeneralHeader::class.java.classLoader)
        topStrip = parcel.readParcelable(TopStripDataNew::class.java.classLoader)
        rating = parcel.readString()
        rating_icon = parcel.readString()
        prizeName = parcel.readString()
        isQuickToolsStaggeredView = parcel.readByte() != 0.toByte()
        isGeneralItem = parcel.readByte() != 0.toByte()
        headingLeftIcon = parcel.readString()
        viewShowAll = parcel.readByte() != 0.toByte()
        showAllCount = parcel.readInt()
        subTitle = parcel.readString()
        subTitleHi = parcel.readString()
        isClinic = parcel.readByte() != 0.toByte()
        clinicText = parcel.readString()
        nickname = parcel.readString()
        showLottie = parcel.readByte() != 0.toByte()
        lottieUrl = parcel.readString()
        lottieImpressions = parcel.readInt()
        isGridNewView = parcel.readByte() != 0.toByte()
        productsSold = parcel.readString()
        review = parcel.readString()
        headingTextColor = parcel.readString()
        shortenCardHeight = parcel.readByte() != 0.toByte()
        showComboStrip = parcel.readByte() != 0.toByte()
        comboOfferBackground = parcel.readString()
        comboSavings = parcel.readString()
        addedToCart = parcel.readByte() != 0.toByte()
        isLoadMoreEnabled = parcel.readByte() != 0.toByte()
        ctaAdded = parcel.readParcelable(CTAData::class.java.classLoader)
        ctaNotAdded = parcel.readParcelable(CTAData::class.java.classLoader)
        isPaginationLastItem = parcel.readByte() != 0.toByte()
        itemsWithLoadMore = parcel.readInt()
        loadItemsLimit = parcel.readInt()
        imageRatio = parcel.readString()
        comboSavingsHi = parcel.readString()
        hideArrow = parcel.readByte() != 0.toByte()
        containsAutoPlayVideo = parcel.readByte() != 0.toByte()
        hideName = parcel.readByte() != 0.toByte()
        // generalCategoryItem is another self-typed nested read, matching
        // writeParcelable(generalCategoryItem, flags).
        generalCategoryItem = parcel.readParcelable(ResponseGeneralData::class.java.classLoader)
        isLocked = parcel.readByte() != 0.toByte()
        lockedText = parcel.readString()
        offerData = parcel.readParcelable(CouponOrOfferData::class.java.classLoader)
        bottomCardData = parcel.readParcelable(BottomCardData::class.java.classLoader)
        isNewProductFeatureCard = parcel.readByte() != 0.toByte()
        productFeature = parcel.readString()
        isHeaderCardVisible = parcel.readByte() != 0.toByte()
        isCtaNewView = parcel.readByte() != 0.toByte()
        showNewHeadingUi = parcel.readByte() != 0.toByte()
        isWeeklyTrackerItem = parcel.readByte() != 0.toByte()
        showUploadPhotoCard = parcel.readByte() != 0.toByte()
        increaseMargin = parcel.readByte() != 0.toByte()
        categoryList1LeftToRight = parcel.readByte() != 0.toByte()
        categoryList2LeftToRight = parcel.readByte() != 0.toByte()
        duration = parcel.readString()
        showUnderLinedHeading = parcel.readByte() != 0.toByte()
        showScrollToTop = parcel.readByte() != 0.toByte()
        selectedTabColor = parcel.readString()
        unselectedTabColor = parcel.readString()
        isClaimGiftCard = parcel.readByte() != 0.toByte()
        giftTitle = parcel.readString()
        giftDescription = parcel.readString()
        giftCtaText = parcel.readString()
        descriptionBgColor = parcel.readString()
        giftDeeplink = parcel.readInt()
        giftDeeplinkValue = parcel.readString()
        // The reads run initialLoadLimit, totalNoOfReels, eventId, which is the order of the
        // writes, not the order in which the properties are declared.
        initialLoadLimit = parcel.readInt()
        totalNoOfReels = parcel.readInt()
        eventId = parcel.readInt()
        topRightText = parcel.readString()
        isToBeClaimed = parcel.readByte() != 0.toByte()
        isToBeLooted = parcel.readByte() != 0.toByte()
        popUpData = parcel.readParcelable(GiftPopUpData::class.java.classLoader)
        isLooted = parcel.readByte() != 0.toByte()
        applyAspectRatioForGif = parcel.readByte() != 0.toByte()
        lockLoot = parcel.readByte() != 0.toByte()
        toastMessage = parcel.readString()
        showSlider = parcel.readByte() != 0.toByte()
        couponCode = parcel.readString()
        // A selectedRadio that was null on the sending side arrives as 0, not as the -1 default.
        selectedRadio = parcel.readInt()
        offerStrikePrice = parcel.readString()
        offerPerUnitPrice = parcel.readString()
        offerSellingPrice = parcel.readString()
        variantType = parcel.readString()
        data = parcel.readParcelable(ClothDiaperPdpData::class.java.classLoader)
        productId = parcel.readInt()
        // quantity is read as a plain Int, because it was written without any null fallback.
        quantity = parcel.readInt()
        isAdded = parcel.readByte() != 0.toByte()
        isRemoved = parcel.readByte() != 0.toByte()
        // If readString returns null, the value becomes "" to satisfy the non-null property.
        smallImage = parcel.readString() ?: ""
        multipleProductSelection = parcel.readByte() != 0.toByte()
        selected = parcel.readByte() != 0.toByte()
        increaseBottomPadding = parcel.readByte() != 0.toByte()
        isMultipleHorizontalVideo = parcel.readByte() != 0.toByte()
        heightSync = parcel.readByte() != 0.toByte()
        hideHeading = parcel.readByte() != 0.toByte()
        showShimmer = parcel.readByte() != 0.toByte()
        milkType = parcel.readString()
        breastUsed = parcel.readString()
        feedType = parcel.readString()
        breastOption = parcel.readString()
        bottledMilkType = parcel.readString()
        // quantityInMl and the three timing values are written with a 0 fallback, so each reads
        // back non-null.
        quantityInMl = parcel.readInt()
        totalTimeInMs = parcel.readInt()
        leftBreastTimeInMs = parcel.readInt()
        rightBreastTimeInMs = parcel.readInt()
        avgRating = parcel.readParcelable(PdpStarRatings::class.java.classLoader)
        showExpertConsultationBottomSheet = parcel.readByte() != 0.toByte()
        // This is the final read, and it pairs with the final writeInt in writeToParcel. Extra
        // data left in the parcel after this point is not read by this constructor.
        consultationSkuId = parcel.readInt()
    }

    /**
     * Returning 0 tells Android that this object's flattened form contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This writes a fixed sequence that the Parcel constructor mirrors one-to-one. Nullable Ints
     * become 0, nullable Booleans become byte 1 only when true, and Strings and nested Parcelables
     * keep null. Lists and many other properties are not written, so they come back at their
     * declared defaults. The flags argument is passed on to every nested writeParcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The ?: 0 fallback is needed because writeInt takes a non-null Int.
        parcel.writeInt(idInt ?: 0)
        parcel.writeInt(gridSize ?: 0)
        // Writing 1 only for exactly true folds both false and null into 0.
        parcel.writeByte(if (cardView == true) 1 else 0)
        parcel.writeString(itemName)
        parcel.writeString(itemType)
        parcel.writeString(viewType)
        parcel.writeInt(deeplink ?: 0)
        parcel.writeInt(p2mDeepLink ?: 0)
        parcel.writeString(deeplinkValue)
        parcel.writeString(p2mDeepLinkValue)
        parcel.writeString(queryParam)
        parcel.writeString(image)
        parcel.writeString(imageHi)
        parcel.writeString(heading)
        parcel.writeString(headingHi)
        parcel.writeString(name)
        parcel.writeString(nameHi)
        parcel.writeString(price)
        parcel.writeString(priceText)
        parcel.writeString(strikePrice)
        parcel.writeString(discount)
        parcel.writeString(discountHi)
        parcel.writeString(starRatingSubScript)
        parcel.writeString(starRatingSubScriptHi)
        parcel.writeString(starRating)
        parcel.writeString(icon)
        parcel.writeInt(gullackPoints ?: 0)
        parcel.writeString(subHeading)
        parcel.writeString(subHeadingHi)
        parcel.writeString(headingRightIcon)
        parcel.writeInt(totalCount ?: 0)
        parcel.writeInt(totalItemCount ?: 0)
        parcel.writeByte(if (isVertical == true) 1 else 0)
        parcel.writeByte(if (isInHorizontalSection == true) 1 else 0)
        parcel.writeByte(if (isCheckIn == true) 1 else 0)
        parcel.writeString(redirectionKey)
        parcel.writeString(key)
        parcel.writeString(tabName)
        parcel.writeString(term)
        parcel.writeString(tabNameHi)
        parcel.writeString(backgroundColor)
        parcel.writeByte(if (todayDone == true) 1 else 0)
        parcel.writeString(productName)
        parcel.writeString(productNameHi)
        parcel.writeString(productImage)
        parcel.writeString(deliveryTime)
        parcel.writeString(userCount)
        parcel.writeString(totalGullackPoints)
        parcel.writeString(marqueeText)
        parcel.writeString(marqueeTextHi)
        parcel.writeByte(if (isSelfCreatedSection == true) 1 else 0)
        // hideDegree is non-null, so it is tested directly.
        parcel.writeByte(if (hideDegree) 1 else 0)
        parcel.writeString(sectionBgImage)
        parcel.writeString(sectionBgImageHi)
        parcel.writeString(sectionBgColor)
        parcel.writeString(sectionBgColorStart)
        parcel.writeString(headingBgColor)
        parcel.writeString(itemSize)
        // writeParcelable records the object's class and then calls its writeToParcel, which here
        // means this same method runs for the nested instance.
        parcel.writeParcelable(rules, flags)
        parcel.writeInt(minGradientValue ?: 0)
        parcel.writeInt(maxGradientValue ?: 0)
        parcel.writeString(sectionBgColorEnd)
        parcel.writeString(referralCode)
        parcel.writeByte(if (isSingleSection == true) 1 else 0)
        parcel.writeByte(if (geoComingSoon == true) 1 else 0)
        parcel.writeByte(if (isNewArticleUi == true) 1 else 0)
        parcel.writeByte(if (geoCheck == true) 1 else 0)
        parcel.writeString(feedingTrackerType)
        parcel.writeByte(if (isSelected == true) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(posts)
        parcel.writeString(body)
        parcel.writeString(comments)
        parcel.writeString(message)
        parcel.writeInt(week ?: 0)
        parcel.writeInt(communityPosition ?: 0)
        parcel.writeInt(contentId ?: 0)
        parcel.writeString(content_type)
        parcel.writeString(feedingStartTime)
        parcel.writeInt(multipleItemsSize ?: 0)
        parcel.writeInt(bannerDelayInMs ?: 0)
        parcel.writeString(contentType)
        parcel.writeInt(reviewProductId ?: 0)
        parcel.writeString(earnText)
        parcel.writeString(earnTextHi)
        parcel.writeParcelable(cta, flags)
        parcel.writeInt(objectId ?: 0)
        parcel.writeString(badge)
        parcel.writeString(badgeHi)
        parcel.writeByte(if (showBadge == true) 1 else 0)
        parcel.writeInt(impressionCount ?: 0)
        parcel.writeInt(actionCount ?: 0)
        parcel.writeInt(ratingCount ?: 0)
        parcel.writeString(bgColor)
        parcel.writeString(titleHi)
        parcel.writeString(profileImage)
        parcel.writeString(username)
        parcel.writeString(userAgeText)
        parcel.writeString(claimCount)
        parcel.writeParcelable(content, flags)
        parcel.writeParcelable(contentTag, flags)
        parcel.writeParcelable(profileData, flags)
        parcel.writeString(aboutData)
        parcel.writeInt(orderId ?: 0)
        parcel.writeByte(if (forProductFeedback == true) 1 else 0)
        parcel.writeParcelable(tagData, flags)
        parcel.writeString(videoId)
        parcel.writeString(bgImage)
        parcel.writeString(bgImageHi)
        parcel.writeString(sourceLogic)
        parcel.writeString(ctaText1)
        parcel.writeString(ctaText2)
        parcel.writeString(serveLogic)
        parcel.writeString(viewAllCtaDeeplinkValue)
        parcel.writeString(viewAllCtaText)
        parcel.writeString(itemPosition)
        parcel.writeString(metaDescription)
        parcel.writeString(description)
        parcel.writeString(htmlText)
        parcel.writeString(tabType)
        parcel.writeParcelable(expertFeaturedContent, flags)
        parcel.writeByte(if (showViewAll == true) 1 else 0)
        parcel.writeByte(if (showToolTip == true) 1 else 0)
        parcel.writeString(tooltip)
        parcel.writeString(tooltipHi)
        parcel.writeParcelable(productData, flags)
        parcel.writeInt(filterSelected ?: 0)
        parcel.writeByte(if (showViewAllCta == true) 1 else 0)
        parcel.writeInt(viewAllCtaDeeplink ?: 0)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(timerText)
        parcel.writeString(timerEndText)
        parcel.writeParcelable(categoryData, flags)
        parcel.writeByte(if (showNewProductUI == true) 1 else 0)
        parcel.writeByte(if (isSizeChartCtaClicked == true) 1 else 0)
        parcel.writeByte(if (showCta == true) 1 else 0)
        parcel.writeByte(if (isProductOutOfStock == true) 1 else 0)
        parcel.writeByte(if (spin == true) 1 else 0)
        parcel.writeInt(maxImpression ?: 0)
        parcel.writeByte(if (isBundle == true) 1 else 0)
        parcel.writeByte(if (isBundleAddtoCartCtaClicked == true) 1 else 0)
        parcel.writeParcelable(promotionalProgramData, flags)
        parcel.writeString(videoThumbnailImageUrl)
        parcel.writeString(dsLabel)
        parcel.writeInt(totalTaskCoins ?: 0)
        parcel.writeInt(taskCompletedCount ?: 0)
        parcel.writeInt(totalTaskCount ?: 0)
        parcel.writeParcelable(genericData, flags)
        parcel.writeByte(if (isNewUx == true) 1 else 0)
        parcel.writeByte(if (isTopItem == true) 1 else 0)
        parcel.writeByte(if (isFilterItem == true) 1 else 0)
        parcel.writeParcelable(bottomViewAllCta, flags)
        parcel.writeByte(if (isBottomItem == true) 1 else 0)
        parcel.writeParcelable(header, flags)
        parcel.writeParcelable(topStrip, flags)
        parcel.writeString(rating)
        parcel.writeString(rating_icon)
        parcel.writeString(prizeName)
        parcel.writeByte(if (isQuickToolsStaggeredView == true) 1 else 0)
        parcel.writeByte(if (isGeneralItem == true) 1 else 0)
        parcel.writeString(headingLeftIcon)
        parcel.writeByte(if (viewShowAll == true) 1 else 0)
        parcel.writeInt(showAllCount ?: 0)
        parcel.writeString(subTitle)
        parcel.writeString(subTitleHi)
        parcel.writeByte(if (isClinic == true) 1 else 0)
        parcel.writeString(clinicText)
        parcel.writeString(nickname)
        parcel.writeByte(if (showLottie == true) 1 else 0)
        parcel.writeString(lottieUrl)
        parcel.writeInt(lottieImpressions ?: 0)
        parcel.writeByte(if (isGridNewView == true) 1 else 0)
        parcel.writeString(productsSold)
        parcel.writeString(review)
        parcel.writeString(headingTextColor)
        parcel.writeByte(if (shortenCardHeight == true) 1 else 0)
        parcel.writeByte(if (showComboStrip == true) 1 else 0)
        parcel.writeString(comboOfferBackground)
        parcel.writeString(comboSavings)
        parcel.writeByte(if (addedToCart == true) 1 else 0)
        parcel.writeByte(if (isLoadMoreEnabled == true) 1 else 0)
        parcel.writeParcelable(ctaAdded, flags)
        parcel.writeParcelable(ctaNotAdded, flags)
        parcel.writeByte(if (isPaginationLastItem == true) 1 else 0)
        parcel.writeInt(itemsWithLoadMore ?: 0)
        parcel.writeInt(loadItemsLimit ?: 0)
        parcel.writeString(imageRatio)
        parcel.writeString(comboSavingsHi)
        parcel.writeByte(if (hideArrow == true) 1 else 0)
        parcel.writeByte(if (containsAutoPlayVideo == true) 1 else 0)
        parcel.writeByte(if (hideName == true) 1 else 0)
        parcel.writeParcelable(generalCategoryItem, flags)
        parcel.writeByte(if (isLocked == true) 1 else 0)
        parcel.writeString(lockedText)
        parcel.writeParcelable(offerData, flags)
        parcel.writeParcelable(bottomCardData, flags)
        parcel.writeByte(if (isNewProductFeatureCard == true) 1 else 0)
        parcel.writeString(productFeature)
        parcel.writeByte(if (isHeaderCardVisible == true) 1 else 0)
        parcel.writeByte(if (isCtaNewView == true) 1 else 0)
        parcel.writeByte(if (showNewHeadingUi == true) 1 else 0)
        parcel.writeByte(if (isWeeklyTrackerItem == true) 1 else 0)
        parcel.writeByte(if (showUploadPhotoCard == true) 1 else 0)
        parcel.writeByte(if (increaseMargin == true) 1 else 0)
        parcel.writeByte(if (categoryList1LeftToRight == true) 1 else 0)
        parcel.writeByte(if (categoryList2LeftToRight == true) 1 else 0)
        parcel.writeString(duration)
        parcel.writeByte(if (showUnderLinedHeading == true) 1 else 0)
        parcel.writeByte(if (showScrollToTop == true) 1 else 0)
        parcel.writeString(selectedTabColor)
        parcel.writeString(unselectedTabColor)
        parcel.writeByte(if (isClaimGiftCard == true) 1 else 0)
        parcel.writeString(giftTitle)
        parcel.writeString(giftDescription)
        parcel.writeString(giftCtaText)
        parcel.writeString(descriptionBgColor)
        parcel.writeInt(giftDeeplink ?: 0)
        parcel.writeString(giftDeeplinkValue)
        parcel.writeInt(initialLoadLimit ?: 0)
        parcel.writeInt(totalNoOfReels ?: 0)
        parcel.writeInt(eventId ?: 0)
        parcel.writeString(topRightText)
        parcel.writeByte(if (isToBeClaimed == true) 1 else 0)
        parcel.writeByte(if (isToBeLooted == true) 1 else 0)
        parcel.writeParcelable(popUpData, flags)
        parcel.writeByte(if (isLooted == true) 1 else 0)
        parcel.writeByte(if (applyAspectRatioForGif == true) 1 else 0)
        parcel.writeByte(if (lockLoot == true) 1 else 0)
        parcel.writeString(toastMessage)
        parcel.writeByte(if (showSlider == true) 1 else 0)
        parcel.writeString(couponCode)
        // The fallback is 0, not the -1 property default, so a null is received as 0.
        parcel.writeInt(selectedRadio ?: 0)
        parcel.writeString(offerStrikePrice)
        parcel.writeString(offerPerUnitPrice)
        parcel.writeString(offerSellingPrice)
        parcel.writeString(variantType)
        parcel.writeParcelable(data, flags)
        parcel.writeInt(productId ?: 0)
        // quantity is non-null, so no fallback is needed.
        parcel.writeInt(quantity)
        parcel.writeByte(if (isAdded) 1 else 0)
        parcel.writeByte(if (isRemoved) 1 else 0)
        // writeString accepts this non-null String as-is. An empty smallImage round-trips as "".
        parcel.writeString(smallImage)
        parcel.writeByte(if (multipleProductSelection) 1 else 0)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeByte(if (increaseBottomPadding) 1 else 0)
        parcel.writeByte(if (isMultipleHorizontalVideo == true) 1 else 0)
        parcel.writeByte(if (heightSync == true) 1 else 0)
        parcel.writeByte(if (hideHeading == true) 1 else 0)
        parcel.writeByte(if (showShimmer == true) 1 else 0)
        parcel.writeString(milkType)
        parcel.writeString(breastUsed)
        parcel.writeString(feedType)
        parcel.writeString(breastOption)
        parcel.writeString(bottledMilkType)
        parcel.writeInt(quantityInMl ?: 0)
        parcel.writeInt(totalTimeInMs ?: 0)
        parcel.writeInt(leftBreastTimeInMs ?: 0)
        parcel.writeInt(rightBreastTimeInMs ?: 0)
        parcel.writeParcelable(avgRating, flags)
        parcel.writeByte(if (showExpertConsultationBottomSheet == true) 1 else 0)
        // This is the last write. Any new parceled property must be appended after it and read
        // after consultationSkuId in the constructor.
        parcel.writeInt(consultationSkuId ?: 0)
    }

    /**
     * Naming the companion object CREATOR gives the class the static CREATOR field that Android
     * looks up when unparceling a Parcelable, including the nested readParcelable calls above.
     */
    companion object CREATOR : Parcelable.Creator<ResponseGeneralData> {
        override fun createFromParcel(parcel: Parcel): ResponseGeneralData {
            // This delegates to the Parcel constructor, which resets to defaults and then reads in
            // writeToParcel's order.
            return ResponseGeneralData(parcel)
        }

        override fun newArray(size: Int): Array<ResponseGeneralData?> {
            // The array has the requested length with every slot null. Android fills the slots
            // when it unparcels an array of this type.
            return arrayOfNulls(size)
        }
    }
}
