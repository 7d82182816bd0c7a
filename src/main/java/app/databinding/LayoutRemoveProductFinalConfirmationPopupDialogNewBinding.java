/*
 * Abstract binding that keeps four views of a remove-product confirmation popup: an icon, a label
 * and two buttons, each stored once in a final field by the constructor. It passes zero as the
 * observable field count to the base binding and declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRemoveProductFinalConfirmationPopupDialogNewBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public final AppCompatImageView iconView;
    public final AppCompatTextView labelText;
    public final Button primaryButton;
    public final Button secondaryButton;

    public LayoutRemoveProductFinalConfirmationPopupDialogNewBinding(final DataBindingComponent component,
                            final View view, final AppCompatImageView iconView,
                            final AppCompatTextView labelText, final Button primaryButton,
                            final Button secondaryButton) {
        // Zero observable local fields, the same value as defaultFlag.
        super(component, view, 0);
        this.iconView = iconView;
        this.labelText = labelText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
