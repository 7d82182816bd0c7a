/*
 * Stores the views of an address-entry form so that callers can reach each one through a named
 * final field instead of looking it up. A subclass passes the views in through the single
 * constructor. The constructor forwards the binding component and root to ViewDataBinding, then
 * copies each view argument into the field of the same name. Nothing is computed or checked, so a
 * null argument simply leaves that field null. The field declarations follow no particular order,
 * and callers must match the constructor's parameter order instead.
 */
package app.databinding;

import android.view.View;

/**
 * Abstract holder for 27 form views, all final and set only in the constructor. Unlike the other
 * abstract bases here, it declares no NONE constant.
 */
public abstract class ItemsOfAddressPageBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Declared as a plain TextView, so its constructor slot also accepts any edit text, either
     * auto-complete input or the CheckBox, since all are TextView subclasses, and a misplaced
     * argument there still compiles.
     */
    public final android.widget.TextView errorText;
    public final com.google.android.material.textfield.TextInputEditText nameEdit;
    /**
     * One of six AppCompatImageView fields; the constructor takes them as leftIcon, rightIcon,
     * editIcon, deleteIcon, infoIcon, helpIcon, which is not their declaration order here.
     */
    public final androidx.appcompat.widget.AppCompatImageView infoIcon;
    public final com.google.android.material.textfield.TextInputLayout noteLayout;
    public final com.google.android.material.textfield.TextInputLayout addressLayout;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final androidx.appcompat.widget.AppCompatImageView helpIcon;
    /**
     * firstLayout and secondLayout are both LinearLayout and the constructor takes firstLayout
     * first, so only the argument position decides which one each field receives.
     */
    public final android.widget.LinearLayout firstLayout;
    public final com.google.android.material.textfield.TextInputEditText addressEdit;
    public final com.google.android.material.textfield.TextInputEditText referralEdit;
    public final android.widget.LinearLayout secondLayout;
    /**
     * cityInput and primaryInput share the type AppCompatAutoCompleteTextView; primaryInput is the
     * first view parameter and cityInput the third.
     */
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView cityInput;
    public final com.google.android.material.textfield.TextInputEditText noteEdit;
    public final com.google.android.material.textfield.TextInputEditText emailEdit;
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    public final com.google.android.material.textfield.TextInputLayout referralLayout;
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    public final androidx.appcompat.widget.AppCompatImageView deleteIcon;
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    public final com.google.android.material.textfield.TextInputLayout miscLayout;
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView primaryInput;
    public final com.google.android.material.textfield.TextInputEditText phoneEdit;
    /**
     * Being a RelativeLayout, this slot cannot receive either LinearLayout argument by mistake,
     * unlike the two LinearLayout fields, which can swap.
     */
    public final android.widget.RelativeLayout formContainer;
    public final com.google.android.material.textfield.TextInputLayout extraLayout;
    public final android.widget.CheckBox agreeCheckBox;
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    public final androidx.appcompat.widget.AppCompatImageView editIcon;

    /**
     * All 27 views are positional. The CheckBox sits between the two auto-complete inputs, six
     * image icons follow, then two LinearLayouts and one RelativeLayout. Six TextInputEditText and
     * seven TextInputLayout come next, then errorText, then extraLayout. Within each same-type
     * group a swap compiles, so callers must match this order exactly.
     */
    public ItemsOfAddressPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView primaryInput, android.widget.CheckBox agreeCheckBox, androidx.appcompat.widget.AppCompatAutoCompleteTextView cityInput, androidx.appcompat.widget.AppCompatImageView leftIcon, androidx.appcompat.widget.AppCompatImageView rightIcon, androidx.appcompat.widget.AppCompatImageView editIcon, androidx.appcompat.widget.AppCompatImageView deleteIcon, androidx.appcompat.widget.AppCompatImageView infoIcon, androidx.appcompat.widget.AppCompatImageView helpIcon, android.widget.LinearLayout firstLayout, android.widget.LinearLayout secondLayout, android.widget.RelativeLayout formContainer, com.google.android.material.textfield.TextInputEditText nameEdit, com.google.android.material.textfield.TextInputEditText emailEdit, com.google.android.material.textfield.TextInputEditText phoneEdit, com.google.android.material.textfield.TextInputEditText addressEdit, com.google.android.material.textfield.TextInputEditText noteEdit, com.google.android.material.textfield.TextInputEditText referralEdit, com.google.android.material.textfield.TextInputLayout nameLayout, com.google.android.material.textfield.TextInputLayout emailLayout, com.google.android.material.textfield.TextInputLayout phoneLayout, com.google.android.material.textfield.TextInputLayout addressLayout, com.google.android.material.textfield.TextInputLayout noteLayout, com.google.android.material.textfield.TextInputLayout referralLayout, com.google.android.material.textfield.TextInputLayout miscLayout, android.widget.TextView errorText, com.google.android.material.textfield.TextInputLayout extraLayout) {
        // Passes 0, as the header, voice and list bases do; only BottomWebviewBinding passes 1.
        super(bindingComponent, root, 0);
        // Each line copies a parameter into the field of the same name; the order of these lines
        // has no effect, since each field is written once and nothing here reads them.
        this.primaryInput = primaryInput;
        this.agreeCheckBox = agreeCheckBox;
        this.cityInput = cityInput;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.infoIcon = infoIcon;
        this.helpIcon = helpIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.formContainer = formContainer;
        // Edit fields pair with layouts by name (nameEdit with nameLayout and so on); miscLayout
        // and extraLayout have no matching edit field.
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.noteEdit = noteEdit;
        this.referralEdit = referralEdit;
        // The seven TextInputLayout fields take their values in parameter order from nameLayout to
        // miscLayout; a caller that shifts one argument in this run moves every later layout into
        // the wrong field without a compile error.
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.noteLayout = noteLayout;
        this.referralLayout = referralLayout;
        this.miscLayout = miscLayout;
        this.errorText = errorText;
        this.extraLayout = extraLayout;
    }
}
