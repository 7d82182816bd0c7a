package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

// View binding for the form layout.
public abstract class ItemHaveQuestionViewBinding extends androidx.databinding.ViewDataBinding {

    // Header title text view.
    public final AppCompatTextView callbackTv1;

    // Header subtitle text view.
    public final AppCompatTextView callbackTv2;

    // Main form container.
    public final LinearLayout editTextLL;

    // Name input field.
    public final TextInputEditText etMobile;

    // Email input field.
    public final TextInputEditText etName;

    // Phone number input field.
    public final TextInputEditText etPinCode;

    // Submit action button.
    public final Button requestCallbackTv;

    // Bottom container.
    public final LinearLayout submitLL;

    // Footer note text view.
    public final AppCompatTextView tvCallDescription;

    // Error message text view.
    public final AppCompatTextView tvCallHeading;

    // Name field container.
    public final TextInputLayout tvMobile;

    // Email field container.
    public final TextInputLayout tvName;

    // Phone field container.
    public final TextInputLayout tvPinCode;

    public static final int sLayoutId = 0;

    // Main constructor.
    public ItemHaveQuestionViewBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root,
                                 AppCompatTextView callbackTv1,
                                 AppCompatTextView callbackTv2,
                                 LinearLayout editTextLL,
                                 TextInputEditText etMobile,
                                 TextInputEditText etName,
                                 TextInputEditText etPinCode,
                                 Button requestCallbackTv,
                                 LinearLayout submitLL,
                                 AppCompatTextView tvCallDescription,
                                 AppCompatTextView tvCallHeading,
                                 TextInputLayout tvMobile,
                                 TextInputLayout tvName,
                                 TextInputLayout tvPinCode) {
        // 0 because all thirteen fields are plain views. Many arguments share types: four
        // AppCompatTextViews, three TextInputEditTexts, three TextInputLayouts and two
        // LinearLayouts. A swapped pair therefore compiles. The inputs and their layouts must both
        // keep the name, email, phone order.
        super(bindingComponent, root, 0);

        // Store title view.
        this.callbackTv1 = callbackTv1;

        // Store subtitle view.
        this.callbackTv2 = callbackTv2;

        // Store form container.
        this.editTextLL = editTextLL;

        // Store name input.
        this.etMobile = etMobile;

        // Store email input.
        this.etName = etName;

        // Store phone input.
        this.etPinCode = etPinCode;

        // Store submit button.
        this.requestCallbackTv = requestCallbackTv;

        // Store footer container.
        this.submitLL = submitLL;

        // Store footer note view.
        this.tvCallDescription = tvCallDescription;

        // Store error message view.
        this.tvCallHeading = tvCallHeading;

        // Store name field container.
        this.tvMobile = tvMobile;

        // Store email field container.
        this.tvName = tvName;

        // Store phone field container.
        this.tvPinCode = tvPinCode;
    }
}
