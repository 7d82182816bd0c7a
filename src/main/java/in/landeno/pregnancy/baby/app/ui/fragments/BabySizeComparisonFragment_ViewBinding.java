/*
 * Binds the fragment's recycler view field from a root view when constructed and clears it on
 * unbind. The lookup fails if the id is missing or is not a RecyclerView, and a second unbind
 * throws because target is already null.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.Utils;

public class BabySizeComparisonFragment_ViewBinding implements Unbinder {
  public BabySizeComparisonFragment target;

  public BabySizeComparisonFragment_ViewBinding(BabySizeComparisonFragment target, View source) {
    this.target = target;

    target.rvGrowthTracker = Utils.castView(Utils.findRequiredView(source, R.id.rvGrowthTracker, "field 'rvGrowthTracker'"), R.id.rvGrowthTracker, "field 'rvGrowthTracker'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    BabySizeComparisonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the null check above.
    this.target = null;

    target.rvGrowthTracker = null;
  }
}
