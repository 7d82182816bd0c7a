package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binds the rating dialog layout. Views are looked up through VIEW_IDS and passed to ItemOrderSuccessNpsRatingBinding
 * by position.
 */
public final class ItemOrderSuccessNpsRatingBindingImpl extends ItemOrderSuccessNpsRatingBinding {
  /**
   * All bits start set, so hasPendingBindings() reports a pending rebind even before invalidateAll() has run.
   */
  public long dirtyFlags = -1L;

  /**
   * Maps each view id to its slot in the bindings array, from 1 to 23. Slot 0 has no entry and is
   * read as the outer ConstraintLayout. Each slot must stay unique, or two casts would get the
   * same view.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.ratingCl, 1);
    VIEW_IDS.put(R.id.tvTitle, 2);
    VIEW_IDS.put(R.id.tvSubtitle, 3);
    VIEW_IDS.put(R.id.llStars, 4);
    VIEW_IDS.put(R.id.llHorrible, 5);
    VIEW_IDS.put(R.id.ivHorrible, 6);
    VIEW_IDS.put(R.id.llBad, 7);
    VIEW_IDS.put(R.id.ivBad, 8);
    VIEW_IDS.put(R.id.llAverage, 9);
    VIEW_IDS.put(R.id.ivAverage, 10);
    VIEW_IDS.put(R.id.llGood, 11);
    VIEW_IDS.put(R.id.ivGood, 12);
    VIEW_IDS.put(R.id.llExcellent, 13);
    VIEW_IDS.put(R.id.ivExcellent, 14);
    VIEW_IDS.put(R.id.llFeedback, 15);
    VIEW_IDS.put(R.id.commentTv, 16);
    VIEW_IDS.put(R.id.etRating, 17);
    VIEW_IDS.put(R.id.cvFeedback, 18);
    VIEW_IDS.put(R.id.cta, 19);
    VIEW_IDS.put(R.id.thankyouCl, 20);
    VIEW_IDS.put(R.id.thankIv, 21);
    VIEW_IDS.put(R.id.headingTv, 22);
    VIEW_IDS.put(R.id.subHeadingTv, 23);
  }

  public ItemOrderSuccessNpsRatingBindingImpl(View view) {
    // The constructor reads bindings[0] through bindings[23], so this size must be at least 24:
    // the top slot, 23, plus one.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 24, null, VIEW_IDS));
  }
  private ItemOrderSuccessNpsRatingBindingImpl(View root, Object[] bindings) {
    // Arguments are matched by position, and many share a type. Swapping two TextViews or two
    // image views still compiles but binds the wrong view. That is why the slot numbers here
    // follow the parameter list, not VIEW_IDS order.
    super(null, root
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[19]
      , (androidx.cardview.widget.CardView) bindings[18]
      , (android.widget.EditText) bindings[17]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    // llStars has no field in the base binding; the cast only checks its type
    LinearLayout starsLayout = (LinearLayout) bindings[4];
    this.layoutOne.setTag(null);
    setRootTag(root);
    // This runs last, after setRootTag(root) and the tag reset. It replaces the initial -1 with 1.
    invalidateAll();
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
    // requestRebind() is called only after the lock is released, so the lock is never held while it runs.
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
