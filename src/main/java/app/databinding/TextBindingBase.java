/*
 * Abstract binding that keeps one TextView and reports zero observed local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextBindingBase
extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextBindingBase(androidx.databinding.DataBindingComponent component, View view, TextView textView) {
        super(component, view, 0);
        this.textView = textView;
    }
}
