package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import p4.b_2;
import p4.f_2;

public abstract class SimpleCardBinding extends f_2 {

    public static final int DEFAULT_FLAG = 0x00000000;
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    /**
     * The field named root is the ConstraintLayout argument, not the view passed as view. The icon
     * comes before it in the argument list.
     */
    public SimpleCardBinding(b_2 bindingComponent, View view, AppCompatImageView icon, ConstraintLayout root, AppCompatTextView label) {
        super(view, 0, bindingComponent);
        this.icon = icon;
        this.root = root;
        this.label = label;
    }
}
