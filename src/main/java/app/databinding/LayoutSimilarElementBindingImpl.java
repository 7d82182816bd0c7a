/*
 * Concrete binding for the similar-element section, which embeds an included ad section layout.
 * Its own dirty flag covers only this layout. Each lifecycle step is forwarded to includedCard:
 * invalidateAll() invalidates it, hasPendingBindings() also checks it, executeBindings() runs its
 * pending bindings after clearing the local flag, and setLifecycleOwner() passes the owner down.
 * The static block describes the include and the ids of 25 other views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import in.landeno.pregnancy.baby.app.R;

public final class LayoutSimilarElementBindingImpl extends LayoutSimilarElementBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  /**
   * Holds only this layout's state; the included binding tracks its own.
   */
  public long mDirtyFlags;

  static {
    // The 27 slots cover index 0 for the root, index 1 for the include, and indices 2 to 26 for
    // the views with ids listed below.
    sIncludes = new IncludedLayouts(27);
    // Declares that the layout at index 0 contains one include, the ad manager section layout,
    // whose binding sits at index 1.
    sIncludes.setIncludes(0, 
      new String[] {"item_ad_manager_section"},
      new int[] {1},
      new int[] {R.layout.item_ad_manager_section});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.prodCl, 2);
    sViewsWithIds.put(R.id.productCv, 3);
    sViewsWithIds.put(R.id.iv_product, 4);
    sViewsWithIds.put(R.id.tv_product, 5);
    sViewsWithIds.put(R.id.tv_view_item, 6);
    sViewsWithIds.put(R.id.fl_main_heading, 7);
    sViewsWithIds.put(R.id.tv_main_heading, 8);
    sViewsWithIds.put(R.id.cvMain, 9);
    sViewsWithIds.put(R.id.tv_heading, 10);
    sViewsWithIds.put(R.id.viewBottom, 11);
    sViewsWithIds.put(R.id.rv_elements, 12);
    sViewsWithIds.put(R.id.rvViewOnStore, 13);
    sViewsWithIds.put(R.id.storeIcon, 14);
    sViewsWithIds.put(R.id.tvViewOnStore, 15);
    sViewsWithIds.put(R.id.cvMainNew, 16);
    sViewsWithIds.put(R.id.tv_heading_new, 17);
    sViewsWithIds.put(R.id.tv_sub_heading_new, 18);
    sViewsWithIds.put(R.id.viewLine, 19);
    sViewsWithIds.put(R.id.viewBottom_new, 20);
    sViewsWithIds.put(R.id.rv_elements_new, 21);
    sViewsWithIds.put(R.id.rvViewOnStore_new, 22);
    sViewsWithIds.put(R.id.storeIcon_new, 23);
    sViewsWithIds.put(R.id.tvViewOnStore_new, 24);
    sViewsWithIds.put(R.id.cvViewAll, 25);
    sViewsWithIds.put(R.id.tvViewAll, 26);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Lets the nested binding run its own pending work in the same pass.
    executeBindingsOn(includedCard);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the nested layout counts as pending here, even when this binding's own
    // flag is zero.
    if (includedCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2, then marks the included binding dirty before running pending bindings
        // here.
        mDirtyFlags = 0x2L;
    }
    includedCard.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the nested binding on the same lifecycle owner as this one.
    includedCard.setLifecycleOwner(lifecycleOwner);
  }

  public LayoutSimilarElementBindingImpl(DataBindingComponent bindingComponent, View root, AdSectionBinding includedDetails,
      CardView productCv, CardView offerCv, CardView infoCv, FrameLayout mainHeading,
      AppCompatImageView productIv, LinearLayout availableDetailsContainer,
      ConstraintLayout detailsContainer, RecyclerView detailsRecycler, RecyclerView topicRecycler,
      RelativeLayout topContainer, RelativeLayout bottomContainer, TextView subheadingTv,
      TextView viewDetail, TextView productTv, TextView containerTv, TextView viewBottom,
      TextView viewBottomNew, TextView headingTv, View itemSeparator, View containerStart,
      View containerEnd) {
    // Argument order maps the names: includedDetails becomes includedCard, productCv becomes
    // firstCard, offerCv becomes secondCard, infoCv becomes thirdCard, mainHeading becomes
    // frameLayout and productIv becomes imageView. The rest follow the base parameter list in
    // order.
    super(bindingComponent, root, includedDetails
            , productCv, offerCv, infoCv, mainHeading, productIv, availableDetailsContainer, detailsContainer, detailsRecycler, topicRecycler, topContainer, bottomContainer, subheadingTv, viewDetail, productTv, containerTv, viewBottom, viewBottomNew, headingTv, itemSeparator, containerStart, containerEnd
           );
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports success for any variable id without storing anything.
    return true;
  }
}
