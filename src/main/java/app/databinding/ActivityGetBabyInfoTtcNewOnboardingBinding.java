/*
 * Holds the typed view references and the nested toolbarInclude binding for a calendar onboarding
 * layout. The generated Impl maps its inflated views into a 24-slot array and passes 17 of them
 * here by position, and this constructor only stores them. Rebinding and invalidation are handled
 * in the Impl, which forwards them to toolbarInclude.
 */
package app.databinding;

import android.view.View;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public abstract class ActivityGetBabyInfoTtcNewOnboardingBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Despite its name, the Impl fills this field with the btnDone view from slot 22.
     */
    public final CardView cardRoot;

    public final CalendarView calendarView;

    public final ConstraintLayout constraintRoot;

    public final FrameLayout frameContainer;

    /**
     * The Impl fills linearOne to linearFour from slots 11, 14, 12 and 9 (llBabySelector, llBoy,
     * llGirl, ll_pageChange), which is not slot order.
     */
    public final LinearLayout linearOne;

    public final LinearLayout linearTwo;

    public final LinearLayout linearThree;

    public final LinearLayout linearFour;

    public final ShimmerFrameLayout shimmerLoader;

    public final TopStripBinding toolbarInclude;

    public final ProgressBar progressSpinner;

    /**
     * radioFirst receives rbBoy from slot 15, and radioSecond receives rbGirl from slot 13.
     */
    public final RadioButton radioFirst;

    public final RadioButton radioSecond;

    public final VectorDrawableTextView vectorTextView;

    /**
     * textOne, textTwo and textThree come from slots 4, 20 and 5, which hold tvHeading,
     * tvSelectedDate and tvSubHeading.
     */
    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    /**
     * Positional arguments: the four LinearLayouts, the two RadioButtons and the three TextViews
     * each share a type. Swapping two within a group still compiles but binds the wrong view.
     * toolbarInclude is a nested TopStripBinding.
     */
    public ActivityGetBabyInfoTtcNewOnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            CardView cardRoot,
            CalendarView calendarView,
            ConstraintLayout constraintRoot,
            FrameLayout frameContainer,
            TopStripBinding toolbarInclude,
            LinearLayout linearOne,
            LinearLayout linearTwo,
            LinearLayout linearThree,
            LinearLayout linearFour,
            ShimmerFrameLayout shimmerLoader,
            ProgressBar progressSpinner,
            RadioButton radioFirst,
            RadioButton radioSecond,
            VectorDrawableTextView vectorTextView,
            TextView textOne,
            TextView textTwo,
            TextView textThree) {
        // Passes 1, like the other bases here that hold a nested binding. This class declares no
        // sLocalFieldCount.
        super(bindingComponent, root, 1);
        // Each argument is stored as given with no check, so a null argument becomes a null field.
        this.cardRoot = cardRoot;
        this.calendarView = calendarView;
        this.constraintRoot = constraintRoot;
        this.frameContainer = frameContainer;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.shimmerLoader = shimmerLoader;
        this.toolbarInclude = toolbarInclude;
        this.progressSpinner = progressSpinner;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.vectorTextView = vectorTextView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }
}
