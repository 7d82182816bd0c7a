package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLoaderBinding extends p4.f_2 {



    public final ConstraintLayout rootLayout;

    public final View dividerView;

    public final AppCompatImageView iconView;

    public final LottieAnimationView lottieView;

    public final TextView titleText;

    /**
     * lottieView comes first here although rootLayout is declared first. Argument order is fixed
     * by this signature, not by field order. No nested bindings, so super gets 0.
     */
    public LottieLoaderBinding(p4.b_2 bindingComponent, View root,  LottieAnimationView lottieView,  ConstraintLayout rootLayout,  AppCompatImageView iconView,  TextView titleText,  View dividerView) {
        super(root, 0, bindingComponent);
                this.lottieView = lottieView;
                this.rootLayout = rootLayout;
                this.iconView = iconView;
                this.titleText = titleText;
                this.dividerView = dividerView;
            }

    public static final int defaultFlag = 0;
}
