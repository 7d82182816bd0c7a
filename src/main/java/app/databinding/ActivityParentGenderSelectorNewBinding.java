/*
 * Declares the typed view fields of the parent gender selector layout, each final and set once by
 * the constructor. An implementation class locates the views and passes them in. The constructor
 * forwards the component and root to ViewDataBinding with a local field count of 1, then copies
 * each argument to its field. loadingView gives callers the binding of the included strip layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityParentGenderSelectorNewBinding extends ViewDataBinding {
    /**
     * The implementation fills this from slot 19, the view with id btnPost.
     */
    public final TextView textTitle;

    /**
     * The implementation fills this from the view with id clFather.
     */
    public final ConstraintLayout constraintOne;

    /**
     * The implementation fills this from the view with id clGenders.
     */
    public final LinearLayout linearOne;

    public final ConstraintLayout constraintTwo;

    /**
     * Filled from cvFather; cardTwo gets cvMother and cardThree gets cvPost.
     */
    public final CardView cardOne;

    public final CardView cardTwo;

    public final CardView cardThree;

    /**
     * imageOne holds icFather and imageTwo holds icMother.
     */
    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageTwo;

    /**
     * loadingView is the only nested binding; ActivityScanToolBindingImpl and ActivityMemoriesBinding use the same
     * TopStripBinding type.
     */
    public final TopStripBinding loadingView;

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public ActivityParentGenderSelectorNewBinding(final DataBindingComponent bindingComponent,
            final View root, final TextView textTitle,
            final ConstraintLayout constraintOne, final LinearLayout linearOne,
            final ConstraintLayout constraintTwo, final CardView cardOne,
            final CardView cardTwo, final CardView cardThree,
            final AppCompatImageView imageOne, final AppCompatImageView imageTwo,
            final TopStripBinding loadingView,
            final ShimmerFrameLayout shimmerLayout,
            final TextView textOne,
            final TextView textTwo,
            final TextView textThree) {
        // The third argument is the number of observable local field slots that ViewDataBinding
        // reserves.
        super(bindingComponent, root, 1);
        this.textTitle = textTitle;
        this.constraintOne = constraintOne;
        this.linearOne = linearOne;
        this.constraintTwo = constraintTwo;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.loadingView = loadingView;
        this.shimmerLayout = shimmerLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

}
