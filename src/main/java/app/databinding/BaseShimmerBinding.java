/*
 * Abstract data binding base that holds a shimmer frame, a constraint layout and two image and
 * text pairs as final references, each set once by the constructor, with no observable fields
 * declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class BaseShimmerBinding extends androidx.databinding.ViewDataBinding {

    public static final int sShimmerDirtyFlag = 0x0;
    public final ConstraintLayout mShimmerLayout;
    public final AppCompatImageView mShimmerImageOne;
    public final ShimmerFrameLayout mShimmerFrame;
    public final TextView mShimmerTextOne;
    public final AppCompatImageView mShimmerImageTwo;
    public final TextView mShimmerTextTwo;

    public BaseShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                              ConstraintLayout shimmerLayout, AppCompatImageView shimmerImageOne,
                              ShimmerFrameLayout shimmerFrame, TextView shimmerTextOne,
                              AppCompatImageView shimmerImageTwo, TextView shimmerTextTwo) {
        // The 0 is the number of observable fields ViewDataBinding tracks for this binding, so the
        // base registers none and any updates come only through subclass dirty flags.
        super(bindingComponent, view, 0);
        mShimmerLayout = shimmerLayout;
        mShimmerImageOne = shimmerImageOne;
        mShimmerFrame = shimmerFrame;
        mShimmerTextOne = shimmerTextOne;
        mShimmerImageTwo = shimmerImageTwo;
        mShimmerTextTwo = shimmerTextTwo;
    }
}
