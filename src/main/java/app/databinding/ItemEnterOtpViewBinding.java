/*
 * Declares the view references of one data-binding layout as 33 public final fields, each assigned
 * once by a constructor that a subclass calls after it has looked the views up.
 * ItemEnterOtpViewBindingImpl, in this document, is that subclass. The class holds views only. It
 * declares no variables and passes 0 observed fields to ViewDataBinding. Because every field is
 * final and set from an argument, only a view's position in the parameter list decides which field
 * receives it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for a form with seven edit fields, cards, sections, a list and a progress bar. All views
 * are final and set once.
 */
public abstract class ItemEnterOtpViewBinding extends ViewDataBinding {
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView actionText;
    /**
     * firstEdit to sixthEdit receive slots 23 to 28 from ItemEnterOtpViewBindingImpl, but
     * seventhEdit receives slot 11, so the numbering here does not follow the slot order.
     */
    public final EditText firstEdit;
    public final ImageView iconImage;
    public final TextView statusText;
    public final TextView errorText;
    public final TextView valueText;
    public final ConstraintLayout sectionThree;
    public final TextView counterText;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout sectionOne;
    public final EditText fourthEdit;
    public final TextView hintText;
    /**
     * topDivider, middleDivider, bottomDivider and separatorView are typed as plain View, so the
     * subclass cast for them accepts any view type at slots 7, 43, 10 and 21.
     */
    public final View topDivider;
    public final ConstraintLayout sectionTwo;
    public final ImageView clearIcon;
    public final TextView labelText;
    public final EditText fifthEdit;
    public final EditText seventhEdit;
    public final View separatorView;
    public final RecyclerView optionsList;
    /**
     * topCard, bottomCard and helperCard are filled from slots 13, 47 and 33 in the subclass; all
     * three are CardViews, so a swap between them still compiles.
     */
    public final CardView topCard;
    public final TextView titleText;
    public final CardView helperCard;
    public final CardView bottomCard;
    public final EditText sixthEdit;
    public final ProgressBar progressBar;
    public final RelativeLayout inputRow;
    public final View bottomDivider;
    public final EditText thirdEdit;
    public final ConstraintLayout formLayout;
    public final View middleDivider;
    public final EditText secondEdit;

    /**
     * Thirty-three views bind by position. Seven EditTexts, seven TextViews, five
     * ConstraintLayouts, four plain Views and three CardViews share types, so a misordered call
     * compiles and binds the wrong view. The edit fields and sections run first to last in order,
     * but the cards and dividers are spread out.
     */
    public ItemEnterOtpViewBinding(DataBindingComponent _bindingComponent, View _root,
            TextView titleText, ConstraintLayout formLayout, AppCompatImageView avatarImage,
            CardView topCard, ConstraintLayout bottomLayout, CardView bottomCard,
            ImageView iconImage, EditText firstEdit, EditText secondEdit,
            EditText thirdEdit, EditText fourthEdit, EditText fifthEdit,
            EditText sixthEdit, EditText seventhEdit, ImageView clearIcon,
            View separatorView, RelativeLayout inputRow, ConstraintLayout sectionOne,
            ConstraintLayout sectionTwo, ConstraintLayout sectionThree, TextView hintText,
            ProgressBar progressBar, TextView errorText, TextView counterText,
            RecyclerView optionsList, TextView labelText, CardView helperCard,
            AppCompatTextView actionText, TextView valueText, TextView statusText,
            View topDivider, View middleDivider, View bottomDivider
    )
    {
        // The 0 is the count of observed local fields. None of the views here is observed for
        // changes.
        super(_bindingComponent, _root, 0);
        // Assignments follow the parameter list rather than the field declarations.
        this.titleText = titleText;
        // Each argument is stored as given, and nothing checks it. A null argument leaves that
        // final field null for the life of the binding.
        this.formLayout = formLayout;
        this.avatarImage = avatarImage;
        this.topCard = topCard;
        this.bottomLayout = bottomLayout;
        this.bottomCard = bottomCard;
        this.iconImage = iconImage;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
        this.fifthEdit = fifthEdit;
        this.sixthEdit = sixthEdit;
        this.seventhEdit = seventhEdit;
        this.clearIcon = clearIcon;
        this.separatorView = separatorView;
        this.inputRow = inputRow;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.hintText = hintText;
        this.progressBar = progressBar;
        this.errorText = errorText;
        this.counterText = counterText;
        this.optionsList = optionsList;
        this.labelText = labelText;
        this.helperCard = helperCard;
        this.actionText = actionText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }
    /**
     * This is a compile-time constant equal to 0, so any class that reads it gets the literal 0
     * compiled into its own code.
     */
    public static final int ROW_TYPE = 0;
}
