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

/**
 * Binds a layout of 27 slots in which slots 2 and 3 are included layouts with their own bindings;
 * I, M, O and T here all forward to both includes.
 */
public final class GrowthChartBinding extends ChartDetailBinding {
  /**
   * Sized 27, the same count passed to Q in the constructor; change both together if the layout
   * gains or loses a slot.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);

  public static final SparseIntArray SPARSE_VIEW_IDS;

  /**
   * Starts at -1, all bits set, and is replaced by 4 when the constructor calls O.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot 3 holds the loading-animation include and slot 2 the top strip; the constructor casts
    // exactly these slots to the included binding types, so the numbers must agree.
    INCLUDED_LAYOUTS.setIncludes(0, new String[]{"layout_loading_anim"}, new int[]{3}, new int[]{R.layout.layout_loading_anim});
    INCLUDED_LAYOUTS.setIncludes(1, new String[]{"item_top_strip"}, new int[]{2}, new int[]{R.layout.item_top_strip});
    // Ids map to slots 4 to 26; slot 0 is the root RelativeLayout and slot 1 the AppBarLayout,
    // which the constructor reads without an entry here.
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(R.id.toolbar, 4);
    SPARSE_VIEW_IDS.put(R.id.tvTitle, 5);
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

  public GrowthChartBinding(View root) {
    // Each cast below relies on the slot numbers above; a slot holding another view type throws
    // ClassCastException here.
    final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, root, 27, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS);
    AppBarLayout abMain = (AppBarLayout) bindings[1];
    CardView cvGraph = (CardView) bindings[20];
    CardView cvMain = (CardView) bindings[19];
    CardView cvMainNew = (CardView) bindings[24];
    CardView cvPrediction = (CardView) bindings[13];
    CardView cvSave = (CardView) bindings[12];
    EditText etEditValue = (EditText) bindings[10];
    FrameLayout flMainAdManagerBottom = (FrameLayout) bindings[23];
    FrameLayout flMainAdManagerTop = (FrameLayout) bindings[18];
    ItemTopStripBinding topStrip = (ItemTopStripBinding) bindings[2];
    AppCompatImageView ivCardCross = (AppCompatImageView) bindings[14];
    AppCompatImageView ivInfographic = (AppCompatImageView) bindings[22];
    AppCompatImageView ivMain = (AppCompatImageView) bindings[17];
    LineChart lineChart = (LineChart) bindings[21];
    LinearLayout llPreviousRecords = (LinearLayout) bindings[25];
    LayoutLoadingAnimBinding loadingAnim = (LayoutLoadingAnimBinding) bindings[3];
    RelativeLayout rlEditValue = (RelativeLayout) bindings[9];
    RelativeLayout rlOuter = (RelativeLayout) bindings[7];
    RecyclerView rvPreviousRecord = (RecyclerView) bindings[26];
    Toolbar toolbar = (Toolbar) bindings[4];
    TextView tvCardDesc = (TextView) bindings[16];
    TextView tvCardTitle = (TextView) bindings[15];
    TextView tvDate = (TextView) bindings[6];
    TextView tvEditValueUnit = (TextView) bindings[11];
    // Arguments follow the superclass parameter order, not slot order; tvTitle (slot 5) and
    // tvValue (slot 8) go in last.
    super(null, root, abMain, cvGraph, cvMain, cvMainNew, cvPrediction, cvSave, etEditValue, flMainAdManagerBottom,
        flMainAdManagerTop, topStrip, ivCardCross, ivInfographic, ivMain, lineChart, llPreviousRecords, loadingAnim,
        rlEditValue, rvPreviousRecord, toolbar, tvCardDesc, tvDate, (TextView) bindings[5], (TextView) bindings[8]);
    this.abMain.setTag(null);
    // Link the included bindings back to this one.
    androidx.databinding.ViewDataBinding topStripBinding = this.graphInclude;
    // Each include is given this binding as its n; a null include is skipped.
    if (topStripBinding != null) {
      setContainedBinding(topStripBinding);
    }
    androidx.databinding.ViewDataBinding loadingBinding = this.includedLayout;
    if (loadingBinding != null) {
      setContainedBinding(loadingBinding);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(graphInclude);
    executeBindingsOn(includedLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are read under the lock first; the includes are asked afterwards, outside it, and
    // the first true ends the check.
    if (graphInclude.hasPendingBindings()) {
      return true;
    }
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This binding's own flag value is 4; the includes set their own flags in the calls that
      // follow.
      mDirtyFlags = 4;
    }
    graphInclude.invalidateAll();
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Hands the same owner to both includes after the superclass has it.
    super.setLifecycleOwner(lifecycleOwner);
    graphInclude.setLifecycleOwner(lifecycleOwner);
    includedLayout.setLifecycleOwner(lifecycleOwner);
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
