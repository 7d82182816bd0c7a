package app.pdp.banner

/**
 * The click listener PdpBannerFragment builds on itself for its review-image strip (1) and its
 * banner image (2): PdpClickListener, the listener built on a PdpBannerFragment and a click kind
 * (BannerCarouselPdpViewHolderNew sets kind 0 on the same strip); kind 1 opens the gallery on
 * "review_images", the other kinds the product images or the banner pager.
 */
typealias BannerClickListener = PdpClickListener
