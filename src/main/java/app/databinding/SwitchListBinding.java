package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.ContentBinding;

public abstract class SwitchListBinding extends p4.f_2 {
   public final RecyclerView itemList;
   public final ContentBinding toggleView;
   public final SwitchCompat switchView;

   /**
    * toggleView is a nested binding, not a View. It and the two views are stored as given.
    */
   public SwitchListBinding(p4.b_2 component, View root, ContentBinding toggleView, RecyclerView itemList, SwitchCompat switchView) {
      super(root, 0, component);
      this.toggleView = toggleView;
      this.itemList = itemList;
      this.switchView = switchView;
   }
}
