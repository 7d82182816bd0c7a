/*
 * Concrete binding for ItemEstimatedPeriodDataBinding. viewIds maps 27 view ids to slots,
 * mapBindings gathers the matching views under the root, and the private constructor casts 18 of
 * them into the superclass fields in parameter order. Slots 9, 14, 15, 16, 19, 20, 21, 24 and 26
 * are filled but handed to no field. Nothing is bound, so the dirty flags only go from -1 to 1 in
 * the constructor and to 0 in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binds a 28-slot layout with no included layouts. Slot 0 is the root LinearLayout and slots 1 to
 * 27 come from viewIds.
 */
public final
class ItemEstimatedPeriodDataBindingImpl extends ItemEstimatedPeriodDataBinding {

  /**
   * Assigned once in the static block, which runs before any constructor. mapBindings reads it to
   * place each view by its id.
   */
  public static final SparseIntArray viewIds;

  /**
   * Every bit is set, so the binding reports pending work until the constructor's invalidateAll
   * replaces the value with 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.todayCl, 1);
    viewIds.put(R.id.tvToday, 2);
    viewIds.put(R.id.selectedDate, 3);
    viewIds.put(R.id.logPeriod, 4);
    viewIds.put(R.id.chanceCl, 5);
    // This id comes from a different R class than the others in this table.
    viewIds.put(com.landeno.dalnolor.R.id.tvChance, 6);
    viewIds.put(R.id.ivChance, 7);
    viewIds.put(R.id.pregnancyCl, 8);
    viewIds.put(R.id.daysLL, 9);
    viewIds.put(R.id.daysLeftTv, 10);
    viewIds.put(R.id.trimesterTv, 11);
    viewIds.put(R.id.dueDateTv, 12);
    viewIds.put(R.id.predictedPeriodCl, 13);
    viewIds.put(R.id.ivPerdictedPeriod, 14);
    viewIds.put(R.id.tvPredictedPeriod, 15);
    viewIds.put(R.id.dashLine, 16);
    viewIds.put(R.id.tvPredictedPeriodDate, 17);
    viewIds.put(R.id.predictedOvulationCl, 18);
    viewIds.put(R.id.ivPerdictedOvu, 19);
    viewIds.put(R.id.tvPredictedOvu, 20);
    viewIds.put(R.id.dashLineOvu, 21);
    viewIds.put(R.id.tvPredictedOvuDate, 22);
    viewIds.put(R.id.tipsCv, 23);
    viewIds.put(R.id.ivBulb, 24);
    viewIds.put(R.id.tvTitle, 25);
    viewIds.put(R.id.arrow, 26);
    viewIds.put(R.id.tvTip, 27);
  }

  public ItemEstimatedPeriodDataBindingImpl(View root) {
    // null because this layout has no included layouts. 28 must stay one above the highest slot,
    // 27.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 28, null, viewIds));
  }

  private ItemEstimatedPeriodDataBindingImpl(View root, Object[] bindings) {
    // Parameter order, not names, decides the wiring. Slot 5 goes to chanceCl and slot 18 to the
    // leftLayout parameter. Slot 13 goes to rightLayout, which is stored in predictedPeriodCl, and
    // slot 1 goes to todayCl. The root at slot 0 is cast to LinearLayout next, and the superclass
    // has no field for it.
    super(null, root, (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[12],
          (AppCompatImageView) bindings[7], (TextView) bindings[4], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[13],
          (ConstraintLayout) bindings[8], (TextView) bindings[3], (CardView) bindings[23], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[11], (TextView) bindings[6],
          (TextView) bindings[22], (TextView) bindings[17], (TextView) bindings[27], (TextView) bindings[25], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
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
          // Any nonzero value makes M return true, and S is called with the flag already set.
          dirtyFlags = 1L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, and the base constructor was given 0 observed fields, so no field change marks
    // this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value and stores nothing.
    return true;
  }
}
