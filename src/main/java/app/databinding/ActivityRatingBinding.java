/*
 * Stores the views of one layout in public final fields that a subclass supplies through one long
 * positional constructor. ActivityRatingBindingImpl is that subclass: it forwards its arguments
 * unchanged, adds the dirty-flag word, and its invalidateAll and executeBindings only set and
 * clear that word. Callers read the views straight from these fields once construction returns;
 * rebinding is scheduled by the ViewDataBinding base and never touches these references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that only holds views. It has no dirty flags and no bind logic of its own.
 */
public abstract class ActivityRatingBinding extends ViewDataBinding {

    /**
     * All 45 fields are final and assigned exactly once, in the constructor, in declaration order.
     */
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ConstraintLayout rootLayout;
    public final EditText inputField;
    public final LinearLayout formContainer;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    public final TextView titleText;
    /**
     * Declared after titleText, so the constructor's icon run is broken by one TextView; a new
     * icon must be added after iconSix, not next to iconFive.
     */
    public final AppCompatImageView iconSix;
    public final ShapeableImageView avatarOne;
    public final ShapeableImageView avatarTwo;
    public final ShapeableImageView avatarThree;
    /**
     * Lottie views from the com.airbnb.lottie library; like every field here, a null argument is
     * stored without complaint.
     */
    public final LottieAnimationView animationOne;
    public final LottieAnimationView animationTwo;
    public final ProgressBar progressBar;
    public final TextView emptyText;
    public final RelativeLayout headerRow;
    public final RecyclerView listView;
    public final LinearLayout footerRow;
    public final NestedScrollView scrollArea;
    public final ConstraintLayout topCard;
    public final LinearLayout middleRow;
    public final ConstraintLayout bottomCard;
    /**
     * Seventeen TextViews in a row; ActivityRatingBindingImpl fills them from its textView3 to
     * textView19 arguments, in that order.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    public final TextView labelTen;
    public final TextView labelEleven;
    public final TextView labelTwelve;
    public final TextView labelThirteen;
    public final TextView labelFourteen;
    public final TextView labelFifteen;
    public final TextView labelSixteen;
    public final TextView labelSeventeen;
    /**
     * The dividers are typed as plain View, so any view type can be passed for them.
     */
    public final View dividerTop;
    /**
     * Last constructor parameter; a view added after it must be appended to the constructor
     * signature, the assignment list and the subclass's super call in the same position.
     */
    public final View dividerBottom;

    /**
     * Subclasses pass views positionally. The seventeen consecutive TextView labels, five
     * consecutive AppCompatImageView icons and three ShapeableImageView avatars can be reordered
     * without any compile error, silently swapping views.
     */
    public ActivityRatingBinding(DataBindingComponent bindingComponent, View root, Button primaryButton, Button secondaryButton, ConstraintLayout rootLayout, EditText inputField, LinearLayout formContainer, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive, TextView titleText, AppCompatImageView iconSix, ShapeableImageView avatarOne, ShapeableImageView avatarTwo, ShapeableImageView avatarThree, LottieAnimationView animationOne, LottieAnimationView animationTwo, ProgressBar progressBar, TextView emptyText, RelativeLayout headerRow, RecyclerView listView, LinearLayout footerRow, NestedScrollView scrollArea, ConstraintLayout topCard, LinearLayout middleRow, ConstraintLayout bottomCard, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen, TextView labelEleven, TextView labelTwelve, TextView labelThirteen, TextView labelFourteen, TextView labelFifteen, TextView labelSixteen, TextView labelSeventeen, View dividerTop, View dividerBottom) {
        // The 0 is the base's count of observed local fields, which matches the subclass's
        // onFieldChange always returning false; raising it without adding field listeners would
        // leave those slots unused.
        super(bindingComponent, root, 0);
        // Java requires super() first, so while the base constructor runs every field below is
        // still null; nothing reachable from there may read them.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.formContainer = formContainer;
        // Receives the subclass's imageView to imageView5 arguments in order, so a swap among the
        // five icons goes unnoticed at compile time.
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        // The subclass passes its first TextView, textView, here, and its sixth
        // AppCompatImageView, imageView6, to iconSix on the next line.
        this.titleText = titleText;
        this.iconSix = iconSix;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        // Six different layout types follow, from RelativeLayout to ConstraintLayout, so a
        // misplaced argument in this stretch usually fails to compile.
        this.headerRow = headerRow;
        this.listView = listView;
        this.footerRow = footerRow;
        this.scrollArea = scrollArea;
        this.topCard = topCard;
        this.middleRow = middleRow;
        this.bottomCard = bottomCard;
        // From here on the TextView arguments are assigned one to one; labelOne takes the
        // subclass's textView3.
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        // Typed as View, so even a swap between dividerTop and dividerBottom compiles; these two
        // are assigned last and match the subclass's view and view2.
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

}
