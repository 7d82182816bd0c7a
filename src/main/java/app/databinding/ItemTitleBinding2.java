package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemTitleBinding2 extends p4.f_2 {


    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    /**
     * root comes first and bindingComponent last. With no nested binding, super gets 0.
     */
    public ItemTitleBinding2(View root,  TextView titleText,  ConstraintLayout rootLayout, p4.b_2 bindingComponent) {
        super(root, 0, bindingComponent);
                this.rootLayout = rootLayout;
                this.titleText = titleText;
            }

    public static final int defaultFlag = 0;
}
