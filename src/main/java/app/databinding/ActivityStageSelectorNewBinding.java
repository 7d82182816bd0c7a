/*
 * Serves as the abstract base of a data binding whose public final fields hold eight icons, eleven
 * constraint layouts, a linear container, seven cards, a shimmer layout, eight text views and an
 * included TopStripBinding. ActivityStageSelectorNewBindingImpl maps 45 slots from the inflated
 * root, casts the chosen slots and passes them to the constructor, which stores each one in its
 * field. Only that subclass reads the fields back after construction, to link the include and
 * forward invalidation and lifecycle calls.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract binding for a content section. Every field is final and set once in the constructor.
 */
public abstract class ActivityStageSelectorNewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Filled from slot 41, which the subclass's id table maps to R.id.ivTtcFather. The other icons
     * follow the same pattern, for example iconOne from slot 3 (R.id.ivBgTop).
     */
    public final AppCompatImageView iconEight;
    public final AppCompatImageView iconFive;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconSeven;
    public final AppCompatImageView iconSix;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconTwo;
    /**
     * Receives slot 39 (R.id.clTtcFather), the last of the six ConstraintLayout arguments that
     * begin with headerLayout at slot 16.
     */
    public final ConstraintLayout bannerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout extraLayoutOne;
    public final ConstraintLayout extraLayoutTwo;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout rightLayout;
    /**
     * Holds slot 0, the root view itself. The subclass clears its tag right after super returns,
     * before calling setRootTag.
     */
    public final LinearLayout containerLayout;
    /**
     * Receives slot 15 (R.id.cvMother). thirdCard receives slot 43 (R.id.cvPost), so the card
     * order does not follow the id table's order.
     */
    public final CardView firstCard;
    public final CardView fifthCard;
    public final CardView fourthCard;
    public final CardView secondCard;
    public final CardView seventhCard;
    public final CardView sixthCard;
    public final CardView thirdCard;
    /**
     * Receives slot 42, the view registered under R.id.llSmartLiner. The subclass's
     * ShimmerFrameLayout cast fails at construction if that view has another type.
     */
    public final ShimmerFrameLayout shimmerView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelFive;
    public final TextView labelFour;
    public final TextView labelSeven;
    public final TextView labelSix;
    public final TextView labelThree;
    /**
     * Receives slot 44, the highest slot, registered under R.id.btnPost.
     */
    public final TextView titleView;
    /**
     * An included layout binding, not a plain view.
     */
    public final TopStripBinding contentHolder;

    /**
     * The parameter order groups views by layout and differs from the field order. Callers must
     * follow the parameter list. There are 36 parameters after component and root: eight icons,
     * seven cards and seven labels among them.
     */
    public ActivityStageSelectorNewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView titleView, LinearLayout containerLayout, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout leftLayout, ConstraintLayout rightLayout, ConstraintLayout bannerLayout, CardView firstCard, CardView secondCard, CardView thirdCard, CardView fourthCard, CardView fifthCard, CardView sixthCard, CardView seventhCard, TopStripBinding contentHolder, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive, AppCompatImageView iconSix, AppCompatImageView iconSeven, AppCompatImageView iconEight, ConstraintLayout middleLayout, ConstraintLayout bottomLayout, ShimmerFrameLayout shimmerView, ConstraintLayout extraLayoutOne, ConstraintLayout extraLayoutTwo, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven) {
        // Passes 1, matching the one included binding, contentHolder. Bindings here with no
        // included binding pass 0, and those with two pass 2.
        super(_bindingComponent, _root, 1);
        // Each parameter is stored as given, with no null check.
        this.iconEight = iconEight;
        // The assignments run in field order, while the arguments arrive in parameter order. Each
        // field must be matched by name to its parameter, not by position.
        this.iconFive = iconFive;
        this.iconFour = iconFour;
        this.iconOne = iconOne;
        this.iconSeven = iconSeven;
        this.iconSix = iconSix;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.bannerLayout = bannerLayout;
        this.bodyLayout = bodyLayout;
        this.bottomLayout = bottomLayout;
        this.extraLayoutOne = extraLayoutOne;
        this.extraLayoutTwo = extraLayoutTwo;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.leftLayout = leftLayout;
        this.middleLayout = middleLayout;
        this.rightLayout = rightLayout;
        this.containerLayout = containerLayout;
        this.firstCard = firstCard;
        this.fifthCard = fifthCard;
        this.fourthCard = fourthCard;
        this.secondCard = secondCard;
        this.seventhCard = seventhCard;
        this.sixthCard = sixthCard;
        this.thirdCard = thirdCard;
        this.shimmerView = shimmerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelFive = labelFive;
        this.labelFour = labelFour;
        this.labelSeven = labelSeven;
        this.labelSix = labelSix;
        this.labelThree = labelThree;
        this.titleView = titleView;
        // Assigned last, but before the subclass reads it. After super returns, that constructor
        // links this binding with setContainedBinding and calls its invalidateAll through its own
        // invalidateAll.
        this.contentHolder = contentHolder;
    }
}
