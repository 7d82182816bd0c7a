/*
 * Abstract holder for one included loading binding and fourteen views of a form screen, among them
 * text inputs, radio buttons, an avatar image and a toolbar. The constructor assigns each argument
 * once to a final field, and the concrete subclass supplies them from its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityBabyDetailsEditBinding extends androidx.databinding.ViewDataBinding {

    public final LayoutLoadingAnimBinding holder;
    /**
     * Fourteen view fields are declared on one line and assigned in constructor parameter order,
     * starting with submit.
     */
    public final Button submitButton;    public final CircleImageView avatarImage;    public final EditText nameInput;    public final EditText emailInput;    public final FrameLayout container;    public final AppCompatImageView backIcon;    public final AppCompatImageView closeIcon;    public final LinearLayout genderLayout;    public final LinearLayout optionsLayout;    public final RadioButton maleRadio;    public final RadioButton femaleRadio;    public final RelativeLayout headerLayout;    public final Toolbar toolbar;    public final TextView titleText;

    public ActivityBabyDetailsEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LayoutLoadingAnimBinding inner,
 Button submit,
 CircleImageView avatar,
 EditText name,
 EditText email,
 FrameLayout wrapper,
 AppCompatImageView back,
 AppCompatImageView close,
 LinearLayout gender,
 LinearLayout fields,
 RadioButton male,
 RadioButton female,
 RelativeLayout header,
 Toolbar bar,
 TextView title) {
        // The third argument, 1, sizes the base class's table of local observable fields.
        super(bindingComponent, root, 1);
        this.holder = inner;
 // The short parameter names map to the fields in order, for example fields to optionsLayout and
 // wrapper to container.
 this.submitButton = submit;
 this.avatarImage = avatar;
 this.nameInput = name;
 this.emailInput = email;
 this.container = wrapper;
 this.backIcon = back;
 this.closeIcon = close;
 this.genderLayout = gender;
 this.optionsLayout = fields;
 this.maleRadio = male;
 this.femaleRadio = female;
 this.headerLayout = header;
 this.toolbar = bar;
 this.titleText = title;
    }
}
