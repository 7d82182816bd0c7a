/*
 * Holds the views of one badge row as final fields that a subclass fills once: an icon, a
 * container and three TextViews. The base is given 0 local fields, so no observable data is
 * watched.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ListBadgesBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView icon;

    public final LinearLayout container;

    public final TextView title;

    public final TextView subtitle;

    public final TextView caption;

    public ListBadgesBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView icon, LinearLayout container, TextView title, TextView subtitle, TextView caption) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
    }
}
