/*
 * Gson-mapped response model in which every field is a mutable property with a default value.
 * Because of this the class has a no-argument constructor, and any key absent from the JSON keeps
 * its default. Lists, maps and nested objects default to null rather than empty, so callers must
 * null-check them. Strings default to empty and numbers to 0. The class holds no logic, only
 * references to other model types.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName

import `in`.landeno.pregnancy.baby.app.mvvm.models.CallbackPopPupData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption

import java.util.ArrayList
import java.util.HashMap

class ResponseGeneralList {
    /**
     * Gson reads the JSON key "_id" into this property instead of "id".
     */
    @SerializedName("_id")
    var id: String = ""
    var tabName: String = ""
    var tabNameHi: String = ""
    var ctaText: String = ""
    var ctaTextHi: String = ""
    var ctaDeeplink: Int = 0
    var ctaDeeplinkValue: String = ""
    var header: GeneralHeader? = null
    var items: ArrayList<ResponseGeneralData>? = null
    var earnTabs: ArrayList<ResponseGeneralData>? = null
    var subStages: ArrayList<ResponseGeneralSubStages>? = null
    var offerId: Int = 0
    var offerStrip: OfferStripData? = null
    var analyticsData: GeneralAnalyticsData? = null
    var key: String = ""
    var screen_key: String = ""
    var screen_name: String = ""
    var subtab_screen_name: String = ""
    /**
     * Map from String key to product, left null rather than empty when the key is missing.
     */
    var productList: HashMap<String, ProductData>? = null
    var term: String = ""
    var rageEnabled: Boolean = false
    var filterSelected: Int = 0
    var generalTabs: ArrayList<ResponseGeneralData>? = null
    var geoComingSoon: Boolean = false
    var geoCheck: Boolean = false
    var comingSoonImage: String = ""
    var comingSoonImageHi: String = ""
    var comingSoonText: String = ""
    var comingSoonTextHi: String = ""
    /**
     * Defaults to true, unlike every other Boolean here, so a response without this key still
     * reads as true.
     */
    var enableFECache: Boolean = true
    var comingSoon: Boolean = false
    var marqueeData: MarqueeData? = null
    var showNonStickyToolbar: Boolean = false
    var headerCartIcon: Boolean = false
    var headerSearchIcon: Boolean = false
    var showStoreFabOnScroll: Boolean = false
    var desktopIcon: String = ""
    var icon: String = ""
    var showFab: Boolean = false
    var fabCallbackData: CallbackPopPupData? = null
    var fabIcon: String = ""
    var fabDeeplink: Int = 0
    var fabDeeplinkValue: String = ""
    /**
     * Nullable, so there are three states: null when the key is missing, or an explicit true or
     * false from the JSON.
     */
    var showBottomStickyStrip: Boolean? = null
    var stickySectionShopFirstData: StickySectionShopFirstData? = null
    var myloCashBalance: MyloCashBalanceTabData? = null
    var headerMyloCashBalance: Boolean = false
    var helpIcon: ResponseGeneralData? = null
    var openLink: String = ""
    var toolbarCallbackData: CallbackPopPupData? = null
    var scrollToFilterProducts: Boolean = false
    var toolbarSubHeading: String = ""
    var gullackPoints: Int = 0
    var toolTipText: String = ""
    var toolbarIcon: String = ""
    var toolbarDeeplinkValue: String = ""
    var toolbarDeeplink: Int = 0
    var toolbarText: String = ""
    var coinHistory: ResponseGeneralData? = null
    var showBackPressSpinPopup: Boolean = false
    var metaTitle: String = ""
    var showVariantBottomSheet: Boolean = false
    var selectedVariant: PdpVariantOption? = null
    var bottomSheetData: VariantsBottomSheetData? = null
    var bottomStrip: CartAndOrderSummaryBottomStrip? = null
    var landingTab: String = ""
    var statusBarColor: String = ""
    var showNewAddToCartUI: Boolean = false
    var showCta: Boolean = false
}
