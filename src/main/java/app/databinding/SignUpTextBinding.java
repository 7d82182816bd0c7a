package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class SignUpTextBinding extends p4.f_2 {
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    /**
     * Assigned in the static block, so it is not a compile-time constant and cannot be used as a
     * switch case label. Its value is always 0.
     */
    public final static int viewType;

    static {
        viewType = 0;
    }

    public SignUpTextBinding(p4.b_2 bindingComponent, View view, AppCompatTextView pText, AppCompatTextView sText) {
        super(view, 0, bindingComponent);
        this.primaryText = pText;
        this.secondaryText =  sText;
    }
}
