/*
 * Maps the inflated dialog tree into a nine-slot array, passes the typed slots to the parent
 * constructor, and registers the included layout's binding as a child of this one. Dirty state
 * spans both bindings: executeBindings clears this binding's flag and then flushes the child,
 * hasPendingBindings checks this flag and then the child's, and invalidateAll marks both before
 * requesting one rebind. No variable or observable field feeds any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class DialogChooseFreeGiftNewBindingImpl extends DialogChooseFreeGiftNewBinding {
  /**
   * Sized 9 to match the slot count passed to mapBindings, indices 0 through 8.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    // The include sits at index 1 under root slot 0. That is why VIEW_IDS starts at 2 and why
    // bindings[1] is cast to LayoutLoadingAnimFreebieNewBinding.
    INCLUDES.setIncludes(0, new String[]{"layout_loading_anim_freebie_new"}, new int[]{1}, new int[]{R.layout.layout_loading_anim_freebie_new});
    VIEW_IDS.put(R.id.ivBack, 2);
    VIEW_IDS.put(R.id.clHeading, 3);
    VIEW_IDS.put(R.id.tvHeading, 4);
    VIEW_IDS.put(R.id.tvSubHeading, 5);
    VIEW_IDS.put(R.id.rvCards, 6);
    VIEW_IDS.put(R.id.ll_page_indicator, 7);
    VIEW_IDS.put(R.id.bottomHeading, 8);
  }

  /**
   * -1 sets every bit, so the binding counts as dirty before the constructor's invalidateAll
   * narrows it to 0x2.
   */
  public long dirtyFlags = -1;

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    executeBindingsOn(itemsHolder);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A child with pending work makes the parent report true even after its own flag has reached
    // 0.
    if (itemsHolder.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    itemsHolder.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemsHolder.setLifecycleOwner(lifecycleOwner);
  }

  public DialogChooseFreeGiftNewBindingImpl(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, INCLUDES, VIEW_IDS));
  }

  private DialogChooseFreeGiftNewBindingImpl(View root, Object[] bindings) {
    // Slot 0 is the root, slot 1 the include's binding and slots 2 to 8 follow VIEW_IDS; slot 3 is
    // read below but kept by no field.
    super(null, root, (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (LayoutLoadingAnimFreebieNewBinding) bindings[1], (LinearLayout) bindings[7], (RecyclerView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);

    AppCompatTextView bottomHeadingText = (AppCompatTextView) bindings[8];

    ConstraintLayout headingLayout = (ConstraintLayout) bindings[3];

    rootLayout.setTag(null);
    androidx.databinding.ViewDataBinding itemsHolder = this.itemsHolder;
    if (itemsHolder != null) {
        // Links the child to this binding so the child's rebind requests go through the parent.
        setContainedBinding(itemsHolder);
    }
    setRootTag(root);
    invalidateAll();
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
