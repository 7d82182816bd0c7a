/*
 * Holds typed references to the splash screen's views, each assigned once from the arguments a
 * subclass passes to the constructor. The two ViewStubProxy fields wrap stubs whose views and
 * bindings exist only after they are inflated.
 */
package app.databinding;

import android.view.View;

public abstract class ActivitySplashBinding extends androidx.databinding.ViewDataBinding {
    public final com.airbnb.lottie.LottieAnimationView splashLottie;
    public final android.widget.RelativeLayout rlBg;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final View transView;
    public final androidx.databinding.ViewStubProxy vsPlayerView;
    public final androidx.databinding.ViewStubProxy vsIcon;
    public final androidx.appcompat.widget.AppCompatImageView splashGif;
    public final android.widget.VideoView videoView;

    public ActivitySplashBinding(
        final androidx.databinding.DataBindingComponent _bindingComponent,
        final View _root,
        final android.widget.RelativeLayout contentLayout,
        final androidx.constraintlayout.widget.ConstraintLayout container,
        final androidx.appcompat.widget.AppCompatImageView imageView,
        final com.airbnb.lottie.LottieAnimationView animationView,
        final View divider,
        final android.widget.VideoView videoView,
        final androidx.databinding.ViewStubProxy headerBinding,
        final androidx.databinding.ViewStubProxy footerBinding) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        // Parameter names do not match field names: contentLayout becomes rlBg, imageView becomes
        // splashGif, animationView becomes splashLottie, and divider becomes transView.
        this.rlBg = contentLayout;
        this.container = container;
        this.splashGif = imageView;
        this.splashLottie = animationView;
        this.transView = divider;
        this.videoView = videoView;
        // headerBinding is stored as vsIcon and footerBinding as vsPlayerView, so the subclass
        // must pass the stubs in that order.
        this.vsIcon = headerBinding;
        this.vsPlayerView = footerBinding;
    }
}
