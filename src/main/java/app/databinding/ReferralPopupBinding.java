/*
 * Holds a data binding with four views handed in by a subclass: two image views, a
 * ConstraintLayout and a text view, each stored in the field of the matching name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ReferralPopupBinding extends ViewDataBinding {
    public final TextView labelText;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView actionIcon;

    public ReferralPopupBinding(DataBindingComponent _bindingComponent, View _root,
                               AppCompatImageView iconImage, ConstraintLayout contentLayout,
                               TextView labelText, AppCompatImageView actionIcon) {
        // The 0 local field count means no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.actionIcon = actionIcon;
    }

    public static final int ROW_TYPE = 0;
}
