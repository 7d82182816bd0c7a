/*
 * Builds the binding from an inflated root. mapBindings walks the view tree into a 24-slot array
 * using the static tables. The constructor then casts chosen slots into the superclass fields,
 * links the included top strip binding, tags the root and marks everything dirty. After that, the
 * overrides keep this binding's single flag and the top strip binding in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ActivitySelectMonthPregnantHindiNewBindingImpl extends ActivitySelectMonthPregnantHindiNewBinding  {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 24 slots: slot 0 is the root LinearLayout, slot 1 holds the included top strip binding, and
    // slots 2 to 23 hold views found by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(0, 
      new String[] {"item_top_strip"},
      new int[] {1},
      new int[] {in.landeno.pregnancy.baby.app.R.layout.item_top_strip});
    // Each id's slot is the index the constructor reads. For example, btnPost lands at 22, which
    // becomes the first view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topCl, 2);
    sViewsWithIds.put(R.id.ivBgTop, 3);
    sViewsWithIds.put(R.id.tvHeading, 4);
    sViewsWithIds.put(R.id.tvSubheading, 5);
    sViewsWithIds.put(R.id.ivCurve, 6);
    sViewsWithIds.put(R.id.gridMonths, 7);
    sViewsWithIds.put(R.id.tvMonth1, 8);
    sViewsWithIds.put(R.id.tvMonth2, 9);
    sViewsWithIds.put(R.id.tvMonth3, 10);
    sViewsWithIds.put(R.id.tvMonth4, 11);
    sViewsWithIds.put(R.id.tvMonth5, 12);
    sViewsWithIds.put(R.id.tvMonth6, 13);
    sViewsWithIds.put(R.id.tvMonth7, 14);
    sViewsWithIds.put(R.id.tvMonth8, 15);
    sViewsWithIds.put(R.id.tvMonth9, 16);
    sViewsWithIds.put(R.id.pbStageChange, 17);
    sViewsWithIds.put(R.id.clDateStrip, 18);
    sViewsWithIds.put(R.id.tvBabyDateHeading, 19);
    sViewsWithIds.put(R.id.tvSelectedDate, 20);
    sViewsWithIds.put(R.id.llSmartLiner, 21);
    sViewsWithIds.put(R.id.btnPost, 22);
    sViewsWithIds.put(R.id.btnDone, 23);
  }

  public ActivitySelectMonthPregnantHindiNewBindingImpl(View root) {
    // No DataBindingComponent is supplied, and 24 must equal the slot count given to sIncludes.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivitySelectMonthPregnantHindiNewBindingImpl(View root, Object[] bindings) {
    // The order matches the superclass parameters. After the root come slot 22, slot 18, the
    // include at slot 1, slot 17, the nine TextViews in slots 8 to 16, and slot 20. A wrong index
    // casts the wrong view or throws ClassCastException.
    super(null, root
      , (androidx.cardview.widget.CardView) bindings[22]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
      , (TopStripBinding) bindings[1]
      , (android.widget.ProgressBar) bindings[17]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[20]
      );
    // Link the included top strip binding to this one
    androidx.databinding.ViewDataBinding includedTopStrip = this.topStrip;
    // The null check covers the case where mapBindings produced no top strip binding.
    if (includedTopStrip != null) {
      setContainedBinding(includedTopStrip);
    }
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Called last, once the fields and contained binding exist, because invalidateAll dereferences
    // topStrip.
    invalidateAll();
  }

    // Clears the dirty flags and forwards to the included binding
    @Override
    public final void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0x0L;
        }
        executeBindingsOn(topStrip);
    }

    // Pending if this binding or the included one is dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topStrip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks this binding and the included one dirty, then requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        topStrip.invalidateAll();
        requestRebind();
    }

    // Passes the lifecycle owner on to the included binding as well
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStrip.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
