package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

// View binding for the form layout.
public abstract class FormBinding extends androidx.databinding.ViewDataBinding {

    // Header title text view.
    public final AppCompatTextView titleText;

    // Header subtitle text view.
    public final AppCompatTextView subtitleText;

    // Main form container.
    public final LinearLayout formLayout;

    // Name input field.
    public final TextInputEditText nameInput;

    // Email input field.
    public final TextInputEditText emailInput;

    // Phone number input field.
    public final TextInputEditText phoneInput;

    // Submit action button.
    public final Button submitButton;

    // Bottom container.
    public final LinearLayout footerLayout;

    // Footer note text view.
    public final AppCompatTextView noteText;

    // Error message text view.
    public final AppCompatTextView errorText;

    // Name field container.
    public final TextInputLayout nameLayout;

    // Email field container.
    public final TextInputLayout emailLayout;

    // Phone field container.
    public final TextInputLayout phoneLayout;

    public static final int sLayoutId = 0;

    // Main constructor.
    public FormBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root,
                                 AppCompatTextView titleText,
                                 AppCompatTextView subtitleText,
                                 LinearLayout formLayout,
                                 TextInputEditText nameInput,
                                 TextInputEditText emailInput,
                                 TextInputEditText phoneInput,
                                 Button submitButton,
                                 LinearLayout footerLayout,
                                 AppCompatTextView noteText,
                                 AppCompatTextView errorText,
                                 TextInputLayout nameLayout,
                                 TextInputLayout emailLayout,
                                 TextInputLayout phoneLayout) {
        // 0 because all thirteen fields are plain views. Many arguments share types: four
        // AppCompatTextViews, three TextInputEditTexts, three TextInputLayouts and two
        // LinearLayouts. A swapped pair therefore compiles. The inputs and their layouts must both
        // keep the name, email, phone order.
        super(bindingComponent, root, 0);

        // Store title view.
        this.titleText = titleText;

        // Store subtitle view.
        this.subtitleText = subtitleText;

        // Store form container.
        this.formLayout = formLayout;

        // Store name input.
        this.nameInput = nameInput;

        // Store email input.
        this.emailInput = emailInput;

        // Store phone input.
        this.phoneInput = phoneInput;

        // Store submit button.
        this.submitButton = submitButton;

        // Store footer container.
        this.footerLayout = footerLayout;

        // Store footer note view.
        this.noteText = noteText;

        // Store error message view.
        this.errorText = errorText;

        // Store name field container.
        this.nameLayout = nameLayout;

        // Store email field container.
        this.emailLayout = emailLayout;

        // Store phone field container.
        this.phoneLayout = phoneLayout;
    }
}
