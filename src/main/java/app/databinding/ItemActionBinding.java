package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * icon and avatar are both AppCompatImageView, and both buttons are plain Button. Only argument
 * position tells primaryButton from secondaryButton.
 */
public abstract class ItemActionBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public final ImageView thumbnail;

    public final AppCompatImageView avatar;

    public final AppCompatTextView label;

    public final Button primaryButton;

    public final Button secondaryButton;

    public ItemActionBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView icon, TextView title, TextView subtitle, ImageView thumbnail, AppCompatImageView avatar, AppCompatTextView label, Button primaryButton, Button secondaryButton) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
        this.avatar = avatar;
        this.label = label;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
