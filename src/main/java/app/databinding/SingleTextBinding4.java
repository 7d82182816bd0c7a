package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Abstract binding that holds a text view and a badge view. The concrete class supplies both.
 */
public abstract class SingleTextBinding4 extends p4.f_2 {
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatTextView badgeView;
    public final TextView tv;

    static {
        // Kept at 0, the same value passed to the super constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    public SingleTextBinding4(p4.b_2 bindingComponent, View root, TextView tv, AppCompatTextView view) {
        super(root, 0, bindingComponent);
        this.tv = tv;
        this.badgeView = view;
    }
}
