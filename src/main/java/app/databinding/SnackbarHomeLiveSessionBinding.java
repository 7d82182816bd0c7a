/*
 * Abstract binding that keeps public final references to a background RelativeLayout, three
 * AppCompatImageViews, two CircularImageViews and a title TextView. A subclass locates these views
 * and passes them to the constructor. The constructor forwards the component and root to
 * ViewDataBinding and stores each view in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class SnackbarHomeLiveSessionBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final RelativeLayout backgroundLayout;

  public final AppCompatImageView imageView;

  public final AppCompatImageView leftImage;

  public final CircularImageView leftProfileImage;

  public final AppCompatImageView rightImage;

  public final CircularImageView rightProfileImage;

  public final TextView titleText;

  public SnackbarHomeLiveSessionBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView imageView, CircularImageView leftProfileImage,
      AppCompatImageView leftImage, CircularImageView rightProfileImage,
      AppCompatImageView rightImage, RelativeLayout backgroundLayout, TextView titleText) {
    // The literal 0 is the observable local field count, the same value as NO_ID. The parameter
    // order differs from the field order, so callers must pass views in parameter order.
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.leftProfileImage = leftProfileImage;
    this.leftImage = leftImage;
    this.rightProfileImage = rightProfileImage;
    this.rightImage = rightImage;
    this.backgroundLayout = backgroundLayout;
    this.titleText = titleText;
  }
}
