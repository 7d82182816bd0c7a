package app.ads.gam

/**
 * The native ad loader under the name DispatchRunnable's type 2 casts its target to: the only
 * runnable of that type is built by NativeAdLoader around itself, as GamBannerListener builds
 * type 0, which casts to GamBannerListener.
 */
typealias BadgeImageListener = NativeAdLoader
