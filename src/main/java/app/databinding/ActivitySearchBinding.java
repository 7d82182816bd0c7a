package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Abstract holder for a search screen with tabs, a list and an empty state. It includes a toolbar
 * of type ViewStubProxy and a TopStripBinding.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
   public final AppCompatImageView closeIcon;
   public final AppCompatImageView filterIcon;
   public final AppCompatImageView sortIcon;
   public final CardView searchCard;
   public final FrameLayout searchContainer;
   public final LayoutProgressBarBinding firstTabContent;
   public final LayoutProgressBarBinding secondTabContent;
   public final LinearLayout firstTab;
   public final LinearLayout secondTab;
   public final RecyclerView listView;
   public final RelativeLayout emptyState;
   public final SearchView searchView;
   public final ViewStubProxy includedToolbar;
   public final TabLayout tabLayout;
   public final TextView emptyText;
   public final TopStripBinding includedProgress;
   public final ViewPager viewPager;

   /**
    * firstTabContent, firstTab, secondTabContent and secondTab alternate between LayoutProgressBarBinding and
    * LinearLayout. Swapping the first and second tab arguments still compiles but wires the tabs
    * the wrong way round. Three AppCompatImageView icons carry the same risk.
    */
   public ActivitySearchBinding(DataBindingComponent bindingComponent, View root, CardView searchCard, SearchView searchView, FrameLayout searchContainer, ViewStubProxy includedToolbar, TopStripBinding includedProgress, AppCompatImageView filterIcon, AppCompatImageView sortIcon, AppCompatImageView closeIcon, LayoutProgressBarBinding firstTabContent, LinearLayout firstTab, LayoutProgressBarBinding secondTabContent, LinearLayout secondTab, RelativeLayout emptyState, RecyclerView listView, TabLayout tabLayout, TextView emptyText, ViewPager viewPager) {
      super(bindingComponent, root, 3);
      this.searchCard = searchCard;
      this.searchView = searchView;
      this.searchContainer = searchContainer;
      this.includedToolbar = includedToolbar;
      this.includedProgress = includedProgress;
      this.filterIcon = filterIcon;
      this.sortIcon = sortIcon;
      this.closeIcon = closeIcon;
      this.firstTabContent = firstTabContent;
      this.firstTab = firstTab;
      this.secondTabContent = secondTabContent;
      this.secondTab = secondTab;
      this.emptyState = emptyState;
      this.listView = listView;
      this.tabLayout = tabLayout;
      this.emptyText = emptyText;
      this.viewPager = viewPager;
   }
}
