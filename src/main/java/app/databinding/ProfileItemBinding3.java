package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a profile row. DEFAULT_VALUE is always 0.
 */
public abstract class ProfileItemBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatImageView avatarIcon;
    public final CircleImageView profileImage;
    public final LinearLayout infoRow;
    public final TextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The two image parameters have unrelated types, so swapping them fails to compile. The other
     * arguments are stored unchecked.
     */
    public ProfileItemBinding3(DataBindingComponent bindingComponent, View root, AppCompatImageView avatarIcon, CircleImageView profileImage, LinearLayout infoRow, TextView nameText) {
        super(bindingComponent, root, 0);
        this.avatarIcon = avatarIcon;
        this.profileImage = profileImage;
        this.infoRow = infoRow;
        this.nameText = nameText;
    }

}
