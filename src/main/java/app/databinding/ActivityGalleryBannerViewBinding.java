/*
 * Exposes a back image, a title label, a TabLayout, a CustomViewPager and the binding of an
 * included loading layout as final fields, each assigned once in the constructor from what a
 * subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGalleryBannerViewBinding extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  public final LayoutLoadingAnimBinding emptyStateBinding;

  public final TabLayout tabLayout;

  public final CustomViewPager viewPager;

  public final AppCompatTextView titleLabel;

  public ActivityGalleryBannerViewBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView backIcon, LayoutLoadingAnimBinding emptyStateBinding, TabLayout tabLayout,
      CustomViewPager viewPager, AppCompatTextView titleLabel) {
    // The third argument reserves one local observable field slot; no field is registered into it
    // here.
    super(_bindingComponent, _root, 1);
    this.backIcon = backIcon;
    this.emptyStateBinding = emptyStateBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.titleLabel = titleLabel;
  }
}
