package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p4.b_2;
import p4.f_2;

public abstract class ItemTitleBinding extends f_2 {
    public static final int ROOT_INDEX = 0;

    public final LinearLayout contentLayout;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public ItemTitleBinding(b_2 bindingComponent, View root, ConstraintLayout root2, LinearLayout body, TextView textView) {
        super(root, 0, bindingComponent);
        // root goes to the superclass, while root2, a separate argument, is kept as rootLayout.
        // body fills contentLayout.
        this.rootLayout = root2;
        this.contentLayout = body;
        this.titleText = textView;
    }
}
