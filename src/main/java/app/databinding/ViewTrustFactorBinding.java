/*
 * Abstract binding that keeps the layout's single RecyclerView; the constructor passes the
 * component and root to ViewDataBinding and stores the list exactly as given.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTrustFactorBinding extends ViewDataBinding {
   /**
    * Assigned in a static block, so it is not a compile-time constant.
    */
   public static final int DEFAULT_VALUE;
   public final RecyclerView recyclerView;

   static {
      DEFAULT_VALUE = 0;
   }

   public ViewTrustFactorBinding(DataBindingComponent component, View view, RecyclerView recyclerView) {
      // The 0 tells ViewDataBinding there are no observed fields to track.
      super(component, view, 0);
      this.recyclerView = recyclerView;
   }
}
