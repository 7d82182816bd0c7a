/*
 * Abstract binding with non-null references to an image and two text views. It also offers a
 * static inflate() that builds the binding from the view_banner_with_title_and_description layout.
 * The constructor forwards the component and root to ViewDataBinding with no observed fields and
 * stores the three views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.landeno.pregnancy.baby.app.R;

public abstract class ViewBannerWithTitleAndDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  public ViewBannerWithTitleAndDescriptionBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView image, TextView title, TextView description) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.title = title;
    this.description = description;
  }

  @NonNull
  public static ViewBannerWithTitleAndDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Passing false for attachToParent means root only supplies layout parameters, and the caller
    // must add the view. The cast assumes the layout is bound to this class.
    return (ViewBannerWithTitleAndDescriptionBinding) DataBindingUtil.inflate(inflater, R.layout.view_banner_with_title_and_description, root, false);
  }
}
