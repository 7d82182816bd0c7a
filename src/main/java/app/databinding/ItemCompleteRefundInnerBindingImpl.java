/*
 * Finds the refund row's views and wires them into ItemCompleteRefundInnerBinding. mapBindings
 * fills a 26-slot array. The private constructor passes 21 views up and casts four containers it
 * does not keep. It then clears the root's tag, tags the root with this binding and calls
 * invalidateAll. One long dirty flag, read and written under the instance lock, is the only state,
 * and with no variables or observed fields executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ItemCompleteRefundInnerBindingImpl extends ItemCompleteRefundInnerBinding {
  // Maps view ids to their index in the bound views array.
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts with every bit set, so hasPendingBindings() reports true before anything is bound. invalidateAll() in the
   * constructor then sets it to 0x1.
   */
  public long dirtyFlags = -1L;

  static {
    // Index 0 is reserved for the layout's root element, so the ids take 1 to 25 and the array
    // needs 26 slots.
    viewIdMap.put(R.id.cvMain, 1);
    viewIdMap.put(R.id.clMain, 2);
    viewIdMap.put(R.id.clTopStrip, 3);
    viewIdMap.put(R.id.tvProdName, 4);
    viewIdMap.put(R.id.ivProdIcon, 5);
    viewIdMap.put(R.id.viewSeparation1, 6);
    viewIdMap.put(R.id.clBottomStrip, 7);
    viewIdMap.put(R.id.tvSource, 8);
    viewIdMap.put(R.id.tvOrderId, 9);
    viewIdMap.put(R.id.tvCompleted, 10);
    viewIdMap.put(R.id.tvRefundStatus, 11);
    viewIdMap.put(R.id.cvStatus, 12);
    viewIdMap.put(R.id.tvStatus, 13);
    viewIdMap.put(R.id.tvAmount, 14);
    viewIdMap.put(R.id.viewSeparation2, 15);
    viewIdMap.put(R.id.clExpanded, 16);
    viewIdMap.put(R.id.rvStatus, 17);
    viewIdMap.put(R.id.viewSeparation3, 18);
    viewIdMap.put(R.id.tvRefundReceived, 19);
    viewIdMap.put(R.id.tvRefundYes, 20);
    viewIdMap.put(R.id.tvRefundNo, 21);
    viewIdMap.put(R.id.viewSeparation4, 22);
    viewIdMap.put(R.id.clViewAllDetails, 23);
    viewIdMap.put(R.id.tvViewAll, 24);
    viewIdMap.put(R.id.ivArrow, 25);
  }

  public ItemCompleteRefundInnerBindingImpl(View root) {
    // mapBindings walks the inflated tree once, with no component and no included layouts, and
    // puts each mapped view at its index. The 26 must stay one above the largest index, 25.
    this(root, ViewDataBinding.mapBindings(null, root, 26, null, viewIdMap));
  }

  private ItemCompleteRefundInnerBindingImpl(View root, Object[] bindings) {
    // Arguments follow the base's parameter order, not the index order, and the names do not match
    // the ids: layoutRoot gets clExpanded (16), contentLayout clViewAllDetails (23), productImage
    // ivArrow (25), titleText tvAmount (14), ratingText tvProdName (4) and returnText tvViewAll
    // (24).
    super(null, root, (ConstraintLayout) bindings[16],
            (ConstraintLayout) bindings[23], (CardView) bindings[12],
            (ImageView) bindings[25], (ShapeableImageView) bindings[5], (RecyclerView) bindings[17],
            (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[9],
            (TextView) bindings[4], (TextView) bindings[21], (TextView) bindings[19],
            (TextView) bindings[11], (TextView) bindings[20], (TextView) bindings[8],
            (TextView) bindings[13], (TextView) bindings[24], (View) bindings[6],
            (View) bindings[15], (View) bindings[18], (View) bindings[22]);
    // Views in the layout that are not exposed as fields.
    ConstraintLayout clBottomStrip = (ConstraintLayout) bindings[7];
    // The casts still run, so a view whose type changes in the layout fails here, at construction.
    ConstraintLayout clMain = (ConstraintLayout) bindings[2];
    ConstraintLayout clTopStrip = (ConstraintLayout) bindings[3];
    CardView cvMain = (CardView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding after its layout tag was cleared, so the binding can be
    // looked up from the view later.
    setRootTag(root);
    // Runs last, once every field is set. It moves dirtyFlags from -1 to 0x1 and schedules a
    // rebind.
    invalidateAll();
  }

  // Clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  // Reports whether any dirty flag is set.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // Marks the binding dirty and requests a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1;
    }
    requestRebind();
  }

  /**
   * The base was given zero observed fields, so no change ever arrives here to handle.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

    /** Inflates item_complete_refund_inner, the layout this binding is generated for. */
    public static ItemCompleteRefundInnerBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast to this class is unchecked and takes place at the caller, through the inferred
        // generic type. If the framework returns another binding class for this layout, a
        // ClassCastException follows.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_complete_refund_inner, root, attachToRoot);
    }
}
