package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import p4.b_2;
import p4.f_2;

public abstract class IconTextBaseBinding extends f_2 {

    public final AppCompatImageView iconView;
    public final AppCompatTextView textView;

    /**
     * Stores the icon and text view unchanged and passes 0 as the second superclass argument.
     */
    public IconTextBaseBinding(b_2 bVar, View root, AppCompatImageView ivLeftIcon,
                               AppCompatTextView textView) {
        super(root, 0, bVar);
        this.iconView = ivLeftIcon;
        this.textView = textView;
    }
}
