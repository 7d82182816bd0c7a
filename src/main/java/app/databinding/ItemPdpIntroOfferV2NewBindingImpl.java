package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for the price info layout. Unlike ItemOrderSuccessNpsRatingBindingImpl, it takes its views directly and
 * its constructor never calls invalidateAll().
 */
public final class ItemPdpIntroOfferV2NewBindingImpl extends ItemPdpIntroOfferV2NewBinding {
  /**
   * Has no initializer, so it starts at 0. hasPendingBindings() reports nothing pending until invalidateAll() is called.
   */
  public long dirtyFlags;

  /**
   * Slots 1 to 20. With slot 0 left for the root, an array indexed through this map needs at least
   * 21 entries.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.shimmerTv, 1);
    VIEW_IDS.put(R.id.cvIntroOffer, 2);
    VIEW_IDS.put(R.id.tvIntroOffer, 3);
    VIEW_IDS.put(R.id.llPriceInfo, 4);
    VIEW_IDS.put(R.id.tvMRPText, 5);
    VIEW_IDS.put(R.id.strikedTv, 6);
    VIEW_IDS.put(R.id.currencyTv, 7);
    VIEW_IDS.put(R.id.priceTv, 8);
    VIEW_IDS.put(R.id.baseDiscountTv, 9);
    VIEW_IDS.put(R.id.baseDiscountTvLoader, 10);
    VIEW_IDS.put(R.id.basePlusIv, 11);
    VIEW_IDS.put(R.id.coinDiscountTv, 12);
    VIEW_IDS.put(R.id.coinDiscountIv, 13);
    VIEW_IDS.put(R.id.coinDiscountTvLoader, 14);
    VIEW_IDS.put(R.id.mainLlLoader, 15);
    VIEW_IDS.put(R.id.tvPricePerUnit, 16);
    VIEW_IDS.put(R.id.tvIncOfTax, 17);
    VIEW_IDS.put(R.id.clOfferApplicable, 18);
    VIEW_IDS.put(R.id.imageView23, 19);
    VIEW_IDS.put(R.id.offerApplicable, 20);
  }

  // Clears the dirty flags; this layout has no variables to bind
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  // Tells whether a rebind is still pending
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  // Marks everything dirty and schedules a rebind
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    // requestRebind() runs only after the lock is released.
    requestRebind();
  }

  /**
   * Every argument goes straight to ItemPdpIntroOfferV2NewBinding in the same order. The four info TextViews
   * at the end are told apart only by position.
   */
  public ItemPdpIntroOfferV2NewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView baseDiscountText,
      LoaderTextView baseDiscountLoader, AppCompatImageView basePlusIcon, ConstraintLayout offerApplicableLayout,
      AppCompatImageView coinDiscountIcon, TextView coinDiscountText, LoaderTextView coinDiscountLoader,
      TextView currencyText, CardView introOfferCard, LinearLayout priceInfoLayout, TextView offerApplicableText,
      TextView currencyTv, ShimmerFrameLayout shimmerTv, TextView firstInfoText, TextView secondInfoText,
      TextView thirdInfoText, TextView fourthInfoText) {
    super(bindingComponent, root, baseDiscountText, baseDiscountLoader, basePlusIcon, offerApplicableLayout,
        coinDiscountIcon, coinDiscountText, coinDiscountLoader, currencyText, introOfferCard, priceInfoLayout,
        offerApplicableText, currencyTv, shimmerTv, firstInfoText, secondInfoText, thirdInfoText,
        fourthInfoText);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
