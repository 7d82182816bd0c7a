package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import p4.b_2;
import p4.f_2;

/**
 * Holder for a progress bar with two text lines. The views are fixed at construction and never
 * reassigned.
 */
public abstract class ProgressHolder extends f_2 {
    public static final int DEFAULT_VALUE;

    public final TextView primaryText;

    public final ProgressBar progressBar;

    public final TextView secondaryText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressHolder(View _root, ProgressBar progressBar, TextView primaryText, TextView secondaryText, b_2 bindingComponent) {
        // Passes the literal 0 rather than DEFAULT_VALUE; both are 0 here.
        super(_root, 0, bindingComponent);
        this.primaryText = primaryText;
        this.progressBar = progressBar;
        this.secondaryText = secondaryText;
    }
}
