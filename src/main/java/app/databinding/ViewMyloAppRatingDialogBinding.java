/*
 * Abstract binding for a rating dialog layout, holding twenty view references: two text views, a
 * card and an edit field, six icon image views, seven LinearLayouts including starsLayout, a
 * ConstraintLayout and two more text views. A subclass constructor passes the views in parameter
 * order, and each is stored once in a final field. FLAG_NONE, set to 0, is handed to the base
 * binding as its local field count, so no observable fields are registered for change tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMyloAppRatingDialogBinding extends ViewDataBinding {

    public static final int FLAG_NONE;

    static {
        // Assigned in a static block, so FLAG_NONE is not a compile-time constant and is read at
        // run time rather than inlined into other classes.
        FLAG_NONE = 0;
    }

    // UI Elements
    public final TextView titleText;
    public final TextView subtitleText;
    public final CardView cardContainer;
    public final EditText inputField;

    // Icons
    public final AppCompatImageView backIcon;
    public final AppCompatImageView searchIcon;
    public final AppCompatImageView clearIcon;
    public final AppCompatImageView editIcon;
    public final AppCompatImageView deleteIcon;
    public final AppCompatImageView shareIcon;

    // Sections
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final LinearLayout sectionFive;
    public final LinearLayout sectionSix;
    public final LinearLayout starsLayout;

    public final ConstraintLayout rootLayout;

    public final TextView footerText;
    public final TextView actionText;

    /**
     * Twenty views follow root and bind by position, so swapping two arguments of the same type,
     * for example sectionOne and sectionTwo, still compiles but puts each view in the other's
     * field.
     */
    public ViewMyloAppRatingDialogBinding(
            DataBindingComponent component,
            View root,
            TextView titleText,
            TextView subtitleText,
            CardView cardContainer,
            EditText inputField,
            AppCompatImageView backIcon,
            AppCompatImageView searchIcon,
            AppCompatImageView clearIcon,
            AppCompatImageView editIcon,
            AppCompatImageView deleteIcon,
            AppCompatImageView shareIcon,
            LinearLayout sectionOne,
            LinearLayout sectionTwo,
            LinearLayout sectionThree,
            LinearLayout sectionFour,
            LinearLayout sectionFive,
            LinearLayout sectionSix, LinearLayout starsLayout,
            ConstraintLayout rootLayout,
            TextView footerText,
            TextView actionText
    ) {
        // Passes FLAG_NONE, 0, as the local field count, so the base binding keeps no slots for
        // observed fields.
        super(component, root, FLAG_NONE);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardContainer = cardContainer;
        this.inputField = inputField;

        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.shareIcon = shareIcon;

        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.starsLayout = starsLayout;

        this.rootLayout = rootLayout;

        this.footerText = footerText;
        this.actionText = actionText;
    }
}
