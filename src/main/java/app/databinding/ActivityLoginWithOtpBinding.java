/*
 * Stores seventeen view references as public final fields, each assigned once from the
 * constructor's positional arguments, which a generated subclass supplies from the inflated
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginWithOtpBinding extends ViewDataBinding {
  /**
   * editOne to editFour are four separate EditText fields, assigned in parameter order.
   */
  public final EditText editOne;

  public final EditText editTwo;

  public final EditText editThree;

  public final EditText editFour;

  public final TextView errorMessageTv;

  public final TextInputEditText inputEdit;

  public final Button buttonOne;

  public final ConstraintLayout mobileCl;

  public final AppCompatTextView hintText;

  public final ConstraintLayout otpScreenCl;

  public final LinearLayout progressLogin;

  public final TextView resendTv;

  public final TextView resendTxt;

  public final TextView textThree;

  public final TextInputLayout inputLayout;

  public final TextView tvOTPTimmer;

  public final Button buttonTwo;

  /**
   * Several parameter names differ from the fields they fill: labelText goes to errorMessageTv,
   * errorText to tvOTPTimmer, textOne to resendTv, textTwo to resendTxt, layoutOne to mobileCl,
   * layoutTwo to otpScreenCl and container to progressLogin. Callers see only the field names.
   */
  public ActivityLoginWithOtpBinding(DataBindingComponent _bindingComponent, View _root,
      EditText editOne, EditText editTwo, EditText editThree, EditText editFour, TextView labelText,
      TextInputEditText inputEdit, Button buttonOne, ConstraintLayout layoutOne,
      AppCompatTextView hintText, ConstraintLayout layoutTwo, LinearLayout container, TextView textOne,
      TextView textTwo, TextView textThree, TextInputLayout inputLayout, TextView errorText,
      Button buttonTwo) {
    // A local field count of 0 reserves no slots for observable fields.
    super(_bindingComponent, _root, 0);
    this.editOne = editOne;
    this.editTwo = editTwo;
    this.editThree = editThree;
    this.editFour = editFour;
    this.errorMessageTv = labelText;
    this.inputEdit = inputEdit;
    this.buttonOne = buttonOne;
    this.mobileCl = layoutOne;
    this.hintText = hintText;
    this.otpScreenCl = layoutTwo;
    this.progressLogin = container;
    this.resendTv = textOne;
    this.resendTxt = textTwo;
    this.textThree = textThree;
    this.inputLayout = inputLayout;
    this.tvOTPTimmer = errorText;
    this.buttonTwo = buttonTwo;
  }
}
