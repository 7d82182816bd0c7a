/*
 * Abstract binding with final references to a root ConstraintLayout, an icon image and a title
 * text view. Its constructor takes the root view first and the DataBindingComponent last, unlike
 * ViewDataBinding's own order. It forwards both with zero observed fields before storing the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ViewBannerFeatureItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconImage;
    public final TextView titleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ViewBannerFeatureItemBinding(View root, TextView titleText, AppCompatImageView iconImage, ConstraintLayout rootLayout, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
