/*
 * Holds eight views of the diaper-count card as final fields and offers inflate, which builds the
 * binding from the item_diaper_count layout without attaching it. ItemDiaperCountBindingImpl finds
 * the views and passes them in, and no observed fields are registered.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public abstract class ItemDiaperCountBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Names don't follow the ids: root gets clMarquee, imageFirst gets ivBgMain, imageSecond gets
   * ivBgSection and imageThird gets ivTitleIcon. Likewise, itemRow gets llCount, recyclerList gets
   * rvMarquee and countText gets tvTitleIcon.
   */
  public final ConstraintLayout root;
  public final CardView cardContainer;
  public final AppCompatImageView imageFirst;
  public final AppCompatImageView imageSecond;
  public final AppCompatImageView imageThird;
  public final LinearLayout itemRow;
  public final RecyclerView recyclerList;
  public final TextView countText;

  /**
   * Three AppCompatImageView parameters sit side by side, so a swapped argument still compiles but
   * shows the wrong image.
   */
  public ItemDiaperCountBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, CardView cardContainer,
      AppCompatImageView imageFirst, AppCompatImageView imageSecond, AppCompatImageView imageThird,
      LinearLayout itemRow, RecyclerView recyclerList, TextView countText) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.cardContainer = cardContainer;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.itemRow = itemRow;
    this.recyclerList = recyclerList;
    this.countText = countText;
  }

  // inflates the diaper count item without attaching it to the parent
  public static ItemDiaperCountBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
    // Always inflates R.layout.item_diaper_count. The cast throws ClassCastException if the
    // binding returned for it is not a ItemDiaperCountBinding.
    return (ItemDiaperCountBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_diaper_count, parent, false);
  }
}
