/*
 * Holds five view references for the item_pdp_available_offers_new layout, each set once by the
 * constructor and never replaced afterwards. The static inflate() builds a binding by inflating
 * that layout without attaching it to the given parent, then returns it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPdpAvailableOffersNewBinding extends ViewDataBinding {
   public final CardView cardView;
   public final RelativeLayout relativeLayout;
   public final RecyclerView recyclerView;
   public final TextView subtitleText;
   public final TextView titleText;

   /**
    * Title comes before subtitle in the parameters, though the fields are declared the other way
    * round. Both are TextView, so a swapped call still compiles. The 0 passed up is the local
    * field count, since no observable fields are tracked.
    */
   public ItemPdpAvailableOffersNewBinding(DataBindingComponent component, View view, CardView cardView, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
      super(component, view, 0);
      this.cardView = cardView;
      this.relativeLayout = relativeLayout;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   /**
    * Uses item_pdp_available_offers_new with false as the last argument. The result is cast, so
    * anything other than an ItemPdpAvailableOffersNewBinding throws ClassCastException.
    */
   public static ItemPdpAvailableOffersNewBinding inflate(LayoutInflater inflater, ViewGroup group) {
      // Passing false means group only supplies layout parameters; the caller must add the
      // returned root view itself.
      return (ItemPdpAvailableOffersNewBinding) DataBindingUtil.inflate(inflater, R.layout.item_pdp_available_offers_new, group, false);
   }
}
