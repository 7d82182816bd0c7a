/*
 * Gives typed access to a layout's RelativeLayout container and its RecyclerView; the constructor
 * stores both and registers zero observed fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSubstageSelectorBinding extends ViewDataBinding {
   /**
    * Zero, matching the literal count the constructor passes to super.
    */
   public static final int localFieldCount = 0;
   public final RelativeLayout layout;
   public final RecyclerView recycler;

   public ViewSubstageSelectorBinding(DataBindingComponent localComponent, View localView, RelativeLayout layout, RecyclerView view) {
      super(localComponent, localView, 0);
      this.layout = layout;
      this.recycler = view;
   }
}
