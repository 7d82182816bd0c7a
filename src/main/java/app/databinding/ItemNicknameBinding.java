/*
 * Abstract data binding for a nickname row with a RelativeLayout container and a label text. Its
 * constructor takes the binding component as its last argument and passes FLAG_NONE, zero, as the
 * count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNicknameBinding extends ViewDataBinding {

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public final RelativeLayout relativeLayout;
    public final TextView label;

    public ItemNicknameBinding( View root,
            RelativeLayout relativeLayout,
            TextView label,
            DataBindingComponent component) {
        super(component, root, FLAG_NONE);

        this.relativeLayout = relativeLayout;
        this.label = label;
    }

}
