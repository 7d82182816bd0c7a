package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for a two-text layout. Both references are final and set only in the constructor.
 */
public abstract class TwoTextBinding extends p4.f_2 {

    public final TextView firstText;

    public final TextView secondText;

    public TwoTextBinding(p4.b_2 bindingComponent, View root_, TextView firstText, TextView secondText) {
        super(root_, 0, bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
