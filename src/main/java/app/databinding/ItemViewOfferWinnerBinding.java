/*
 * Abstract binding base exposing two TextViews, a ConstraintLayout container and two
 * CircleImageViews as final fields. The constructor sets each once and registers no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemViewOfferWinnerBinding extends androidx.databinding.ViewDataBinding {
    public final TextView nameText;
    public final TextView subtitleText;
    public final ConstraintLayout container;
    public final CircleImageView avatarOne;
    public final CircleImageView avatarTwo;

    /**
     * Subclasses must pass views in this order: name text, subtitle text, container, then the two
     * avatars. Both avatar parameters share a type, so swapping them would still compile.
     */
    public ItemViewOfferWinnerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView nameText,
            TextView subtitleText, ConstraintLayout container, CircleImageView avatarOne, CircleImageView avatarTwo) {
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
    }

}
