/*
 * Declares a screen's views as public final fields, each set once by the constructor from
 * arguments that a generated subclass supplies after inflating the layout. Two fields hold the
 * bindings of included layouts instead of views. The rest are cards, layouts, text inputs, images,
 * progress bars, text views and plain dividers. Nothing here inflates, binds or changes a view, so
 * callers simply read the fields once construction returns.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract, so instances come from a subclass that supplies executeBindings and the other
 * ViewDataBinding hooks; this class only stores references.
 */
public abstract class ActivityLoginSeparatedNewBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardView;
    /**
     * Ten ConstraintLayout fields are declared: this one and headerLayout through extraLayout.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Declared before inputName and inputPhone, but the constructor takes it after both of them.
     */
    public final EditText inputEmail;
    public final AppCompatImageView iconPrimary;
    public final AppCompatImageView iconSecondary;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout actionLayout;
    public final ConstraintLayout summaryLayout;
    public final ConstraintLayout detailLayout;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout noteLayout;
    public final ConstraintLayout extraLayout;
    /**
     * cardView, cardTop, cardMiddle and cardBottom are the four CardView fields.
     */
    public final CardView cardTop;
    public final CardView cardMiddle;
    public final CardView cardBottom;
    /**
     * Holds an included layout's binding, not a view; its views are reached through that binding's
     * own fields.
     */
    public final LayoutLoadingAnimBinding includedBindingB;
    public final EditText inputName;
    public final EditText inputPhone;
    /**
     * The other included binding; the constructor takes it well before includedBindingB.
     */
    public final TopStripBinding includedBindingA;
    public final ImageView imageBanner;
    public final RelativeLayout relativeContainer;
    public final ProgressBar progressPrimary;
    public final ProgressBar progressSecondary;
    public final LinearLayout linearContainer;
    /**
     * Declared among the titles but passed second in the constructor, right after cardView.
     */
    public final TextView titleText;
    /**
     * titleOne through titleNine are nine separate TextView fields, passed in this same order.
     */
    public final TextView titleOne;
    public final TextView titleTwo;
    public final TextView titleThree;
    public final TextView titleFour;
    public final TextView titleFive;
    public final TextView titleSix;
    public final TextView titleSeven;
    public final TextView titleEight;
    public final TextView titleNine;
    /**
     * The four dividers are typed as plain View, so only View operations are available on them
     * without a cast.
     */
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;

    /**
     * Arguments are positional, and their order differs from the field declarations, so a subclass
     * must pass them exactly in this order. Two arguments of the same type can be swapped without
     * a compile error and would wire the wrong view.
     */
    public ActivityLoginSeparatedNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      CardView cardView,
                                      TextView titleText,
                                      ConstraintLayout contentLayout,
                                      ConstraintLayout headerLayout,
                                      ConstraintLayout bodyLayout,
                                      ConstraintLayout footerLayout,
                                      ConstraintLayout actionLayout,
                                      ConstraintLayout summaryLayout,
                                      ConstraintLayout detailLayout,
                                      ConstraintLayout infoLayout,
                                      ConstraintLayout noteLayout,
                                      ConstraintLayout extraLayout,
                                      CardView cardTop,
                                      CardView cardMiddle,
                                      CardView cardBottom,
                                      EditText inputName,
                                      EditText inputPhone,
                                      EditText inputEmail,
                                      AppCompatImageView iconPrimary,
                                      AppCompatImageView iconSecondary,
                                      TopStripBinding includedBindingA,
                                      ImageView imageBanner,
                                      RelativeLayout relativeContainer,
                                      ProgressBar progressPrimary,
                                      ProgressBar progressSecondary,
                                      LayoutLoadingAnimBinding includedBindingB,
                                      LinearLayout linearContainer,
                                      TextView titleOne,
                                      TextView titleTwo,
                                      TextView titleThree,
                                      TextView titleFour,
                                      TextView titleFive,
                                      TextView titleSix,
                                      TextView titleSeven,
                                      TextView titleEight,
                                      TextView titleNine,
                                      View dividerOne,
                                      View dividerTwo,
                                      View dividerThree,
                                      View dividerFour) {
        // The third argument tells ViewDataBinding to reserve 2 local field slots for observables.
        super(bindingComponent, root, 2);
        // Each line copies one argument into its same-named final field with no null check, so a
        // null argument stays null in the field.
        this.cardView = cardView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.summaryLayout = summaryLayout;
        this.detailLayout = detailLayout;
        this.infoLayout = infoLayout;
        this.noteLayout = noteLayout;
        this.extraLayout = extraLayout;
        this.cardTop = cardTop;
        this.cardMiddle = cardMiddle;
        this.cardBottom = cardBottom;
        this.inputName = inputName;
        this.inputPhone = inputPhone;
        this.inputEmail = inputEmail;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.includedBindingA = includedBindingA;
        this.imageBanner = imageBanner;
        this.relativeContainer = relativeContainer;
        this.progressPrimary = progressPrimary;
        this.progressSecondary = progressSecondary;
        this.includedBindingB = includedBindingB;
        this.linearContainer = linearContainer;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
        this.titleFive = titleFive;
        this.titleSix = titleSix;
        this.titleSeven = titleSeven;
        this.titleEight = titleEight;
        this.titleNine = titleNine;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }
}
