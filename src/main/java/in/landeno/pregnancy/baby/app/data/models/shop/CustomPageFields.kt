/*
 * Bundles a custom shop page's content fields with its optional surrounding page elements.
 */
package `in`.landeno.pregnancy.baby.app.data.models.shop

import `in`.landeno.pregnancy.baby.app.data.models.CTAData

import java.util.ArrayList

/**
 * Only fields is required; needHelp defaults to an empty NeedHelp, not null.
 */
data class CustomPageFields(
    val fields: ArrayList<CustomPageData>,
    val bottomCta: CTAData? = null,
    var breadCrumbs: java.util.ArrayList<BreadCrumbs> = java.util.ArrayList(),
    var strip: TopStripData? = null,
    var banner: String = "",
    var needHelp: NeedHelp? = NeedHelp(),
    var showCartIcon: Boolean = false
)
