package sizes

/**
 * The size vdo.ai's BannerAdView keeps through setSize. MediationBannerEventAdapter hands every new
 * banner view a fresh AdSize2() after reading the requested width and height, and nothing reads
 * the view's adSize back, so it declares no members.
 */
class AdSize2
