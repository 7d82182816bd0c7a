/*
 * Keeps final references to a timer offer strip's root layout, its ShimmerFrameLayout and two text
 * views. The constructor passes the component and root to ViewDataBinding with no observed fields,
 * then stores the four views. LOCAL_FIELD_COUNT is set to 0 in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class LayoutTimmerOfferStripBinding extends androidx.databinding.ViewDataBinding {
  // Assigned once in the static block below; it matches the 0 passed to super in the constructor.
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView subtitleTv;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public LayoutTimmerOfferStripBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ShimmerFrameLayout shimmerLayout, TextView titleTv,
      TextView subtitleTv) {
    // The root view goes to ViewDataBinding, while the named views are kept here so callers avoid
    // lookups by id.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.shimmerLayout = shimmerLayout;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
  }
}
