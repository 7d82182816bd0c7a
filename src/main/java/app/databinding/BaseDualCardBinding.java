package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseDualCardBinding extends p4.f_2 {
    public final CardView cardFirst;

    public final CardView cardSecond;

    public final ConstraintLayout constraintRoot;

    public final AppCompatTextView textFirst;

    public final AppCompatTextView textSecond;

    public final AppCompatTextView textThird;

    /**
     * Cards and texts are interleaved, and the three AppCompatTextViews are bound by position.
     * Swapping two of them still compiles but binds the wrong view.
     */
    public BaseDualCardBinding(p4.b_2 bindingComponent,
            View root,
            CardView cardFirst,
            AppCompatTextView textFirst,
            CardView cardSecond,
            AppCompatTextView textSecond,
            AppCompatTextView textThird,
            ConstraintLayout constraintRoot) {
        // Passes 0, matching sLocalFieldCount below.
        super(root, 0, bindingComponent);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.constraintRoot = constraintRoot;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    public static final int sLocalFieldCount = 0;
}
