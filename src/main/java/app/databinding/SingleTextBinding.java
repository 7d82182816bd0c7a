package app.databinding;

import android.view.View;

public abstract class SingleTextBinding extends p4.f_2 {
    /**
     * Always 0. The static-block assignment means callers read it at run time.
     */
    public static final int DEFAULT_VALUE;
    public final android.widget.TextView discoverScreenSubHeading;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleTextBinding(p4.b_2 bindingComponent, View root
        , android.widget.TextView discoverScreenSubHeading
    ) {
        super(root, 0, bindingComponent);
        this.discoverScreenSubHeading = discoverScreenSubHeading;
    }

}
