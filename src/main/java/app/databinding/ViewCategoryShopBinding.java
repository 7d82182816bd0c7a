/*
 * Holds an icon, a label and a root ConstraintLayout for a subclass, with no observable fields
 * registered.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCategoryShopBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final AppCompatImageView ivIcon;

  public final ConstraintLayout clRoot;

  public final TextView tvLabel;

  static {
    // Assigned here rather than at the declaration, so DEFAULT_VALUE is not a compile-time
    // constant and reading it initialises this class.
    DEFAULT_VALUE = 0;
  }

  public ViewCategoryShopBinding(View root, TextView tvLabel, AppCompatImageView ivIcon,
      ConstraintLayout clRoot, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    this.ivIcon = ivIcon;
    this.clRoot = clRoot;
    this.tvLabel = tvLabel;
  }
}
