/*
 * Abstract holder for a toolbar layout's seven view references, each assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class LayoutCommonToolbarBinding extends androidx.databinding.ViewDataBinding {

    /**
     * All are final, so the constructor below must set each exactly once.
     */
    public final Button actionButton;    public final AppCompatImageView firstIcon;    public final AppCompatImageView secondIcon;    public final AppCompatImageView thirdIcon;    public final AppCompatImageView fourthIcon;    public final LinearLayout buttonLayout;    public final AppCompatTextView labelText;

    /**
     * Icons are stored by position: the implementation passes ivAddMemory, ivEdit, ivDownUp and
     * ivDelete as icon1 to icon4, so firstIcon holds ivAddMemory and fourthIcon holds ivDelete.
     */
    public LayoutCommonToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button btn,
 AppCompatImageView icon1,
 AppCompatImageView icon2,
 AppCompatImageView icon3,
 AppCompatImageView icon4,
 LinearLayout buttonLayout,
 AppCompatTextView text) {
        super(bindingComponent, root, 0);
        this.actionButton = btn;
 this.firstIcon = icon1;
 this.secondIcon = icon2;
 this.thirdIcon = icon3;
 this.fourthIcon = icon4;
 this.buttonLayout = buttonLayout;
 this.labelText = text;
    }
}
