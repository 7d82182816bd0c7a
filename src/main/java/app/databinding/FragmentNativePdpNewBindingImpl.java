/*
 * Concrete binding for a 61-slot layout: the constructor maps the root, two views that host
 * includes, two included bindings and 56 id-tagged views once, passes most of them to the abstract
 * parent, attaches the included bindings as children and marks everything dirty. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each handle this binding first and then
 * forward to both children, so the includes stay in step with it. No variables are bound, so this
 * binding's own rebind only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

import app.callbacks5.CardViewBinder;

public final class FragmentNativePdpNewBindingImpl extends FragmentNativePdpNewBinding {

  /**
   * Describes which slot hosts each included layout and which slot receives its binding.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the array that mapBindings returns.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    // 61 is the array size: slot 0 is the root, slots 1 and 2 host the includes, 4 and 5 hold the
    // included bindings, and 3 plus 6 to 60 are id-tagged views.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(61);
    // The loading-animation layout sits inside the view at slot 1, and its binding goes to slot 5.
    sIncludes.setIncludes(1, new String[] {"layout_loading_anim"}, new int[] {5}, new int[] {R.layout.layout_loading_anim});
    // The bottom-sheet layout sits inside the view at slot 2, and its binding goes to slot 4, so
    // slot 4 holds a binding, not a View.
    sIncludes.setIncludes(2, new String[] {"layout_general_bottom_sheet_expert"}, new int[] {4}, new int[] {R.layout.layout_general_bottom_sheet_expert});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvTrustCapsule, 3);
    sViewsWithIds.put(R.id.rvPdpMain, 6);
    sViewsWithIds.put(R.id.scrollToTop, 7);
    sViewsWithIds.put(R.id.cvJumpBotton, 8);
    sViewsWithIds.put(R.id.tvJumpText, 9);
    sViewsWithIds.put(R.id.flFab, 10);
    sViewsWithIds.put(R.id.clFab, 11);
    sViewsWithIds.put(R.id.ivChatIcon, 12);
    sViewsWithIds.put(R.id.tvChatText, 13);
    sViewsWithIds.put(R.id.tvFormSubmitSuccessfull, 14);
    sViewsWithIds.put(R.id.pdpBottomButton, 15);
    sViewsWithIds.put(R.id.clOfferApplicable, 16);
    sViewsWithIds.put(R.id.tvOfferApplied, 17);
    sViewsWithIds.put(R.id.pdpSingleBtCl, 18);
    sViewsWithIds.put(R.id.addToCartTvSingle, 19);
    sViewsWithIds.put(R.id.lottieAnimSingle, 20);
    sViewsWithIds.put(R.id.pdpAddCartLl, 21);
    sViewsWithIds.put(R.id.pdpAddCartBt, 22);
    sViewsWithIds.put(R.id.addToCartTv, 23);
    sViewsWithIds.put(R.id.lottieAnim, 24);
    sViewsWithIds.put(R.id.pdpBuyNowBt, 25);
    sViewsWithIds.put(R.id.buyNowTv, 26);
    sViewsWithIds.put(R.id.pdpOutStockRl, 27);
    sViewsWithIds.put(R.id.tvOutStock, 28);
    sViewsWithIds.put(R.id.clServiceCTAS, 29);
    sViewsWithIds.put(R.id.clChatCTA, 30);
    sViewsWithIds.put(R.id.chatIcon, 31);
    sViewsWithIds.put(R.id.clServiceCTA, 32);
    sViewsWithIds.put(R.id.tvServiceCta, 33);
    sViewsWithIds.put(R.id.pdpBottomCart, 34);
    sViewsWithIds.put(R.id.goToCartTv, 35);
    sViewsWithIds.put(R.id.customToolbar, 36);
    sViewsWithIds.put(R.id.rlPdpBack, 37);
    sViewsWithIds.put(R.id.rlPdpShare, 38);
    sViewsWithIds.put(R.id.rlPdpSearch, 39);
    sViewsWithIds.put(R.id.rlPdpCart, 40);
    sViewsWithIds.put(R.id.ivPdpCart, 41);
    sViewsWithIds.put(R.id.tvCartPdpCount, 42);
    sViewsWithIds.put(R.id.layout_pdp_toolbar, 43);
    sViewsWithIds.put(R.id.rlToolbar, 44);
    sViewsWithIds.put(R.id.rlToolbarPdpBack, 45);
    sViewsWithIds.put(R.id.llNewHeader, 46);
    sViewsWithIds.put(R.id.headerImage, 47);
    sViewsWithIds.put(R.id.clNewView, 48);
    sViewsWithIds.put(R.id.header_title_new, 49);
    sViewsWithIds.put(R.id.ratingCount, 50);
    sViewsWithIds.put(R.id.starImage, 51);
    sViewsWithIds.put(R.id.tvToolBarPrice, 52);
    sViewsWithIds.put(R.id.tvToolBarDiscount, 53);
    // This one id is resolved from a different package's R class, while the ids around it use the
    // app's R.
    sViewsWithIds.put(com.landeno.dalnolor.R.id.header_title, 54);
    sViewsWithIds.put(R.id.llCartSearchHeader, 55);
    sViewsWithIds.put(R.id.rlToolbarPdpShare, 56);
    sViewsWithIds.put(R.id.rlToolbarPdpSearch, 57);
    sViewsWithIds.put(R.id.rlToolbarPdpCart, 58);
    sViewsWithIds.put(R.id.ivToolbarPdpCart, 59);
    sViewsWithIds.put(R.id.tvToolbarCartPdpCount, 60);
  }

  /**
   * -1 sets every bit, so a fresh binding counts as changed until its first executeBindings().
   */
  public long mDirtyFlags = -1;

  public FragmentNativePdpNewBindingImpl(View root) {
    // mapBindings walks the view tree once and fills a 61-entry array of views and included
    // bindings, indexed by slot.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 61, sIncludes, sViewsWithIds));
  }

  // The views are looked up once; index 0 is the root, the others follow sIncludes and sViewsWithIds.
  private FragmentNativePdpNewBindingImpl(View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: slot 23 comes first, the
    // root at slot 0 is 32nd, and slots 4 and 5 are passed as bindings rather than views. Slots 1
    // and 3 are handled below instead.
    super(null, root, ((TextView) bindings[23])
, ((TextView) bindings[19])
, ((TextView) bindings[26])
, ((ImageView) bindings[31])
, ((ConstraintLayout) bindings[30])
, ((ConstraintLayout) bindings[11])
, ((ConstraintLayout) bindings[48])
, ((ConstraintLayout) bindings[16])
, ((ConstraintLayout) bindings[32])
, ((ConstraintLayout) bindings[29])
, ((RelativeLayout) bindings[36])
, ((CardView) bindings[8])
, ((LayoutGeneralBottomSheetExpertBinding) bindings[4])
, ((CardView) bindings[10])
    , ((TextView) bindings[35])
    , ((AppCompatImageView) bindings[47])
    , ((TextView) bindings[54])
    , ((TextView) bindings[49])
    , ((ImageView) bindings[12])
    , ((AppCompatImageView) bindings[41])
    , ((LayoutLoadingAnimBinding) bindings[5])
, ((CardView) bindings[43])
    , ((LottieAnimationView) bindings[24])
    , ((LottieAnimationView) bindings[20])
    , ((ConstraintLayout) bindings[2])
    , ((RelativeLayout) bindings[22])
, ((LinearLayout) bindings[21])
, ((ConstraintLayout) bindings[15])
, ((RelativeLayout) bindings[25])
        , ((RelativeLayout) bindings[27])
        , ((ConstraintLayout) bindings[18])
        , ((SwipeRefreshLayout) bindings[0])
        , ((TextView) bindings[50])
        , ((RelativeLayout) bindings[37])
        , ((RelativeLayout) bindings[40])
        , ((RelativeLayout) bindings[39])
        , ((RelativeLayout) bindings[38])
        , ((RelativeLayout) bindings[45])
        , ((RelativeLayout) bindings[58])
        , ((RelativeLayout) bindings[57])
        , ((RelativeLayout) bindings[56])
        , ((RecyclerView) bindings[6])
        , ((ConstraintLayout) bindings[7])
        , ((TextView) bindings[42])
        , ((TextView) bindings[13])
        , ((TextView) bindings[14])
        , ((TextView) bindings[17])
        , ((TextView) bindings[28])
        , ((TextView) bindings[33])
        , ((TextView) bindings[53])
        , ((TextView) bindings[52])
        , ((TextView) bindings[60])
        );
    // Index 3 is cvTrustCapsule. The null check lets the layout lack it, and when present it is
    // bound separately through ActivityPdpNewBindingImpl.
    Object trustCapsule = bindings[3];
    if (trustCapsule != null) {
      // When present, slot 3 goes to CardViewBinder.bind rather than to a parent field.
      CardViewBinder.bind((View) trustCapsule);
    }
    // The included bindings are read back from parent fields; setContainedBinding makes each one a
    // child of this binding, so its rebind requests go through this one.
    androidx.databinding.ViewDataBinding expertBinding = pollView;
    if (expertBinding != null) {
      setContainedBinding(expertBinding);
    }
    androidx.databinding.ViewDataBinding loadingBinding = loadingView;
    if (loadingBinding != null) {
      setContainedBinding(loadingBinding);
    }
    // Clears the tags that mapBindings used to find these views; the root then gets its own tag
    // from setRootTag.
    bodyLayout.setTag(null);
    ((RelativeLayout) bindings[1]).setTag(null);
    refreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() comes last, so dirty marking happens only after the includes are linked and the root
        // is set.
        invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
            // The flag is cleared under the lock before the children run, so an invalidateAll
            // arriving meanwhile sets it again and is not lost.
            mDirtyFlags = 0;
        }
    // Each included binding then runs its own pending work.
    executeBindingsOn(pollView);
    executeBindingsOn(loadingView);
  }


  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
            // This binding's own flag is checked first; if it is clear, either included binding
            // still pending makes this one pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pollView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Sets 4. hasPendingBindings() only compares against 0, so any set bit counts as pending.
            mDirtyFlags = 4;
        }
        // Both includes are marked before requestRebind(), so they are already dirty when this binding's
        // rebind runs.
        pollView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();

  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Both includes get the same owner as this binding.
    pollView.setLifecycleOwner(owner);
    loadingView.setLifecycleOwner(owner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a field change never calls for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
