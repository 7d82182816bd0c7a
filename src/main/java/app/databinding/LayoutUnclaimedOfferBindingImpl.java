/*
 * Builds the unclaimed offer binding from an inflated root. mapBindings fills 17 slots, with the
 * root at slot 0 and sixteen ids in slots 1 to 16. The private constructor casts ten of those
 * slots into the base fields and casts seven more into locals, then clears the root's tag and
 * stores this binding as the root's tag. It ends by calling invalidateAll, after which dirtyFlags
 * is the state shared by the rebind methods under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;

@SuppressWarnings("all")
public final class LayoutUnclaimedOfferBindingImpl extends LayoutUnclaimedOfferBinding {

  /**
   * The slot numbers here are the indexes the private constructor casts from, so changing one
   * entry means changing the matching cast.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvOffers, 1);
    sViewsWithIds.put(R.id.textView17, 2);
    sViewsWithIds.put(R.id.offerImage, 3);
    sViewsWithIds.put(R.id.tvOfferName, 4);
    sViewsWithIds.put(R.id.tvOfferDescription, 5);
    sViewsWithIds.put(R.id.tvOfferExpiresIn, 6);
    sViewsWithIds.put(R.id.cvShopNow, 7);
    sViewsWithIds.put(R.id.tvOfferPopupContinue, 8);
    sViewsWithIds.put(R.id.tvTNC, 9);
    sViewsWithIds.put(R.id.constraintLayout17, 10);
    sViewsWithIds.put(R.id.llUserBoughtImageLayout, 11);
    sViewsWithIds.put(R.id.clUserBoughtImageLayout, 12);
    sViewsWithIds.put(R.id.circularImage1, 13);
    sViewsWithIds.put(R.id.circularImage2, 14);
    sViewsWithIds.put(R.id.circularImage3, 15);
    sViewsWithIds.put(R.id.tvUserAlsoWon, 16);
  }

  /**
   * Starts at -1, which counts as pending, until invalidateAll in the constructor stores 1.
   */
  public long dirtyFlags = -1L;

  public LayoutUnclaimedOfferBindingImpl(View v) {
    // 17 slots: one for the root and one for each of the sixteen ids in sViewsWithIds.
    this(v, mapBindings(null, v, 17, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the base binding.
  private LayoutUnclaimedOfferBindingImpl(View v, Object[] bindings) {
    // By position: the avatars get slots 13 to 15, rootLayout slot 0, cardView slot 7 (cvShopNow),
    // imageView slot 3, nameView slot 5 (tvOfferDescription), subtitleView slot 6, detailView slot
    // 4 (tvOfferName) and footerView slot 9 (tvTNC).
    super(null, v, (CircularImageView) bindings[13], (CircularImageView) bindings[14], (CircularImageView) bindings[15],
            (ConstraintLayout) bindings[0], (CardView) bindings[7], (ImageView) bindings[3], (TextView) bindings[5],
            (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[9]);
    // These casts check the view types in the layout. If a view at one of these slots changes
    // type, construction throws ClassCastException here, even though the locals are not read
    // again.
    ConstraintLayout userBoughtImageLayout = (ConstraintLayout) bindings[12];
    ConstraintLayout constraintLayout17 = (ConstraintLayout) bindings[10];
    CardView offersCard = (CardView) bindings[1];
    LinearLayout userBoughtImages = (LinearLayout) bindings[11];
    TextView titleText = (TextView) bindings[2];
    TextView continueText = (TextView) bindings[8];
    TextView userAlsoWonText = (TextView) bindings[16];
    // rootLayout is the field that super set from slot 0. Clearing its tag removes the tag set
    // during inflation before the binding itself is stored as the root's tag.
    rootLayout.setTag(null);
    setRootTag(v);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the only work, because nothing is bound to the views.
        dirtyFlags = 0L;
    }

  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          // Any nonzero value counts, so a pending state is reported from construction until
          // executeBindings runs.
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
        dirtyFlags = 0x1L;
      }
      // The rebind is requested outside the lock.
      requestRebind();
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
