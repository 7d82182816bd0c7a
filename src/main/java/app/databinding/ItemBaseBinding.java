package app.databinding;

import android.view.View;

public abstract class ItemBaseBinding extends p4.f_2 {
    /**
     * Always 0, set once in the static block.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public ItemBaseBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
