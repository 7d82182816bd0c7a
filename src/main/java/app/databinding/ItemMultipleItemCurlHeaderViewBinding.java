/*
 * Abstract binding for a header item that holds eleven views, a card, a LinearLayout, two
 * ConstraintLayouts, two image views, a RecyclerView, three text views and a plain View, in final
 * fields assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMultipleItemCurlHeaderViewBinding extends androidx.databinding.ViewDataBinding {
   public final CardView cardView;
   public final LinearLayout linearContainer;
   public final ConstraintLayout contentLayout;
   public final ImageView iconImage;
   public final AppCompatImageView avatarImage;
   public final ConstraintLayout ctaLayout;
   public final RecyclerView listRecycler;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final TextView captionText;
   public final View spacerView;
   public static final int flags = 0;

   public ItemMultipleItemCurlHeaderViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View countryNameTv3, CardView cardView, LinearLayout alphabetTv, ConstraintLayout contentLayout, ImageView hidden, AppCompatImageView hiddenApp, ConstraintLayout lng_view, RecyclerView countryScrollRec, AppCompatTextView countryNameTv, AppCompatTextView countryNameTv4, TextView countryNameTv5) {
      // 0 is the local field count passed to ViewDataBinding, matching flags.
      super(bindingComponent, root, 0);
      // Constructor parameter names do not match fields: the first view argument, countryNameTv3,
      // is a plain View stored in spacerView, and the rest map by position, for example lng_view
      // to ctaLayout and countryScrollRec to listRecycler.
      this.spacerView = countryNameTv3;
      this.cardView = cardView;
      this.linearContainer = alphabetTv;
      this.contentLayout = contentLayout;
      this.iconImage = hidden;
      this.avatarImage = hiddenApp;
      this.ctaLayout = lng_view;
      this.listRecycler = countryScrollRec;
      this.titleText = countryNameTv;
      this.subtitleText = countryNameTv4;
      this.captionText = countryNameTv5;
   }
}
