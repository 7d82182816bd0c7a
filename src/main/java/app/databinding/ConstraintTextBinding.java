package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p4.b_2;
import p4.f_2;

public abstract class ConstraintTextBinding extends f_2 {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Root comes first and bindingComponent last. This is the reverse of most bindings here, which
     * start with the component.
     */
    public ConstraintTextBinding(View root, TextView titleText, ConstraintLayout rootLayout,
                                 b_2 bindingComponent) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
