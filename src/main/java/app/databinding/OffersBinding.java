package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import p4.b_2;
import p4.c_2;
import p4.f_2;

public abstract class OffersBinding extends f_2 {
   public final CardView cardView;
   public final RelativeLayout relativeLayout;
   public final RecyclerView recyclerView;
   public final TextView subtitleText;
   public final TextView titleText;

   public OffersBinding(b_2 component, View view, CardView cardView, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
      super(view, 0, component);
      this.cardView = cardView;
      this.relativeLayout = relativeLayout;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   /**
    * Uses item_pdp_available_offers_new with false as the last argument. The result is cast, so
    * anything other than an OffersBinding throws ClassCastException.
    */
   public static OffersBinding inflate(LayoutInflater inflater, ViewGroup group) {
      return (OffersBinding) c_2.c(inflater, R.layout.item_pdp_available_offers_new, group, false);
   }
}
