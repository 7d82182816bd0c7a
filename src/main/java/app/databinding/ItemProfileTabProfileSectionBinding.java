/*
 * Declares a binding base that holds a frame layout, an image badge, a circular avatar image and
 * five text views. The single constructor hands the binding component and view to the base class
 * with zero observed fields. It then assigns each reference to its final field in parameter order,
 * so callers must pass the views in exactly that order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemProfileTabProfileSectionBinding extends androidx.databinding.ViewDataBinding {
    public static final int ROOT_INDEX;
    public final FrameLayout avatarFrame;
    public final AppCompatImageView badgeIcon;
    public final CircleImageView avatarView;
    public final TextView nameView;
    public final TextView bioView;
    public final TextView followersView;
    public final TextView followingView;
    public final TextView joinedView;

    static {
        ROOT_INDEX = 0;
    }

    public ItemProfileTabProfileSectionBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final FrameLayout avatarFrame, final AppCompatImageView badgeIcon, final CircleImageView avatarView, final TextView nameView, final TextView bioView, final TextView followersView, final TextView followingView, final TextView joinedView) {
        // The 0 is the count of observable fields, so field changes never trigger a rebind through
        // the base class.
        super(dataBindingComponent, view, 0);
        this.avatarFrame = avatarFrame;
        this.badgeIcon = badgeIcon;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.bioView = bioView;
        this.followersView = followersView;
        this.followingView = followingView;
        this.joinedView = joinedView;
    }
}
