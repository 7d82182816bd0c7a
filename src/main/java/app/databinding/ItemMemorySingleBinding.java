/*
 * Abstract binding for a single memory item that stores one card, two image views and two relative
 * layouts as public final fields, and can inflate its own layout. Subclasses hand the views to the
 * constructor in a fixed order, and the fields never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMemorySingleBinding extends ViewDataBinding {
  public final AppCompatImageView badgeView;

  public final AppCompatImageView imageView;

  public static final int ITEM_TYPE = 0;

  public final CardView cardView;

  public final RelativeLayout bottomLayout;

  public final RelativeLayout topLayout;

  /**
   * imageView and badgeView are both AppCompatImageViews, and topLayout and bottomLayout are both
   * RelativeLayouts; swapping either pair still compiles.
   */
  public ItemMemorySingleBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, AppCompatImageView imageView, AppCompatImageView badgeView, RelativeLayout topLayout,
      RelativeLayout bottomLayout) {
    // 0 observed fields, so no field-change listeners are set up for this binding.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.imageView = imageView;
    this.badgeView = badgeView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
  }

    /** Inflates R.layout.item_memory_single, whose binding (from DataBinderMapperImpl) is this type. */
    public static ItemMemorySingleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With a null parent and attachToParent false, the root comes back unattached; a layout
        // whose binding is another class fails the cast.
        return (ItemMemorySingleBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_memory_single, parent, attachToParent);
    }
}
