/*
 * Binds a SearchActivity to its layout. The constructor fills the activity's view fields from
 * source, covering the pager, tabs, search box, feed card, suggestion areas and history list. It
 * also attaches four click listeners, one each for the pager, the mic, the back arrow and the
 * back-press view. Lookups fail with IllegalStateException when an ID is missing or a view has the
 * wrong type. unbind nulls those fields and removes the four listeners, and it refuses a second
 * call.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value means the bindings were already cleared.
   */
  public SearchActivity target;

  /**
   * This view and the three below it are the four views that get listeners. They are kept so
   * unbind can remove the listeners again.
   */
  public View vpSearchView;

  public View ivMicView;

  public View ivBackView;

  public View ivBackPressView;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The pager fills the vpSearch field and also gets a listener that calls viewedPager.
    view = Utils.findRequiredView(source, R.id.vpSearch, "field 'vpSearch' and method 'viewedPager'");
    target.vpSearch = Utils.castView(view, R.id.vpSearch, "field 'vpSearch'", ViewPager.class);
    vpSearchView = view;
    view.setOnClickListener(new SearchActivityViewedPagerListener(target));
    target.tlSearch = Utils.castView(Utils.findRequiredView(source, R.id.tlSearch, "field 'tlSearch'"), R.id.tlSearch, "field 'tlSearch'", TabLayout.class);
    target.etSearch = Utils.castView(Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'", SearchView.class);
    // llProgressBar is stored as a plain View with no cast, so a view of any type with this ID is
    // accepted.
    target.llProgressBar = Utils.findRequiredView(source, R.id.llProgressBar, "field 'llProgressBar'");
    target.cvFeedItem = Utils.castView(Utils.findRequiredView(source, R.id.cvFeedItem, "field 'cvFeedItem'"), R.id.cvFeedItem, "field 'cvFeedItem'", CardView.class);
    target.tvType = Utils.castView(Utils.findRequiredView(source, R.id.tvType, "field 'tvType'"), R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlImage = Utils.castView(Utils.findRequiredView(source, R.id.rlImage, "field 'rlImage'"), R.id.rlImage, "field 'rlImage'", RelativeLayout.class);
    target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'", AppCompatImageView.class);
    target.ivPlay = Utils.castView(Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay'"), R.id.ivPlay, "field 'ivPlay'", AppCompatImageView.class);
    target.flSearchSuggestions = Utils.castView(Utils.findRequiredView(source, R.id.flSearchSuggestions, "field 'flSearchSuggestions'"), R.id.flSearchSuggestions, "field 'flSearchSuggestions'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMic, "field 'ivMic' and method 'onMicClicked'");
    target.ivMic = Utils.castView(view, R.id.ivMic, "field 'ivMic'", AppCompatImageView.class);
    ivMicView = view;
    view.setOnClickListener(new SearchActivityMicClickListener(target));
    target.llSuggestions = Utils.castView(Utils.findRequiredView(source, R.id.llSuggestions, "field 'llSuggestions'"), R.id.llSuggestions, "field 'llSuggestions'", LinearLayout.class);
    target.llLoadingStateSuggestions = Utils.castView(Utils.findRequiredView(source, R.id.llLoadingStateSuggestions, "field 'llLoadingStateSuggestions'"), R.id.llLoadingStateSuggestions, "field 'llLoadingStateSuggestions'", LinearLayout.class);
    target.rvSearchHistory = Utils.castView(Utils.findRequiredView(source, R.id.rvSearchHistory, "field 'rvSearchHistory'"), R.id.rvSearchHistory, "field 'rvSearchHistory'", RecyclerView.class);
    // ivBack and ivBackPress are looked up only to attach listeners. The activity has no fields
    // for them, so unbind only detaches their listeners and nulls the saved references.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackArrowClick'");
    ivBackView = view;
    view.setOnClickListener(new SearchActivityBackArrowListener(target));
    view = Utils.findRequiredView(source, R.id.ivBackPress, "method 'onBackPress'");
    ivBackPressView = view;
    view.setOnClickListener(new SearchActivityBackPressListener(target));
  }

  @Override
  public final void unbind() {
    SearchActivity target = this.target;
    // The first call nulls this.target before any other clearing, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are cleared, so this list must change whenever a
    // binding is added or removed there.
    target.vpSearch = null;
    target.tlSearch = null;
    target.etSearch = null;
    target.llProgressBar = null;
    target.cvFeedItem = null;
    target.tvType = null;
    target.tvTitle = null;
    target.rlImage = null;
    target.ivImage = null;
    target.ivPlay = null;
    target.flSearchSuggestions = null;
    target.ivMic = null;
    target.llSuggestions = null;
    target.llLoadingStateSuggestions = null;
    target.rvSearchHistory = null;

    // Detaching the listeners removes the views' references to the activity, which each listener
    // keeps in a final field.
    vpSearchView.setOnClickListener(null);
    vpSearchView = null;
    ivMicView.setOnClickListener(null);
    ivMicView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivBackPressView.setOnClickListener(null);
    ivBackPressView = null;
  }
}
