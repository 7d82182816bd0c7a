/*
 * Abstract holder for a title, an icon, a list and a nested loading-animation binding, each set
 * once from the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGeneralImageListBinding extends androidx.databinding.ViewDataBinding {
   /**
    * Holds the included LayoutLoadingAnimBinding, to which ActivityGeneralImageListBindingImpl
    * forwards invalidate, execute, pending checks and the lifecycle owner.
    */
   public final LayoutLoadingAnimBinding actionButton;
   public final RecyclerView itemList;
   public final AppCompatImageView iconView;
   public final TextView titleView;

   public ActivityGeneralImageListBinding(androidx.databinding.DataBindingComponent component, View root, TextView titleView, AppCompatImageView iconView, LayoutLoadingAnimBinding actionButton, RecyclerView itemList) {
      // Passes 1 to the superclass where most bases here pass 0. actionButton is a nested binding,
      // not a View.
      super(component, root, 1);
      this.titleView = titleView;
      this.iconView = iconView;
      this.actionButton = actionButton;
      this.itemList = itemList;
   }
}
