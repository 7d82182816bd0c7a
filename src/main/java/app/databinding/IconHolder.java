package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import p4.b_2;
import p4.f_2;

/**
 * Holder for a single icon view, set once in the constructor and never changed.
 */
public abstract class IconHolder extends f_2 {
    public static final int DEFAULT_VALUE;

    public final AppCompatImageView iconView;

    static {
        DEFAULT_VALUE = 0;
    }

    public IconHolder(b_2 bindingComponent, View _root, AppCompatImageView iconView) {
        super(_root, 0, bindingComponent);
        this.iconView = iconView;
    }
}
