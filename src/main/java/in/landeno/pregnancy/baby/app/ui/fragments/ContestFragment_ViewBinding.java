/*
 * Binds the fragment's pager and tab layout fields from a root view when constructed, and clears
 * both on unbind. Each lookup fails if its id is missing or has another view type, and unbind may
 * run only once before it throws.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.Utils;

public class ContestFragment_ViewBinding implements Unbinder {
  public ContestFragment target;

  public ContestFragment_ViewBinding(ContestFragment target, View source) {
    this.target = target;

    target.vpContest = Utils.castView(Utils.findRequiredView(source, R.id.vpContest, "field 'vpContest'"), R.id.vpContest, "field 'vpContest'", ViewPager.class);
    target.contestTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.contestTabLayout, "field 'contestTabLayout'"), R.id.contestTabLayout, "field 'contestTabLayout'", TabLayout.class);
  }

  @Override
  public final void unbind() {
    ContestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind reaches the null check and throws.
    this.target = null;

    target.vpContest = null;
    target.contestTabLayout = null;
  }
}
