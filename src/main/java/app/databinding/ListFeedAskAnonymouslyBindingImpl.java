package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class ListFeedAskAnonymouslyBindingImpl extends ListFeedAskAnonymouslyBinding {
  /**
   * Lists the two included layouts. It is built with 26, the same slot count later passed to mapBindings(null, ).
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
  // Slot of each view with an id in the mapped views array
  public static final SparseIntArray ViewIds;
  static {
    // Included layouts: container slot, layout tag, target slot and layout
    INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
    // Slot 1 is the container and slot 3 receives the included binding, read back as
    // ItemP2mCommunityBinding. The next call pairs slot 2 with slot 4, read as NewP2mCardViewBinding.
    INCLUDES.setIncludes(1, 
      new String[] {"item_p2m_community"},
      new int[] {3},
      new int[] {R.layout.item_p2m_community});
    INCLUDES.setIncludes(2, 
      new String[] {"new_p2m_card_view"},
      new int[] {4},
      new int[] {R.layout.new_p2m_card_view});

    // Plain views take slots 5 to 25, after the four include slots. Slot 0 is the root
    // LinearLayout, so the array needs 25 + 1 = 26 slots.
    ViewIds = new SparseIntArray();
    ViewIds.put(R.id.rl_tag_details, 5);
    ViewIds.put(R.id.ivTagImage, 6);
    ViewIds.put(R.id.iv_close, 7);
    ViewIds.put(R.id.tv_tag_title, 8);
    ViewIds.put(R.id.tv_tag_description, 9);
    ViewIds.put(R.id.cvConfirmLocation, 10);
    ViewIds.put(R.id.ivConfirmLocation, 11);
    ViewIds.put(R.id.tvLocationName, 12);
    ViewIds.put(R.id.tvLocationCorrect, 13);
    ViewIds.put(R.id.tvLocationChange, 14);
    ViewIds.put(R.id.rl_filter_main, 15);
    ViewIds.put(R.id.ll_filter, 16);
    ViewIds.put(R.id.tv_filter, 17);
    ViewIds.put(R.id.tv_latest, 18);
    ViewIds.put(R.id.tv_clear_filter, 19);
    ViewIds.put(R.id.tv_tag_name, 20);
    ViewIds.put(R.id.tvYourFeed, 21);
    ViewIds.put(R.id.tvRecommended, 22);
    ViewIds.put(R.id.frag_qa_cv_ask_anon, 23);
    ViewIds.put(R.id.ivAskAnon, 24);
    ViewIds.put(R.id.tv_askanon, 25);
  }

  /**
   * Every bit is set at first. invalidateAll() in the constructor replaces this with 0x4.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  public ListFeedAskAnonymouslyBindingImpl(View rlTagDetails) {
    this(rlTagDetails, androidx.databinding.ViewDataBinding.mapBindings(null, rlTagDetails, 26, INCLUDES, ViewIds));
  }

  // Takes the views and included bindings of the layout, mapped once
  private ListFeedAskAnonymouslyBindingImpl(View rlTagDetails, Object[] bindings) {
    super(null, rlTagDetails, ((CardView) bindings[10]),
      ((CardView) bindings[23]),
      ((ItemP2mCommunityBinding) bindings[3]),
      ((AppCompatImageView) bindings[24]),
      ((AppCompatImageView) bindings[7]),
      ((AppCompatImageView) bindings[6]),
      ((LinearLayout) bindings[16]),
      ((NewP2mCardViewBinding) bindings[4]),
      ((RelativeLayout) bindings[15]),
      ((RelativeLayout) bindings[1]),
      ((RelativeLayout) bindings[2]),
      ((RelativeLayout) bindings[5]),
      ((TextView) bindings[25]),
      ((TextView) bindings[19]),
      ((TextView) bindings[17]),
      ((TextView) bindings[18]),
      ((TextView) bindings[14]),
      ((TextView) bindings[13]),
      ((TextView) bindings[12]),
      ((TextView) bindings[22]),
      ((TextView) bindings[9]),
      ((TextView) bindings[20]),
      ((TextView) bindings[8]),
      ((TextView) bindings[21]));
    // Points each included binding back to this one through its n field. The step is skipped when
    // that include is null.
    if(expertBinding != null) {
      setContainedBinding(expertBinding);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    if(shareBinding != null) {
      setContainedBinding(shareBinding);
    }
    this.layoutTwo.setTag(null);
    this.layoutThree.setTag(null);

    // setRootTag() and invalidateAll() come after the back-links, and invalidateAll() also calls invalidateAll() on both included bindings.
    setRootTag(rlTagDetails);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // The included bindings are reset after this lock is released, so no call into them runs while
    // it is held.
    executeBindingsOn(expertBinding);
    executeBindingsOn(shareBinding);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 is the only bit left set. The included bindings are marked through their own invalidateAll()
      // before requestRebind() runs.
      dirtyFlags = 0x4L;
    }
    expertBinding.invalidateAll();
    shareBinding.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The own flags are checked first. The included bindings are asked only when those are clear,
    // and only after the lock is released.
    if (expertBinding.hasPendingBindings()) {
            return true;
        }
    if (shareBinding.hasPendingBindings()) {
            return true;
        }
    return false;
  }
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Superclass first, then both included bindings get the same lifecycle owner, so all three
    // share it.
    super.setLifecycleOwner(lifecycleOwner);
    expertBinding.setLifecycleOwner(lifecycleOwner);
    shareBinding.setLifecycleOwner(lifecycleOwner);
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
