/*
 * Collects the views of a card layout by id and exposes them through the superclass fields. The
 * single-argument constructor maps the root's children into an array using viewIds, and the
 * private constructor casts thirteen of those slots and hands them on. State is one dirty word
 * guarded by the instance monitor: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * 17-slot layout with no includes. Slot 0 is the root ConstraintLayout and slots 1 to 16 map from
 * viewIds.
 */
public final
class SelectFaqItemBindingImpl extends SelectFaqItemBinding {

  public static final SparseIntArray viewIds;

  /**
   * -1 marks every bit until the constructor's invalidateAll sets it to 1, and executeBindings
   * later clears it to 0.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.clTopStrip, 1);
    viewIds.put(R.id.headingFaq, 2);
    viewIds.put(R.id.faqImage, 3);
    viewIds.put(R.id.subHeading, 4);
    viewIds.put(R.id.rvBullets, 5);
    viewIds.put(R.id.faqCta, 6);
    viewIds.put(R.id.cta1, 7);
    viewIds.put(R.id.tvcta1, 8);
    viewIds.put(R.id.cvCta, 9);
    viewIds.put(R.id.tvcta2, 10);
    viewIds.put(R.id.view1, 11);
    viewIds.put(R.id.clHelpful, 12);
    viewIds.put(R.id.heading, 13);
    viewIds.put(R.id.subheading, 14);
    viewIds.put(R.id.yesCta, 15);
    viewIds.put(R.id.noCta, 16);
  }

  public SelectFaqItemBindingImpl(View root) {
    // 17 is one above the highest slot, 16, so an id added past 16 needs this raised.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 17, null, viewIds));
  }

  /**
   * Slots are picked by view id, not by field order: rootLayout gets slot 12, which viewIds
   * assigns to R.id.clHelpful, while the slot-0 root only has its tag cleared.
   */
  private SelectFaqItemBindingImpl(View root, Object[] bindings) {
    // Each cast must match the view type at that slot in the layout, or construction fails with
    // ClassCastException.
    super(null, root, (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[1], (CardView) bindings[7], (CardView) bindings[9],
        (ConstraintLayout) bindings[6], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[16], (TextView) bindings[4], (TextView) bindings[8],
        (TextView) bindings[10], (View) bindings[11], (TextView) bindings[15]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
      synchronized (this) {
          dirtyFlags = 0L;
      }
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized (this) {
          dirtyFlags = 1L;
      }
      // Runs after the lock is released, so the monitor is not held during the rebind request.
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
