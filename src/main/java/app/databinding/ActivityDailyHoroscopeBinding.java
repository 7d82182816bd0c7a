/*
 * Abstract binding that keeps a RecyclerView, a SwitchCompat and a ContentBinding for an included
 * card, all set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.ContentBinding;

public abstract class ActivityDailyHoroscopeBinding extends androidx.databinding.ViewDataBinding {
   public final RecyclerView itemList;
   public final ContentBinding toggleView;
   public final SwitchCompat switchView;

   /**
    * Arguments come as toggleView, itemList, switchView, which differs from the field order.
    */
   public ActivityDailyHoroscopeBinding(androidx.databinding.DataBindingComponent component, View root, ContentBinding toggleView, RecyclerView itemList, SwitchCompat switchView) {
      super(component, root, 0);
      this.toggleView = toggleView;
      this.itemList = itemList;
      this.switchView = switchView;
   }
}
