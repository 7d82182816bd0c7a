/*
 * Exposes the views of an OTP verification popup as final fields: three ConstraintLayouts, two
 * CardViews, five EditTexts, an ImageView, six TextViews and a divider View. The constructor's
 * parameter names do not match the fields they fill, so callers must go by argument position. It
 * passes the component and root to ViewDataBinding with no observed fields, then assigns each
 * argument in order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutVerifyOtpPopupDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A constant 0 that no code in this class reads.
     */
    public static final int layoutVersion = 0;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final CardView cardView;
    public final CardView summaryCard;
    /**
     * The five EditText fields are filled from the sixth to tenth constructor arguments, in that
     * order.
     */
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final EditText notesInput;
    public final ImageView avatarImage;
    /**
     * The six TextView fields take the twelfth to seventeenth arguments. For example, the argument
     * named errorIcon fills errorText, and tvSave fills actionText.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView errorText;
    public final TextView hintText;
    public final TextView counterText;
    public final TextView actionText;
    public final View dividerView;

    /**
     * Argument order is the component, the root, three ConstraintLayouts, two CardViews, five
     * EditTexts, one ImageView, six TextViews and a View. Whatever the parameter names say, each
     * argument lands in the field at the same position.
     */
    public LayoutVerifyOtpPopupDialogBinding(androidx.databinding.DataBindingComponent bindings
            , View colorBackground
            , ConstraintLayout contentLayout
            , ConstraintLayout itemsList
            , ConstraintLayout constraintContainer
            , CardView cardView
            , CardView detailLayout2
            , EditText errorText
            , EditText toolProgressBar
            , EditText progressWheel
            , EditText bodyText
            , EditText saveButton
            , ImageView rootLayout
            , TextView toolDescText
            , TextView crossIcon
            , TextView errorIcon
            , TextView headerTitle
            , TextView linearLayout
            , TextView tvSave
            , View detailLayout
    ) {
        // The parameter named colorBackground is the root view handed to ViewDataBinding, and 0 is
        // the local field count.
        super(bindings, colorBackground, 0);
        this.contentLayout = contentLayout;
        this.footerLayout = itemsList;
        this.headerLayout = constraintContainer;
        this.cardView = cardView;
        this.summaryCard = detailLayout2;
        // The parameter named errorText fills nameInput, while the errorText field is filled from
        // errorIcon further down.
        this.nameInput = errorText;
        this.emailInput = toolProgressBar;
        this.phoneInput = progressWheel;
        this.addressInput = bodyText;
        this.notesInput = saveButton;
        this.avatarImage = rootLayout;
        this.titleText = toolDescText;
        this.subtitleText = crossIcon;
        this.errorText = errorIcon;
        this.hintText = headerTitle;
        this.counterText = linearLayout;
        this.actionText = tvSave;
        this.dividerView = detailLayout;
    }

}
