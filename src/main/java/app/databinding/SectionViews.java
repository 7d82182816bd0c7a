/*
 * Bundles a section's title text view, constraint layout and recycler list as final fields, set
 * once by the constructor.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionViews {
   public final ConstraintLayout layout;
   public final RecyclerView recycler;
   public final AppCompatTextView title;

   /**
    * Parameter order differs from field order, so callers pass the title before the layout and
    * list.
    */
   public SectionViews(AppCompatTextView title, ConstraintLayout layout, RecyclerView recycler) {
      this.layout = layout;
      this.title = title;
      this.recycler = recycler;
   }
}
