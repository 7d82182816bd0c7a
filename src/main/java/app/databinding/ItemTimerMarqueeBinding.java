/*
 * Keeps final references to a round avatar image and a name text. ItemTimerMarqueeBindingImpl maps
 * ivMarquee and tvTextMarquee to slots 1 and 2 and passes those slots here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract holder for an avatar image and a name label, each set once.
 */
public abstract class ItemTimerMarqueeBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAG;

    public final CircleImageView avatarImage;
    public final TextView nameText;

    static {
        DEFAULT_FLAG = 0;
    }

    public ItemTimerMarqueeBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            CircleImageView avatarImage, TextView nameText) {
        // DEFAULT_FLAG is 0, so no observable local fields are registered.
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
