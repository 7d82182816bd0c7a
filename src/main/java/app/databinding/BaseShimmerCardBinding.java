package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract holder for the shimmer card's views. It keeps references only and does nothing to them.
 */
public abstract class BaseShimmerCardBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardContainer;

    public final ConstraintLayout constraintFive;

    public final ConstraintLayout constraintFour;

    public final ConstraintLayout constraintK;

    public final ConstraintLayout constraintOne;

    public final ConstraintLayout constraintThree;

    public final ConstraintLayout constraintTwo;

    public final ImageView imageViewI;

    public final AppCompatImageView imageView;

    public final AppCompatImageView imageViewTwo;

    public final LinearLayout linearRowJ;

    public final LinearLayout linearRowL;

    public final LoaderTextView loaderTextE;

    public final LoaderTextView loaderTitle;

    public final ShimmerFrameLayout shimmerP;

    public final ShimmerFrameLayout shimmerQ;

    public final ShimmerFrameLayout shimmerR;

    public final TextView subtitleText;

    public final TextView textViewA0;

    public final TextView textViewB0;

    public final TextView textViewC0;

    public final TextView textViewD;

    public final TextView textViewD0;

    public final TextView textViewE0;

    public final TextView textViewF;

    public final TextView textViewG;

    public final TextView textViewM;

    public final TextView textViewN;

    public final TextView textViewO;

    public final TextView textViewS;

    public final TextView textViewT;

    public final TextView textViewU;

    public final TextView textViewV;

    public final TextView textViewW;

    public final TextView textViewX;

    public final TextView textViewY;

    public final TextView textViewZ;

    public final TextView titleText;

    /**
     * Positional arguments: twenty-one are TextViews, six are ConstraintLayouts, three are
     * ShimmerFrameLayouts and two are AppCompatImageViews. Swapping two of the same type still
     * compiles but binds the wrong view. The ImageView slot also accepts an AppCompatImageView.
     * Follow the parameter order, which differs from the order the fields are declared in.
     */
    public BaseShimmerCardBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            TextView titleText,
            TextView subtitleText,
            LoaderTextView loaderTitle,
            AppCompatImageView imageView,
            ConstraintLayout constraintOne,
            ConstraintLayout constraintTwo,
            ConstraintLayout constraintThree,
            ConstraintLayout constraintFour,
            ConstraintLayout constraintFive,
            AppCompatImageView imageViewTwo,
            TextView textViewD,
            LoaderTextView loaderTextE,
            TextView textViewF,
            TextView textViewG,
            CardView cardContainer,
            ImageView imageViewI,
            LinearLayout linearRowJ,
            ConstraintLayout constraintK,
            LinearLayout linearRowL,
            TextView textViewM,
            TextView textViewN,
            TextView textViewO,
            ShimmerFrameLayout shimmerP,
            ShimmerFrameLayout shimmerQ,
            ShimmerFrameLayout shimmerR,
            TextView textViewS,
            TextView textViewT,
            TextView textViewU,
            TextView textViewV,
            TextView textViewW,
            TextView textViewX,
            TextView textViewY,
            TextView textViewZ,
            TextView textViewA0,
            TextView textViewB0,
            TextView textViewC0,
            TextView textViewD0,
            TextView textViewE0) {
        // Passes 0 to the superclass, the same value as sLocalFieldCount. This call must come
        // before the field assignments.
        super(bindingComponent, root, 0);
        // Nothing is checked for null. Every final field has to be assigned exactly once here, or
        // the build fails.
        this.cardContainer = cardContainer;
        this.constraintFive = constraintFive;
        this.constraintFour = constraintFour;
        this.constraintK = constraintK;
        this.constraintOne = constraintOne;
        this.constraintThree = constraintThree;
        this.constraintTwo = constraintTwo;
        this.imageViewI = imageViewI;
        this.imageView = imageView;
        this.imageViewTwo = imageViewTwo;
        this.linearRowJ = linearRowJ;
        this.linearRowL = linearRowL;
        this.loaderTextE = loaderTextE;
        this.loaderTitle = loaderTitle;
        this.shimmerP = shimmerP;
        this.shimmerQ = shimmerQ;
        this.shimmerR = shimmerR;
        this.subtitleText = subtitleText;
        this.textViewA0 = textViewA0;
        this.textViewB0 = textViewB0;
        this.textViewC0 = textViewC0;
        this.textViewD = textViewD;
        this.textViewD0 = textViewD0;
        this.textViewE0 = textViewE0;
        this.textViewF = textViewF;
        this.textViewG = textViewG;
        this.textViewM = textViewM;
        this.textViewN = textViewN;
        this.textViewO = textViewO;
        this.textViewS = textViewS;
        this.textViewT = textViewT;
        this.textViewU = textViewU;
        this.textViewV = textViewV;
        this.textViewW = textViewW;
        this.textViewX = textViewX;
        this.textViewY = textViewY;
        this.textViewZ = textViewZ;
        this.titleText = titleText;
    }

    /**
     * Matches the 0 passed to the superclass constructor. It is static, so no instance is needed
     * to read it.
     */
    public static final int sLocalFieldCount = 0;
}
