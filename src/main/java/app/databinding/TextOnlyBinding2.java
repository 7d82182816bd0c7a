package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds one label view, assigned once in the constructor and never replaced.
 */
public abstract class TextOnlyBinding2 extends p4.f_2 {
    public static final int DEFAULT_VALUE = 0;
    public final TextView labelText;
    public TextOnlyBinding2(p4.b_2 _bindingComponent, View _root,
            TextView labelText) {
        super(_root, 0, _bindingComponent);
        this.labelText = labelText;
    }

}
