/*
 * Abstract data binding base that keeps a root LinearLayout as a public final field and tells its
 * superclass it observes zero local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LoggingItemClickListener extends androidx.databinding.ViewDataBinding {
    public final LinearLayout llRoot;

    public LoggingItemClickListener(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout llRoot) {
        super(bindingComponent, root, 0);
        this.llRoot = llRoot;
    }
}
