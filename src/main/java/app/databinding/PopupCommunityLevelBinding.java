/*
 * Abstract binding that keeps six views in final fields, each set once from the matching
 * constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PopupCommunityLevelBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Passed to the ViewDataBinding constructor as its third argument, the count of observed local
     * fields; 0 means none are tracked.
     */
    public static final int rootIndex = 0;

    public final AppCompatImageView feedIconLabel;
    public final FrameLayout flCard;
    public final CardView llLabel;

    public final AppCompatImageView ivLottieForeground;
    public final TextView textView21myfeed;
    public final LottieAnimationView animationView;

    /**
     * feedIconLabel and ivLottieForeground are both AppCompatImageView, so swapping them compiles
     * but fills the wrong fields.
     */
    public PopupCommunityLevelBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, AppCompatImageView feedIconLabel, FrameLayout flCard, CardView llLabel, AppCompatImageView ivLottieForeground, TextView textView21myfeed, LottieAnimationView animationView) {
        super(bindingComponent, rootView, rootIndex);
        this.feedIconLabel = feedIconLabel;
        this.flCard = flCard;
        this.llLabel = llLabel;
        this.ivLottieForeground = ivLottieForeground;
        this.textView21myfeed = textView21myfeed;
        this.animationView = animationView;
    }
}
