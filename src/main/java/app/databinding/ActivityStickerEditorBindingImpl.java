/*
 * Fills the sticker editor binding from an inflated tree. Static tables give the included progress
 * layout slot 1 and give each listed view id a slot from 2 to 13. mapBindings then fills a
 * 14-entry array, and the constructor casts slots into the superclass fields. With no variables or
 * expressions, each rebind only clears mDirtyFlags and runs the nested overlayHolder binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageView;

import in.landeno.pregnancy.baby.app.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivityStickerEditorBindingImpl extends ActivityStickerEditorBinding {
  /**
   * Sized 14 to match the slot count given to mapBindings, with slot 0 being the root.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
  public static final SparseIntArray sViewsWithIds;
  static {
    // The progress bar layout is included at index 1 of the root view.
    sIncludes.setIncludes(0,
            new String[] {"layout_progress_bar"},
            new int[] {1},
            new int[] {R.layout.layout_progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.ivToolbarCross, 3);
    sViewsWithIds.put(R.id.tvHeading, 4);
    sViewsWithIds.put(R.id.tvNext, 5);
    // This id is read from the cropper library's R class, not from the app's.
    sViewsWithIds.put(com.canhub.cropper.R.id.cropImageView, 6);
    sViewsWithIds.put(R.id.photoEditor, 7);
    sViewsWithIds.put(R.id.rlCrop, 8);
    sViewsWithIds.put(R.id.ivCancelCrop, 9);
    sViewsWithIds.put(R.id.ivCropImage, 10);
    sViewsWithIds.put(R.id.llTools, 11);
    sViewsWithIds.put(R.id.rvEditorTools, 12);
    sViewsWithIds.put(R.id.rvFrames, 13);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public ActivityStickerEditorBindingImpl(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityStickerEditorBindingImpl(View root, Object[] bindings) {
    // The slots map as follows: 3 (ivToolbarCross) becomes imageView, 4 (tvHeading) becomes
    // textView and 5 (tvNext) becomes button. Slots 2 and 8 to 11 are found by the scan but kept
    // in no field.
    super(null, root
      , (CropImageView) bindings[6]
      , (AppCompatImageView) bindings[3]
      , (LayoutProgressBarBinding) bindings[1]
      , (PhotoEditorView) bindings[7]
      , (RecyclerView) bindings[12]
      , (RecyclerView) bindings[13]
      , (TextView) bindings[4]
      , (Button) bindings[5]
      );
    // Link the included layout back to this binding.
    androidx.databinding.ViewDataBinding overlayHolder = this.overlayHolder;
    if (overlayHolder != null) {
      setContainedBinding(overlayHolder);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so that it can be looked up from that view.
    setRootTag(root);
    // Runs last, after the fields and the overlay link are set, so requestRebind() sees a fully built binding.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // Clearing the flags and then running the overlay is the whole rebind, because this binding
    // has no expressions of its own.
    executeBindingsOn(overlayHolder);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    // Assumes overlayHolder is present, since it is called here without the null check the
    // constructor uses.
    if (overlayHolder.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets bit 1 (value 2); any nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
        mDirtyFlags = 2L;
    }
    overlayHolder.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the overlay binding shares this binding's lifecycle.
    overlayHolder.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }
}
