package app.databinding;

import android.view.View;

import p4.f_2;

/**
 * This class only passes its arguments up, but it takes bindingComponent as an Object rather than
 * a b_2.
 */
public abstract class BaseViewBinding extends f_2 {
    public BaseViewBinding(View root_, int localFieldCount, Object bindingComponent) {
        super(root_, localFieldCount, bindingComponent);
    }
}
