package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for a layout with three TextViews supplied by the caller. Each is stored once in a final
 * field.
 */
public abstract class TripleTextBinding extends p4.f_2 {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    
    public static final int defaultFlags = 0;
    
    public TripleTextBinding(final p4.b_2 bindingComponent, final View root, final TextView firstText, final TextView secondText, final TextView thirdText) {
        super(root, defaultFlags, bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
