package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileImageBinding extends p4.f_2 {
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
    public ProfileImageBinding(p4.b_2 bindingComponent, View rootView,
                               CircleImageView avatarImage,
                               AppCompatImageView badgeImage,
                               LinearLayout container,
                               TextView nameText,
                               TextView roleText) {
        super(rootView, 0, bindingComponent);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.container = container;
        this.nameText = nameText;
        this.roleText = roleText;
    }
}
