/*
 * Holds final references to an app bar, a frame, several image views, a circular avatar, a linear
 * layout, a text view and a nested ContentFollowersFollowingBinding, all set once by the
 * constructor. Being abstract, it holds no binding logic; ViewDataBinding supplies the rebind
 * machinery.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileScreenBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final AppCompatImageView badgeIcon;
    public final AppCompatImageView imageFive;
    public final AppCompatImageView imageFore;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageTwo;
    public final CircleImageView avatar;
    public final FrameLayout frame;
    public final LinearLayout infoLayout;
    /**
     * Nested binding passed in whole by the caller, not built from the root view here.
     */
    public final ContentFollowersFollowingBinding includedBinding;
    public final TextView nameText;

    /**
     * Parameter order differs from field order, so positional callers must follow this signature:
     * appBar, includedBinding, frame, then imageOne through imageFive.
     */
    public ProfileScreenBinding(DataBindingComponent bindingComponent, View view, AppBarLayout appBar, ContentFollowersFollowingBinding includedBinding, FrameLayout frame, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFore, AppCompatImageView imageFive, CircleImageView avatar, AppCompatImageView badgeIcon, LinearLayout infoLayout, TextView nameText) {
        // The last argument is ViewDataBinding's local field count, reserving one observable field
        // slot.
        super(bindingComponent, view, 1);
        this.appBar = appBar;
        this.includedBinding = includedBinding;
        this.frame = frame;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFore = imageFore;
        this.imageFive = imageFive;
        this.avatar = avatar;
        this.badgeIcon = badgeIcon;
        this.infoLayout = infoLayout;
        // Every field is final, so omitting any assignment here fails compilation.
        this.nameText = nameText;
    }
}
