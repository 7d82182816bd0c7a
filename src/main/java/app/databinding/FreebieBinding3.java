package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class FreebieBinding3 extends ListHeaderBinding {
  /**
   * 9 matches the count passed to Q below and is one past the highest index, 8.
   */
  public static final oj.h_2 INCLUDES = new oj.h_2(9);

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    // The include sits at index 1 under root slot 0. That is why VIEW_IDS starts at 2 and why
    // bindings[1] is cast to PromoCardBinding3.
    INCLUDES.C(0, new String[]{"layout_loading_anim_freebie_new"}, new int[]{1}, new int[]{R.layout.layout_loading_anim_freebie_new});
    VIEW_IDS.put(R.id.ivBack, 2);
    VIEW_IDS.put(R.id.clHeading, 3);
    VIEW_IDS.put(R.id.tvHeading, 4);
    VIEW_IDS.put(R.id.tvSubHeading, 5);
    VIEW_IDS.put(R.id.rvCards, 6);
    VIEW_IDS.put(R.id.ll_page_indicator, 7);
    VIEW_IDS.put(R.id.bottomHeading, 8);
  }

  public long dirtyFlags = -1;

  @Override
  public final void I() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    itemsHolder.J();
  }

  @Override
  public final boolean M() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (itemsHolder.M()) {
        return true;
    }
    return false;
  }

  @Override
  public final void O() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    itemsHolder.O();
    S();
  }

  @Override
  public final void T(androidx.lifecycle.z_2 lifecycleOwner) {
    super.T(lifecycleOwner);
    itemsHolder.T(lifecycleOwner);
  }

  public FreebieBinding3(View root) {

    Object[]bindings = p4.f_2.Q(root, 9, INCLUDES, VIEW_IDS);

    AppCompatTextView bottomHeadingText = (AppCompatTextView) bindings[8];

    ConstraintLayout headingLayout = (ConstraintLayout) bindings[3];

    // Arguments follow the superclass parameter order, not slot order: slot 8 comes first, then 0,
    // 2 and 1.
    super(null, root, bottomHeadingText, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (PromoCardBinding3) bindings[1], (LinearLayout) bindings[7], (RecyclerView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);

    rootLayout.setTag(null);
    p4.f_2 itemsHolder = this.itemsHolder;
    // When itemsHolder is null, the link back to this binding is skipped and construction carries
    // on.
    if (itemsHolder != null) {
        itemsHolder.n = this;
    }
    U(root);
    O();
  }

}
