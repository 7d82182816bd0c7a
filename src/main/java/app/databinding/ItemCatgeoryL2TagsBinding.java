/*
 * Holds the five views of the item_catgeory_l2_tags layout as final fields. The constructor sets
 * each field once from its positional arguments, and the static inflate builds the binding for
 * that layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCatgeoryL2TagsBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultMode = 0;
    public final CircleImageView avatarImage;
    public final AppCompatImageView badgeImage;
    public final LinearLayout container;
    public final TextView nameText;
    public final TextView roleText;

    /**
     * The two TextViews share a type, so nameText and roleText are told apart only by their
     * position.
     */
    public ItemCatgeoryL2TagsBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView,
                               CircleImageView avatarImage,
                               AppCompatImageView badgeImage,
                               LinearLayout container,
                               TextView nameText,
                               TextView roleText) {
        // The 0 is the count of observable local fields, so this binding tracks none and receives
        // no field-change callbacks.
        super(bindingComponent, rootView, 0);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.container = container;
        this.nameText = nameText;
        this.roleText = roleText;
    }

    /** Inflates item_catgeory_l2_tags, the layout this binding is generated for (ItemCatgeoryL2TagsBindingImpl is its Impl). */
    public static ItemCatgeoryL2TagsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so its return type is inferred from this method's
        // without a cast. A layout bound to a different class fails here with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_catgeory_l2_tags, root, attachToRoot);
    }
}
