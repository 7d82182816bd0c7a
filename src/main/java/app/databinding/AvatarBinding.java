package app.databinding;

import android.view.View;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract holder for an avatar image and a name label, each set once.
 */
public abstract class AvatarBinding extends p4.f_2 {

    public static final int DEFAULT_FLAG;

    public final CircleImageView avatarImage;
    public final TextView nameText;

    static {
        DEFAULT_FLAG = 0;
    }

    public AvatarBinding(p4.b_2 _bindingComponent, View _root,
            CircleImageView avatarImage, TextView nameText) {
        super(_root, DEFAULT_FLAG, _bindingComponent);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
