/*
 * Keeps final references to six views of one dialog layout, assigned once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNotifPermissionBinding extends ViewDataBinding {

    public final ImageView badgeView;

    public final CardView cardView;

    public final ImageView iconView;

    public final ImageView imageView;

    public final TextView labelText;

    public final ConstraintLayout rootLayout;

    /**
     * Parameter names differ from the fields: imageView goes to iconView, imageView2 to imageView
     * and imageView3 to badgeView, so match arguments by position. The subclass feeds them
     * ivBackground, ivCross and ivIcon.
     */
    public DialogNotifPermissionBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintView, CardView focusableCardView, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView roundTextView) {
        super(bindingComponent, root, 0);
        this.rootLayout = constraintView;
        this.cardView = focusableCardView;
        this.iconView = imageView;
        this.imageView = imageView2;
        this.badgeView = imageView3;
        this.labelText = roundTextView;
    }
}
