/*
 * Base binding that holds fourteen views of an item layout in public final fields set once by the
 * constructor. The subclass's argument order, not the field names, decides which found view fills
 * each field: layoutTop receives whatever view the subclass passes first.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemsViewToolChartBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the count of observable local fields, so this binding watches
     * none.
     */
    public static final int NO_ID = 0;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutName;
    public final ConstraintLayout layoutEmail;
    public final ConstraintLayout layoutPhone;
    public final AppCompatEditText inputName;
    public final AppCompatEditText inputEmail;
    public final AppCompatTextView labelName;
    public final AppCompatTextView labelEmail;
    public final TextView hintText;
    public final AppCompatImageView avatarImage;
    public final ConstraintLayout layoutBio;
    public final TextView textCount;
    public final TextView textError;
    public final ConstraintLayout layoutFooter;

    /**
     * Six parameters are ConstraintLayouts and three are TextViews, so swapping two of the same
     * type still compiles but stores views in the wrong fields.
     */
    public ItemsViewToolChartBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout layoutTop, ConstraintLayout layoutName, ConstraintLayout layoutEmail, ConstraintLayout layoutPhone, AppCompatEditText inputName, AppCompatEditText inputEmail, AppCompatTextView labelName, AppCompatTextView labelEmail, TextView hintText, AppCompatImageView avatarImage, ConstraintLayout layoutBio, TextView textCount, TextView textError, ConstraintLayout layoutFooter) {
        super(_bindingComponent, _root, NO_ID);
        this.layoutTop = layoutTop;
        this.layoutName = layoutName;
        this.layoutEmail = layoutEmail;
        this.layoutPhone = layoutPhone;
        this.inputName = inputName;
        this.inputEmail = inputEmail;
        this.labelName = labelName;
        this.labelEmail = labelEmail;
        this.hintText = hintText;
        this.avatarImage = avatarImage;
        this.layoutBio = layoutBio;
        this.textCount = textCount;
        this.textError = textError;
        this.layoutFooter = layoutFooter;
    }

}
