package adsize

/**
 * The banner size under the name MediationBannerEventAdapter imports: it passes AdSize2() to
 * BannerAdView.setSize, which takes sizes.AdSize2.
 */
typealias AdSize2 = sizes.AdSize2
