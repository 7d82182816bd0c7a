package listener

/**
 * The events a VDO.AI ad reports to the mediation adapter that loaded it (VdoBannerAdapter,
 * VdoInterstitialAdapter): a filled ad, a recorded impression, or a failure with the SDK's
 * error code (its category is read by ActionCodeMapper.mapErrorType).
 */
abstract class AdListener2 {

    abstract fun onAdLoaded()

    abstract fun onImpression()

    abstract fun onAdFailed(errorCode: Int)
}
