/*
 * Declares the typed view references for one list item layout as fourteen final fields, each
 * filled once by the constructor. ItemTopicFilterNewBindingImpl maps the views out of the inflated
 * layout and passes them here in parameter order, which is not the order of their slots. Nothing
 * in this class reads the fields; callers reach the views through them after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract holder for a shop item's views. Each field is final and set once.
 */
public abstract class ItemTopicFilterNewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Passed to ViewDataBinding as its local field count. The value 0 means no observable fields
     * are tracked, which fits the subclass's onFieldChange always returning false.
     */
    public static final int DEFAULT_FLAG;

    /**
     * The Impl subclass fills this field from slot 21, its highest mapped index, even though it is
     * the first field here.
     */
    public final ShapeableImageView imageOne;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    public final ShapeableImageView imageTwo;
    public final ShapeableImageView imageThree;
    public final ShapeableImageView imageFour;
    public final ConstraintLayout layoutThree;
    public final AppCompatImageView iconImage;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * The four ShapeableImageView, three ConstraintLayout and three View parameters share types,
     * so a swapped argument still compiles. imageOne comes first, but imageTwo follows the two
     * layouts.
     */
    public ItemTopicFilterNewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            ShapeableImageView imageOne, ConstraintLayout layoutOne, ConstraintLayout layoutTwo,
            ShapeableImageView imageTwo, ShapeableImageView imageThree, ShapeableImageView imageFour,
            ConstraintLayout layoutThree, AppCompatImageView iconImage, LinearLayout infoLayout,
            TextView titleText, TextView subtitleText, View dividerOne, View dividerTwo,
            View dividerThree) {
        // DEFAULT_FLAG is assigned in the static initializer, which runs before any constructor,
        // so it is already 0 at this call.
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.imageOne = imageOne;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.layoutThree = layoutThree;
        this.iconImage = iconImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }
}
