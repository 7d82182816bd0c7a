/*
 * Abstract binding for a category filter row holding two ConstraintLayouts, a text view, a
 * circular image and a divider view, each assigned once in the constructor. In
 * ItemGeneralNewCategoryFilterBindingImpl, innerLayout receives the root view from slot 0 and
 * outerLayout the view at slot 1, so the field names follow the constructor's parameters rather
 * than the layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGeneralNewCategoryFilterBinding extends ViewDataBinding {
    public final ConstraintLayout outerLayout;
    public final ConstraintLayout innerLayout;
    public final AppCompatTextView nameText;
    public final CircularImageView profileImage;
    public final View dividerView;

    public ItemGeneralNewCategoryFilterBinding(DataBindingComponent _bindingComponent, View _root,
                                   ConstraintLayout outerLayout, ConstraintLayout innerLayout,
                                   AppCompatTextView nameText, CircularImageView profileImage,
                                   View dividerView) {
        // Zero is the count of observed fields, which fits an implementation whose onFieldChange()
        // never reports a change.
        super(_bindingComponent, _root, 0);
        this.outerLayout = outerLayout;
        this.innerLayout = innerLayout;
        this.nameText = nameText;
        this.profileImage = profileImage;
        this.dividerView = dividerView;
    }
    public static final int ROW_TYPE = 0;
}
