package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import p4.b_2;
import p4.f_2;

/**
 * Holder for a category row with an icon, a label and an action icon.
 */
public abstract class CategoryItemBinding extends f_2 {
    public final TextView labelText;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView actionIcon;

    /**
     * iconImage and actionIcon share a type, so swapping them compiles but binds each field to the
     * other view.
     */
    public CategoryItemBinding(b_2 _bindingComponent, View _root,
                               AppCompatImageView iconImage, ConstraintLayout contentLayout,
                               TextView labelText, AppCompatImageView actionIcon) {
        super(_root, 0, _bindingComponent);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.actionIcon = actionIcon;
    }

    public static final int ROW_TYPE = 0;
}
