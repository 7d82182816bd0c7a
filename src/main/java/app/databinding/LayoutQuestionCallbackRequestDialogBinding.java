/*
 * Holds direct references to the views of a callback request form: title and subtitle texts, seven
 * text inputs each with a matching input layout, an image, a submit button, and header and footer
 * texts. Callers build it through a subclass constructor, which passes every view in and stores
 * each one once in a final field, so the references never change afterwards. It declares no
 * observable fields, and it tells the base binding so by passing a count of zero.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class LayoutQuestionCallbackRequestDialogBinding extends androidx.databinding.ViewDataBinding {
  // Assigned in the static block rather than inline, so it is not a compile-time constant; it
  // records zero observable local fields, matching the count passed to the base constructor.
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView subtitleTv;

  @NonNull
  public final LinearLayout formLayout;

  // Each text input here pairs by name with one of the input layout fields further down, for
  // example nameEt with nameLayout.
  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputEditText dobEt;

  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final TextInputEditText pincodeEt;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final AppCompatTextView headerTv;

  @NonNull
  public final AppCompatTextView footerTv;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout dobLayout;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout pincodeLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public LayoutQuestionCallbackRequestDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleTv, AppCompatTextView subtitleTv, LinearLayout formLayout,
      TextInputEditText nameEt, TextInputEditText emailEt, TextInputEditText phoneEt,
      TextInputEditText dobEt, TextInputEditText addressEt, TextInputEditText cityEt,
      TextInputEditText pincodeEt, ImageView imageIv, Button submitBtn, LinearLayout buttonsLayout,
      AppCompatTextView headerTv, AppCompatTextView footerTv, TextInputLayout nameLayout,
      TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout dobLayout,
      TextInputLayout addressLayout, TextInputLayout cityLayout, TextInputLayout pincodeLayout) {
    // The third argument is the number of observable local fields; zero means the base binding
    // watches no fields for change callbacks.
    super(_bindingComponent, _root, 0);
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.formLayout = formLayout;
    this.nameEt = nameEt;
    this.emailEt = emailEt;
    this.phoneEt = phoneEt;
    this.dobEt = dobEt;
    this.addressEt = addressEt;
    this.cityEt = cityEt;
    this.pincodeEt = pincodeEt;
    this.imageIv = imageIv;
    this.submitBtn = submitBtn;
    this.buttonsLayout = buttonsLayout;
    this.headerTv = headerTv;
    this.footerTv = footerTv;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.dobLayout = dobLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.pincodeLayout = pincodeLayout;
  }
}
