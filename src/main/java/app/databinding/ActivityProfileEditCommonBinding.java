/*
 * Keeps final references to a profile form's views: text inputs, two spinners, a pair of radio
 * buttons, icons, layout rows and a scroll container, plus two nested bindings for included
 * layouts. A subclass must supply every reference through the single constructor, which copies
 * each argument straight into the field of the same name. ViewDataBinding receives a local field
 * count of 2. Nothing here inflates views or reads their contents; it only collects them so screen
 * code can reach them by name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Abstract holder for the profile form's views, including two nested bindings: includedHeader and
 * includedProgress.
 */
public abstract class ActivityProfileEditCommonBinding extends ViewDataBinding {
   public final CircularImageView avatarImage;
   public final EditText addressEdit;
   public final EditText cityEdit;
   public final EditText dateEdit;
   public final EditText emailEdit;
   public final EditText heightEdit;
   public final EditText nameEdit;
   public final EditText notesEdit;
   public final EditText phoneEdit;
   public final EditText weightEdit;
   public final EditText zipEdit;
   public final AppCompatImageView leftIcon;
   public final AppCompatImageView rightIcon;
   /**
    * genderSpinner is the third argument after root, while typeSpinner comes much later, right
    * after sectionLayout. Both are AppCompatSpinner, so a swap compiles.
    */
   public final AppCompatSpinner genderSpinner;
   public final AppCompatSpinner typeSpinner;
   public final Button submitButton;
   /**
    * Its type is LayoutLoadingAnimBinding, so its views are reached through that binding's own
    * fields, not through this class.
    */
   public final LayoutLoadingAnimBinding includedHeader;
   public final FrameLayout container;
   public final LinearLayout firstRow;
   public final LinearLayout optionsLayout;
   public final LinearLayout secondRow;
   public final LinearLayout sectionLayout;
   public final LinearLayout thirdRow;
   public final ProgressBar progressBar;
   /**
    * Declared before maleRadio, but the constructor takes maleRadio first, so field order is no
    * guide to argument order.
    */
   public final RadioButton femaleRadio;
   public final RadioButton maleRadio;
   public final NestedScrollView scrollView;
   public final RelativeLayout rootLayout;
   public final TextView footerText;
   public final TextView subtitleText;
   public final TextView titleText;
   public final TopStripBinding includedProgress;

   /**
    * The order of parameters here differs from the order of the fields. Ten EditText, five
    * LinearLayout, three TextView, two spinners and two radio buttons share types, so swapped
    * arguments compile but bind the wrong views. Callers must follow this exact sequence.
    */
   public ActivityProfileEditCommonBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout, Button submitButton, AppCompatSpinner genderSpinner, EditText nameEdit, EditText dateEdit, EditText weightEdit, EditText heightEdit, EditText notesEdit, EditText emailEdit, EditText phoneEdit, EditText addressEdit, EditText cityEdit, EditText zipEdit, FrameLayout container, TopStripBinding includedProgress, CircularImageView avatarImage, AppCompatImageView leftIcon, AppCompatImageView rightIcon, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LayoutLoadingAnimBinding includedHeader, NestedScrollView scrollView, ProgressBar progressBar, LinearLayout sectionLayout, AppCompatSpinner typeSpinner, RadioButton maleRadio, RadioButton femaleRadio, LinearLayout optionsLayout, TextView titleText, TextView subtitleText, TextView footerText) {
      // Passes the component and root view on unchanged, with 2 as the local field count that
      // ViewDataBinding uses to size its observed-field table.
      super(bindingComponent, root, 2);
      this.rootLayout = rootLayout;
      this.submitButton = submitButton;
      this.genderSpinner = genderSpinner;
      // nameEdit through zipEdit arrive as ten consecutive EditText arguments and are stored in
      // that same sequence.
      this.nameEdit = nameEdit;
      this.dateEdit = dateEdit;
      this.weightEdit = weightEdit;
      this.heightEdit = heightEdit;
      this.notesEdit = notesEdit;
      this.emailEdit = emailEdit;
      this.phoneEdit = phoneEdit;
      this.addressEdit = addressEdit;
      this.cityEdit = cityEdit;
      this.zipEdit = zipEdit;
      this.container = container;
      // Stored as passed in. No back-reference is set in this class.
      this.includedProgress = includedProgress;
      this.avatarImage = avatarImage;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      // firstRow, secondRow and thirdRow come in as three consecutive LinearLayout arguments.
      // sectionLayout and optionsLayout arrive later and separately.
      this.firstRow = firstRow;
      this.secondRow = secondRow;
      this.thirdRow = thirdRow;
      // Stored as passed in. No back-reference is set in this class.
      this.includedHeader = includedHeader;
      this.scrollView = scrollView;
      this.progressBar = progressBar;
      this.sectionLayout = sectionLayout;
      this.typeSpinner = typeSpinner;
      this.maleRadio = maleRadio;
      this.femaleRadio = femaleRadio;
      this.optionsLayout = optionsLayout;
      // The three TextView arguments close the parameter list in title, subtitle, footer order.
      // That is the reverse of the order in which the fields are declared.
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
   }
}
