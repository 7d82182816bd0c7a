package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding that exposes a single LinearLayout, set once at construction.
 */
public abstract class LoggingItemClickListener extends p4.f_2 {
    public final LinearLayout llRoot;

    public LoggingItemClickListener(p4.b_2 bindingComponent, View root, LinearLayout llRoot) {
        super(root, 0, bindingComponent);
        this.llRoot = llRoot;
    }
}
