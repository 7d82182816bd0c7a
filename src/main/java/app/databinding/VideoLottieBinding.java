package app.databinding;

import android.view.View;

/**
 * Holds the views of the video and animation layout. Each final field is set once, in the
 * constructor.
 */
public abstract class VideoLottieBinding extends androidx.databinding.ViewDataBinding {
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.RelativeLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final View divider;
    public final androidx.databinding.ViewStubProxy footerBinding;
    public final androidx.databinding.ViewStubProxy headerBinding;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.widget.VideoView videoView;

    /**
     * Parameter order differs from field order: imageView comes before animationView, and
     * headerBinding before footerBinding. Callers must follow the parameter order.
     */
    public VideoLottieBinding(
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
        super(_bindingComponent, _root, 0);
        // Stores each argument as given, with no null check, so a null argument leaves that field
        // null.
        this.contentLayout = contentLayout;
        this.container = container;
        this.imageView = imageView;
        this.animationView = animationView;
        this.divider = divider;
        this.videoView = videoView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }
}
