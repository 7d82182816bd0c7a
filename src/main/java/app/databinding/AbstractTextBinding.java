package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base for layouts whose only bound view is one title text.
 */
public abstract class AbstractTextBinding extends p4.f_2 {
    public final AppCompatTextView titleText;

    public AbstractTextBinding(p4.b_2 bindingComponent, View view, AppCompatTextView titleText) {
        // bindingComponent goes third to super, after view and 0.
        super(view, 0, bindingComponent);
        this.titleText = titleText;
    }

}
