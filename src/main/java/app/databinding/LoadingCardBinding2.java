package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the views of a card with a loading placeholder; every field is final and set
 * once, here.
 */
public abstract class LoadingCardBinding2 extends ViewDataBinding {
   public static final int localFieldCount = 0;
   public final CardView card;
   public final View divider;
   public final TextView discount;
   public final ConstraintLayout container;
   public final ConstraintLayout header;
   public final LoaderTextView loader;
   public final RecyclerView list;
   public final TextView price;
   public final TextView title;
   public final View topLine;
   public final View bottomLine;
   public final TextView oldPrice;
   public final TextView body;
   public final TextView subtitle;

   /**
    * Arguments bind by position, in an order that differs from the field order. Several are
    * TextView, so a swapped pair still compiles and wires the wrong view.
    */
   public LoadingCardBinding2(DataBindingComponent localBindingComponent, View localView, TextView title, ConstraintLayout container, CardView card, ConstraintLayout header, LoaderTextView loader, RecyclerView list, View divider, TextView subtitle, TextView body, TextView price, TextView oldPrice, TextView discount, View topLine, View bottomLine) {
      super(localBindingComponent, localView, 0);
      this.title = title;
      this.container = container;
      this.card = card;
      this.header = header;
      this.loader = loader;
      this.list = list;
      this.divider = divider;
      this.subtitle = subtitle;
      this.body = body;
      this.price = price;
      this.oldPrice = oldPrice;
      this.discount = discount;
      this.topLine = topLine;
      this.bottomLine = bottomLine;
   }
}
