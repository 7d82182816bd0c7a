package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding the detailed card views. All fields are final and set once in the constructor.
 */
public abstract class DetailedCardBinding extends androidx.databinding.ViewDataBinding {
   public final RecyclerView recyclerList;
   public final LinearLayout featureList;
   public final ConstraintLayout contentLayout;
   public final TextView valueView;
   public final View dividerFirst;
   public final View dividerSecond;
   public static final int typeId = 0;
   public final AppCompatImageView iconView;
   public final AppCompatTextView rightLabel;
   public final AppCompatTextView leftLabel;
   public final CardView cardRoot;
   public final TextView heading;
   public final AppCompatTextView description;

   /**
    * The parameter order differs from the field order, so callers must follow the parameter list.
    * Swapping the two AppCompatTextView labels or the two divider Views compiles without
    * complaint.
    */
   public DetailedCardBinding(androidx.databinding.DataBindingComponent component, View root, TextView heading, AppCompatTextView description, CardView cardRoot, TextView valueView, AppCompatImageView iconView, LinearLayout featureList, RecyclerView recyclerList, ConstraintLayout contentLayout, AppCompatTextView leftLabel, AppCompatTextView rightLabel, View dividerFirst, View dividerSecond) {
      super(component, root, 0);
      this.heading = heading;
      this.description = description;
      this.cardRoot = cardRoot;
      this.valueView = valueView;
      this.iconView = iconView;
      this.featureList = featureList;
      this.recyclerList = recyclerList;
      this.contentLayout = contentLayout;
      this.leftLabel = leftLabel;
      this.rightLabel = rightLabel;
      this.dividerFirst = dividerFirst;
      this.dividerSecond = dividerSecond;
   }
}
