package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Abstract binding that exposes only its LinearLayout container, assigned once.
 */
public abstract class SectionBinding extends p4.f_2 {
    public final LinearLayout containerLayout;

    public SectionBinding(p4.b_2 bindingComponent, View root, LinearLayout containerLayout) {
        super(root, 0, bindingComponent);
        this.containerLayout = containerLayout;
    }
}
