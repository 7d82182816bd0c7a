package splash

/**
 * What the splash screen shows, as SplashActivity.renderState draws it: nothing yet, a Lottie
 * animation, a video or an image from a URL (an SVG one loaded as a drawable), the default logo
 * video, or the app icon.
 */
sealed class SplashState

object IdleState : SplashState()

class LottieState(val url: String) : SplashState()

class VideoState(val url: String) : SplashState()

class ImageState(val url: String, val isSVG: Boolean) : SplashState()

class RemoteImageState(val url: String) : SplashState()

object DefaultVideoState : SplashState()

object IconState : SplashState()
