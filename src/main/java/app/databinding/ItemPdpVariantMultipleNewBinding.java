/*
 * Gives typed access to the views of a variant section with a size-chart link, a nested list and a
 * talk-to block. The constructor stores twelve views passed in already resolved and registers the
 * root with ViewDataBinding, tracking no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPdpVariantMultipleNewBinding extends androidx.databinding.ViewDataBinding {
   public final RecyclerView sizeNestedRv;
   public final LinearLayout llSizeChartNew;
   public final ConstraintLayout talkToCl;
   public final TextView featureText;
   public final View view;
   public final View viewSeparation;
   /**
    * A compile-time constant 0 declared among the instance fields; it is inlined wherever it is
    * used.
    */
   public static final int typeId = 0;
   public final AppCompatImageView iconView;
   public final AppCompatTextView tvViewSizeChart;
   public final AppCompatTextView titleTv;
   public final CardView cardView;
   public final TextView bodyTv;
   public final AppCompatTextView description;

   /**
    * Argument order here is mostly alphabetical and differs from the field declaration order, so
    * callers must follow this list, not the field list.
    */
   public ItemPdpVariantMultipleNewBinding(androidx.databinding.DataBindingComponent component, View root, TextView bodyTv, AppCompatTextView description, CardView cardView, TextView featureText, AppCompatImageView iconView, LinearLayout llSizeChartNew, RecyclerView sizeNestedRv, ConstraintLayout talkToCl, AppCompatTextView titleTv, AppCompatTextView tvViewSizeChart, View view, View viewSeparation) {
      // Zero observable local fields.
      super(component, root, 0);
      this.bodyTv = bodyTv;
      this.description = description;
      this.cardView = cardView;
      this.featureText = featureText;
      this.iconView = iconView;
      this.llSizeChartNew = llSizeChartNew;
      this.sizeNestedRv = sizeNestedRv;
      this.talkToCl = talkToCl;
      this.titleTv = titleTv;
      this.tvViewSizeChart = tvViewSizeChart;
      this.view = view;
      this.viewSeparation = viewSeparation;
   }
}
