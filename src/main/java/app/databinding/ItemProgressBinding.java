package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemProgressBinding extends p4.f_2 {
    public final ImageView icon;

    public final TextView title;

    public final ImageView thumbnail;

    public final TextView subtitle;

    public final TextView caption;

    public final ConstraintLayout root;

    /**
     * Parameters take thumbnail before title, unlike the field order, and the component comes
     * last. Callers must follow the parameter order.
     */
    public ItemProgressBinding(View _root, ImageView icon, ImageView thumbnail, TextView title, TextView subtitle, TextView caption, ConstraintLayout root, p4.b_2 _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.icon = icon;
        this.title = title;
        this.thumbnail = thumbnail;
        this.subtitle = subtitle;
        this.caption = caption;
        this.root = root;
    }
}
