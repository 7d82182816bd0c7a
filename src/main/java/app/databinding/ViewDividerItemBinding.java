/*
 * Holds no view fields; its constructor passes n to ViewDataBinding as the count of observed local
 * fields.
 */
package app.databinding;

import android.view.View;

public abstract class ViewDividerItemBinding extends androidx.databinding.ViewDataBinding {

    public final static int NO_ID = 0;

    public ViewDividerItemBinding(View view, int n, Object o) {
        super(o, view, n);
    }
}
