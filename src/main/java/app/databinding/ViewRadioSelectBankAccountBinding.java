/*
 * Holds fifteen views of a form layout: a root container, four text views, four text input fields
 * with their four wrapping input layouts, a divider and a radio button. The constructor takes them
 * in one fixed positional order and stores each in its matching final field, so a subclass must
 * pass views in exactly that order. It passes 0 to the ViewDataBinding constructor as the count of
 * locally observed fields, so nothing here listens for data changes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ViewRadioSelectBankAccountBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;
  public final android.widget.LinearLayout rootLayout;
  public final TextView titleText;
  /**
   * In the shown subclass these four fields are filled, in order, from the views with ids
   * etAccountNum, etBankName, etConfirmAccount and etIfsc.
   */
  public final com.google.android.material.textfield.TextInputEditText nameInput;
  public final com.google.android.material.textfield.TextInputEditText emailInput;
  public final com.google.android.material.textfield.TextInputEditText phoneInput;
  public final com.google.android.material.textfield.TextInputEditText addressInput;
  public final android.view.View dividerView;
  public final android.widget.RadioButton optionRadio;
  public final androidx.appcompat.widget.AppCompatTextView noteText;
  public final androidx.appcompat.widget.AppCompatTextView hintText;
  public final androidx.appcompat.widget.AppCompatTextView footerText;
  /**
   * In the shown subclass these layouts come, in order, from tvAccountNum, tvBankName,
   * tvConfirmAcc and tvIfsc.
   */
  public final com.google.android.material.textfield.TextInputLayout nameLayout;
  public final com.google.android.material.textfield.TextInputLayout emailLayout;
  public final com.google.android.material.textfield.TextInputLayout phoneLayout;
  public final com.google.android.material.textfield.TextInputLayout addressLayout;
  /**
   * All four edit texts share one type and all four input layouts share another, so swapping two
   * arguments of the same type still compiles but fills the wrong fields.
   */
  public ViewRadioSelectBankAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
    , android.widget.LinearLayout rootLayout
    , TextView titleText
    , com.google.android.material.textfield.TextInputEditText nameInput
    , com.google.android.material.textfield.TextInputEditText emailInput
    , com.google.android.material.textfield.TextInputEditText phoneInput
    , com.google.android.material.textfield.TextInputEditText addressInput
    , android.view.View dividerView
    , android.widget.RadioButton optionRadio
    , androidx.appcompat.widget.AppCompatTextView noteText
    , androidx.appcompat.widget.AppCompatTextView hintText
    , androidx.appcompat.widget.AppCompatTextView footerText
    , com.google.android.material.textfield.TextInputLayout nameLayout
    , com.google.android.material.textfield.TextInputLayout emailLayout
    , com.google.android.material.textfield.TextInputLayout phoneLayout
    , com.google.android.material.textfield.TextInputLayout addressLayout
  ) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.dividerView = dividerView;
    this.optionRadio = optionRadio;
    this.noteText = noteText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
  }
}
