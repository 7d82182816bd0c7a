/*
 * Abstract data binding that keeps seven view references for the join layout and offers a static
 * inflate shortcut. A subclass constructor supplies the views, which are stored once in final
 * fields. The base binding is told it has zero observable local fields, so nothing is registered
 * for change tracking. inflate goes through DataBindingUtil, which creates the concrete binding
 * class for the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewJoinInterestBinding
        extends ViewDataBinding {

    public final Button button;
    public final CircleImageView avatarImage;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final View divider;

    /**
     * Views are stored by position; ViewJoinInterestBindingImpl passes views[6] as button,
     * views[2] as avatarImage and views[0] as rootLayout, so a change to the parameter order must
     * be matched there.
     */
    public ViewJoinInterestBinding(DataBindingComponent dataBindingComponent, View view, Button button, CircleImageView avatarImage, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView detailText, View divider) {
        super(dataBindingComponent, view, 0);
        this.button = button;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.divider = divider;
    }

    /**
     * attachToParent is false, so viewGroup only supplies layout params and the caller must add
     * the returned root itself; the cast throws ClassCastException if the binding created for this
     * layout is another type.
     */
    public static ViewJoinInterestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ViewJoinInterestBinding) DataBindingUtil.inflate(layoutInflater, R.layout.view_join_interest, viewGroup, false);
    }
}
