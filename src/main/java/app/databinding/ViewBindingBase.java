package app.databinding;

import android.view.View;

public abstract class ViewBindingBase extends p4.f_2 {

    public final static int NO_ID = 0;

    /**
     * Passes all three arguments to the superclass unchanged.
     */
    public ViewBindingBase(View view, int n, Object o) {
        super(view, n, o);
    }
}
