package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds two text views.
 */
public abstract  class AbstractTwoTextBinding extends p4.f_2 {

    public static final int UNUSED_INDEX= 0;

    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Both arguments are TextViews. Swapping them compiles but binds the wrong view.
     */
    public AbstractTwoTextBinding(p4.b_2 bc, View root, TextView primaryText,
                                     TextView secondaryText) {
        super( root,  0,  bc);

    this.primaryText    = primaryText;
    this.secondaryText    = secondaryText;
    }
}
