/*
 * Holds typed references to the eleven views of a follow list row, taken once in the constructor
 * and kept in final fields; ListItemFolowBindingImpl supplies the views. No variables or observed
 * fields are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ListItemFolowBinding extends ViewDataBinding {
  public final CardView cardOne;

  public final CardView cardTwo;

  public final CircularImageView civ;

  public final TextView days;

  public final TextView data;

  public final TextView dueType;

  public final TextView detailText;

  public final FrameLayout frameLayout;

  public final AppCompatImageView imageView;

  public final LinearLayout linearLayout;

  public final ProgressBar progressBar;

  /**
   * Views are assigned by position, so the caller's argument order decides which view lands in
   * which field; the Impl passes cvFollow first, which makes it cardOne.
   */
  public ListItemFolowBinding(DataBindingComponent bindingComponent, View root, CardView cardOne,
      CardView cardTwo, LinearLayout linearLayout, FrameLayout frameLayout,
      AppCompatImageView imageView, CircularImageView civ, ProgressBar progressBar, TextView days,
      TextView data, TextView dueType, TextView detailText) {
    // With zero local fields, this binding observes nothing for change.
    super(bindingComponent, root, 0);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.linearLayout = linearLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.civ = civ;
    this.progressBar = progressBar;
    this.days = days;
    this.data = data;
    this.dueType = dueType;
    this.detailText = detailText;
  }
}
