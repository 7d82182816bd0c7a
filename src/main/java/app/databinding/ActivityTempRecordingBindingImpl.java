/*
 * Builds the binding for a layout that holds an app bar, an editable value row, several cards, a
 * line chart, two frames and a list. Static tables place two included layouts and 23 view ids into
 * a 27-slot array that mapBindings fills from the tree. The constructor casts those slots into the
 * superclass fields in that class's parameter order. With no variables or expressions, the rebind
 * cycle only clears mDirtyFlags and then runs the two nested bindings, includedLayout before
 * includedLayout1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityTempRecordingBindingImpl extends ActivityTempRecordingBinding {
  /**
   * The 27 matches the slot count given to mapBindings: the root is slot 0, the view holding
   * item_top_strip is slot 1, the two includes are slots 2 and 3, and the ids fill slots 4 to 26.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);

  public static final SparseIntArray SPARSE_VIEW_IDS;

  /**
   * Starts with every bit set; invalidateAll in the constructor then replaces this with 4.
   */
  public long mDirtyFlags = -1L;

  static {
    // Index 0 is the root: layout_loading_anim is included there, and its binding goes to slot 3.
    INCLUDED_LAYOUTS.setIncludes(0, new String[]{"layout_loading_anim"}, new int[]{3}, new int[]{R.layout.layout_loading_anim});
    // Index 1 is the view in slot 1, which the constructor casts to AppBarLayout, so
    // item_top_strip sits inside it and its binding goes to slot 2.
    INCLUDED_LAYOUTS.setIncludes(1, new String[]{"item_top_strip"}, new int[]{2}, new int[]{R.layout.item_top_strip});
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(R.id.toolbar, 4);
    SPARSE_VIEW_IDS.put(R.id.tvTitle, 5);
    // The id for tvDate comes from another module's R class, not from the app's.
    SPARSE_VIEW_IDS.put(com.landeno.dalnolor.R.id.tvDate, 6);
    SPARSE_VIEW_IDS.put(R.id.rlOuter, 7);
    SPARSE_VIEW_IDS.put(R.id.tvValue, 8);
    SPARSE_VIEW_IDS.put(R.id.rlEditValue, 9);
    SPARSE_VIEW_IDS.put(R.id.etEditValue, 10);
    SPARSE_VIEW_IDS.put(R.id.tvEditvalueUnit, 11);
    SPARSE_VIEW_IDS.put(R.id.cvSave, 12);
    SPARSE_VIEW_IDS.put(R.id.cvPrediction, 13);
    SPARSE_VIEW_IDS.put(R.id.ivCardCross, 14);
    SPARSE_VIEW_IDS.put(R.id.tvCardTitle, 15);
    SPARSE_VIEW_IDS.put(R.id.tvCardDesc, 16);
    SPARSE_VIEW_IDS.put(R.id.ivMain, 17);
    SPARSE_VIEW_IDS.put(R.id.flMainAdManagerTop, 18);
    SPARSE_VIEW_IDS.put(R.id.cvMain, 19);
    SPARSE_VIEW_IDS.put(R.id.cvGraph, 20);
    SPARSE_VIEW_IDS.put(R.id.lineChart, 21);
    SPARSE_VIEW_IDS.put(R.id.ivInfographic, 22);
    SPARSE_VIEW_IDS.put(R.id.flMainAdManagerBottom, 23);
    SPARSE_VIEW_IDS.put(R.id.cvMainNew, 24);
    SPARSE_VIEW_IDS.put(R.id.llPreviousRecords, 25);
    SPARSE_VIEW_IDS.put(R.id.rvPreviousRecord, 26);
  }

  public ActivityTempRecordingBindingImpl(View root) {
      // Scans the tree once into a 27-entry array; the null argument means no DataBindingComponent
      // is used.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 27, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
  }

  private ActivityTempRecordingBindingImpl(View root, Object[] bindings) {
    // Each cast below relies on the slot numbers above; a slot holding another view type throws
    // ClassCastException here.
    // Arguments follow the superclass parameter order, not slot order; tvTitle (slot 5) and
    // tvValue (slot 8) go in last.
      super(null, root, (AppBarLayout) bindings[1], (CardView) bindings[20], (CardView) bindings[19], (CardView) bindings[24], (CardView) bindings[13], (CardView) bindings[12], (EditText) bindings[10], (FrameLayout) bindings[23],
        (FrameLayout) bindings[18], (TopStripBinding) bindings[2], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[17], (LineChart) bindings[21], (LinearLayout) bindings[25], (LayoutLoadingAnimBinding) bindings[3],
        (RelativeLayout) bindings[9], (RecyclerView) bindings[26], (Toolbar) bindings[4], (TextView) bindings[16], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[8]);
      final AppBarLayout abMain = (AppBarLayout) bindings[1];
      final CardView cvGraph = (CardView) bindings[20];
      final CardView cvMain = (CardView) bindings[19];
      final CardView cvMainNew = (CardView) bindings[24];
      final CardView cvPrediction = (CardView) bindings[13];
      final CardView cvSave = (CardView) bindings[12];
      final EditText etEditValue = (EditText) bindings[10];
      final FrameLayout flMainAdManagerBottom = (FrameLayout) bindings[23];
      final FrameLayout flMainAdManagerTop = (FrameLayout) bindings[18];
      final TopStripBinding topStrip = (TopStripBinding) bindings[2];
      final AppCompatImageView ivCardCross = (AppCompatImageView) bindings[14];
      final AppCompatImageView ivInfographic = (AppCompatImageView) bindings[22];
      final AppCompatImageView ivMain = (AppCompatImageView) bindings[17];
      final LineChart lineChart = (LineChart) bindings[21];
      final LinearLayout llPreviousRecords = (LinearLayout) bindings[25];
      final LayoutLoadingAnimBinding loadingAnim = (LayoutLoadingAnimBinding) bindings[3];
      final RelativeLayout rlEditValue = (RelativeLayout) bindings[9];
      final RelativeLayout rlOuter = (RelativeLayout) bindings[7];
      final RecyclerView rvPreviousRecord = (RecyclerView) bindings[26];
      final Toolbar toolbar = (Toolbar) bindings[4];
      final TextView tvCardDesc = (TextView) bindings[16];
      final TextView tvCardTitle = (TextView) bindings[15];
      final TextView tvDate = (TextView) bindings[6];
      final TextView tvEditValueUnit = (TextView) bindings[11];
    // Clears the plain tag left from layout mapping on the view held in appBar.
    this.appBar.setTag(null);
    // Link the included bindings back to this one.
    androidx.databinding.ViewDataBinding topStripBinding = this.includedLayout;
    // Each link is skipped when its slot came back empty.
    if (topStripBinding != null) {
      setContainedBinding(topStripBinding);
    }
    androidx.databinding.ViewDataBinding loadingBinding = this.includedLayout1;
    if (loadingBinding != null) {
      setContainedBinding(loadingBinding);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so that it can be looked up from that view.
    setRootTag(root);
    // Runs last, after both nested bindings are linked; it invalidates them and then requests a
    // rebind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Cleared first under the lock, since this binding has no expressions of its own to
      // evaluate.
      mDirtyFlags = 0L;
    }
    // Runs the top strip binding first, then the loading binding.
    executeBindingsOn(includedLayout);
    executeBindingsOn(includedLayout1);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Assumes both nested bindings are present, because they are called here without the null
    // checks the constructor uses.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    if (includedLayout1.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets bit 2 (value 4). For example, right after construction hasPendingBindings returns
      // true until executeBindings resets this to 0.
      mDirtyFlags = 4;
    }
    // Both nested bindings are fully invalidated before requestRebind, so the single scheduled
    // pass refreshes them too.
    includedLayout.invalidateAll();
    includedLayout1.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner in the same order that the other methods use for the nested bindings.
    includedLayout.setLifecycleOwner(lifecycleOwner);
    includedLayout1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no observed field change triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id without storing the value.
    return true;
  }
}
