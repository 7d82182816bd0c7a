package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ActionButtonsBinding extends p4.f_2 {

    public static final int rootIndex = 0;

    public final AppCompatTextView cartButton;
    public final AppCompatTextView tvContinueShopping;

    public ActionButtonsBinding(p4.b_2 bindingComponent, View rootView, AppCompatTextView cartButton, AppCompatTextView tvContinueShopping) {
        super(rootView, rootIndex, bindingComponent);
        this.cartButton = cartButton;
        this.tvContinueShopping = tvContinueShopping;
    }
}
