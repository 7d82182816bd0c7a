package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import in.landeno.pregnancy.baby.app.R;

public final
class MasterCardBinding extends InfographicTopicBinding {

  public static final oj.h_2 includes;
  public static final SparseIntArray viewIds;
  /**
   * Starts at 0, and the constructor does not call O, so M is false until O runs.
   */
  public long dirtyFlags;

  static {
    // C is called with 0 and 1 as its first argument and include slots 2 and 3, and viewIds uses 4
    // to 7. Every number must stay under 8, and the ranges must not overlap.
    includes = new oj.h_2(8);
    includes.C(0, new String[] {"list_item_feed_master_card_header"}, new int[] {2},
      new int[] {R.layout.list_item_feed_master_card_header});
    includes.C(1, new String[] {"list_item_feed_master_card_footer"}, new int[] {3},
      new int[] {R.layout.list_item_feed_master_card_footer});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.cvMainCard, 4);
    viewIds.put(R.id.rlBackGround, 5);
    viewIds.put(R.id.ivImage, 6);
    viewIds.put(R.id.tvTitle, 7);
  }

  public MasterCardBinding(p4.b_2 bindingComponent, View root, ConstraintLayout mainCard,
    CategoryPostBinding footer, ProfileHeaderBinding4 header, AppCompatImageView image, TextView title) {
    super(bindingComponent, root, mainCard, footer, header, image, title);
  }

  @Override
  public final void I() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    // Own flags are cleared under the lock, then both parts are visited outside it.
    footerPart.J();
    topicPart.J();
  }

  @Override
  public final boolean M() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // True if this binding or either part is pending. The parts are asked only after the lock is
    // released.
    if (this.footerPart.M()) {
      return true;
    }
    if (this.topicPart.M()) {
      return true;
    }
    return false;
  }

  @Override
  public final void O() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    footerPart.O();
    topicPart.O();
    S();
  }

  @Override
  public final void T(LifecycleOwner lifecycleOwner) {
    // The superclass goes first, then both parts receive the same owner.
    super.T(lifecycleOwner);
    footerPart.T(lifecycleOwner);
    topicPart.T(lifecycleOwner);
  }

}
