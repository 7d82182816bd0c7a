/*
 * Abstract data binding for an offer card row: two image views, three text views and the row's
 * ConstraintLayout, kept as public final fields. The constructor takes the root view first and the
 * binding component last, and passes 0 observed local fields to the base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemOfferCartBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView icon;

    public final TextView title;

    public final ImageView thumbnail;

    public final TextView subtitle;

    public final TextView caption;

    public final ConstraintLayout root;

    public ItemOfferCartBinding(View _root, ImageView icon, ImageView thumbnail, TextView title, TextView subtitle, TextView caption, ConstraintLayout root, androidx.databinding.DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
        this.thumbnail = thumbnail;
        this.subtitle = subtitle;
        this.caption = caption;
        this.root = root;
    }
}
