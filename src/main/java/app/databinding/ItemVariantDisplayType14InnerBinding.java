/*
 * Holds fourteen views of an inner variant item as final fields: three constraint layouts, an
 * icon, a linear layout, eight text views and a plain view. The constructor stores each argument
 * in the field of the same name and passes DEFAULT_INDEX to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVariantDisplayType14InnerBinding extends ViewDataBinding {
    /**
     * Passed to the base class as its observable field count, so 0 means no fields are tracked for
     * rebinding.
     */
    public static final int DEFAULT_INDEX = 0;

    public final ConstraintLayout weekLayout;

    public final ConstraintLayout babyLayout;

    public final ConstraintLayout momLayout;

    public final AppCompatImageView iconImage;

    public final LinearLayout detailsLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView weightText;

    public final TextView heightText;

    public final TextView dueDateText;

    public final TextView ageText;

    public final TextView nameText;

    public final TextView noteText;

    public final View divider;

    /**
     * Views are bound by position. The eight TextView parameters share one type, so passing them
     * in another order compiles but fills the wrong fields.
     */
    public ItemVariantDisplayType14InnerBinding(DataBindingComponent bindingComponent, View root_, ConstraintLayout weekLayout, ConstraintLayout babyLayout, ConstraintLayout momLayout, AppCompatImageView iconImage, LinearLayout detailsLayout, TextView titleText, TextView subtitleText, TextView weightText, TextView heightText, TextView dueDateText, TextView ageText, TextView nameText, TextView noteText, View divider) {
        super(bindingComponent, root_, DEFAULT_INDEX);
        this.weekLayout = weekLayout;
        this.babyLayout = babyLayout;
        this.momLayout = momLayout;
        this.iconImage = iconImage;
        this.detailsLayout = detailsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.weightText = weightText;
        this.heightText = heightText;
        this.dueDateText = dueDateText;
        this.ageText = ageText;
        this.nameText = nameText;
        this.noteText = noteText;
        this.divider = divider;
    }
}
