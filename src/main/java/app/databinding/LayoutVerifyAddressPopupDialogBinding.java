/*
 * Abstract data-binding base for the verify-address popup dialog that keeps five of its views as
 * final fields. Its constructor fills them by position, and a generated subclass passes in views
 * found by the binding mapper.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutVerifyAddressPopupDialogBinding extends ViewDataBinding {

    /**
     * Parameter names differ from the fields they fill. tvNothingFound becomes titleText and
     * imgCardView becomes linkText, so follow the parameter order.
     */
    public LayoutVerifyAddressPopupDialogBinding(DataBindingComponent _bindingComponent,View _root,AppCompatImageView ivSearch,
                                  AppCompatTextView tvNothingFound, Button btnClearSearch, TextView tvText,
                                  AppCompatTextView imgCardView) {
        // The 0 means no observed fields are tracked, which fits the subclass, whose onFieldChange
        // always returns false.
        super(_bindingComponent, _root, 0);
        this.titleText= tvNothingFound ;
        this.iconImage= ivSearch;
        this.actionButton= btnClearSearch;
        this.bodyText= tvText;
        this.linkText= imgCardView;
    }
    public final AppCompatImageView iconImage;
    public final  AppCompatTextView titleText;
    public final Button actionButton;
    public final TextView bodyText;
    public final AppCompatTextView linkText;

    /**
     * As a compile-time constant, this value is inlined by any code that reads it.
     */
    public static final int ROW_TYPE = 0;
}
