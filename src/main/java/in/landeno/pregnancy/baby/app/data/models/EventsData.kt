/*
 * Mutable holder of screen, section, tab, product and flag values that are all given non-null
 * defaults, so a caller can set any subset and leave the rest as they start. Implementing
 * Serializable lets a whole instance be written and read with Java serialization.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

class EventsData : Serializable {
    var screenName = ""
    var actualKeyName = ""
    var parentSectionName = ""
    var screenType = ""
    var isFromTagDetailPage = false

    var conversionParam = ""
    var pricingParam = ""
    var microCommunityTitle = ""
    var status = ""
    var queryParams = ""
    var isInterest = false

    var programId = ""
    /**
     * Numeric ids here default to -1, while offerId, quantity and profileId default to 0, so any
     * check for an unset value must compare against that field's own default.
     */
    var objectId = -1

    var parentKey = ""
    var screenKey = ""

    var sectionName = ""
    var subTabScreenName = ""
    var subTabKey = ""
    var sectionId = ""
    var contest_sectionId = ""
    var contest_sectionName = ""

    var type = ""
    var isFestPage = false
    var isFromTopic = false
    var isMultipleTabs = false
    var isFromTopicDetail = false
    var tools = ""
    var isFromCategoryPage = false

    var productId = ""
    var offerId = 0

    var quantity = 0
    var isAddQuantity = false
    var isCategoryViewAtTop = false
    var isFromCartFillerBottomSheet = false
    var isCauroselViewAtTop = false
    var sectionPosition = -1
    var isMicroCommunity = false
    var mainScreenName = ""
    var profileId = 0
    var ctaText = ""
    var contentId = -1
    var selectedAddedBogoProd = ""
    var isCtaClickedEvent = false
    var isForProductChange = false
    var tagDetailScreenName = ""
    var tagDetailTagId = -1
    var taskId = ""
    var selfAddedProdId = ""
}
