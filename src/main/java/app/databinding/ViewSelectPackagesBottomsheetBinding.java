/*
 * Base binding for a package-selection bottom sheet. It stores a RecyclerView, a title, an icon
 * and a container layout, and passes zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSelectPackagesBottomsheetBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block; the constructor passes its own literal 0 rather than reading
   * this.
   */
  public static final int DEFAULT_VALUE;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public final ImageView iconImage;

  public final LinearLayout container;

  static {
    DEFAULT_VALUE = 0;
  }

  public ViewSelectPackagesBottomsheetBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, AppCompatTextView titleText,
      ImageView iconImage, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.container = container;
  }
}
