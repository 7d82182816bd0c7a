/*
 * Abstract binding with final references to an avatar image, a badge image, a divider view, a
 * content ConstraintLayout and a name text view. Its constructor passes the component and root to
 * ViewDataBinding and then stores the five views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBreadCrumbsBinding extends ViewDataBinding {
    public final AppCompatImageView avatarImage;
    public final ImageView badgeImage;
    public final View dividerView;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView nameText;

    public ViewBreadCrumbsBinding(DataBindingComponent _bindingComponent, View _root,
                               AppCompatImageView avatarImage, ImageView badgeImage,
                               View dividerView, ConstraintLayout contentLayout,
                               AppCompatTextView nameText) {
        // The 0 here is the observable local field count, so field-change callbacks have nothing
        // to watch.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
    }
    public static final int ROW_TYPE = 0;
}
