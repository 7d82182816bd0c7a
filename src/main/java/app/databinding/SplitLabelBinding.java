package app.databinding;

import android.view.View;

public abstract class SplitLabelBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Always 0. The static-block assignment keeps it from being inlined into callers as a
     * constant.
     */
    public static final int DEFAULT_VALUE;
    public final android.widget.LinearLayout leftHeaderLl;
    public final android.widget.LinearLayout rightHeaderLl;
    public final android.widget.TextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Both header layouts share a type, so passing them in the wrong order still compiles.
     */
    public SplitLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , android.widget.LinearLayout leftHeaderLl
        , android.widget.LinearLayout rightHeaderLl
        , android.widget.TextView title
    ) {
        super(bindingComponent, root, 0);
        this.leftHeaderLl = leftHeaderLl;
        this.rightHeaderLl = rightHeaderLl;
        this.title = title;
    }

}
