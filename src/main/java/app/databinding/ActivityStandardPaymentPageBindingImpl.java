/*
 * Builds this payment page binding from an inflated view tree. A static table maps three included
 * layouts and 60 view ids to numbered slots, mapBindings fills a 64-entry array from the tree, and
 * the constructor casts chosen slots into the superclass fields. The binding has no variables or
 * expressions of its own, so its rebind cycle only resets dirtyFlags and hands work to the three
 * nested bindings. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner all
 * visit the nested bindings in one order: footerCtaBinding, then loadingAnimBinding, then
 * pollItemBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityStandardPaymentPageBindingImpl extends ActivityStandardPaymentPageBinding {
  /**
   * Describes which layouts are included and in which view; it is built once in the static block.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  
  /**
   * Maps each listed view id to the slot where mapBindings stores that view.
   */
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Kept in this class because the superclass has no field for the layout that lands in slot 2.
   */
  public final LayoutLoadingAnimBinding loadingAnimBinding;
  
  /**
   * Read and written only inside synchronized (this); a nonzero value means this binding itself
   * still has a rebind pending.
   */
  public long dirtyFlags;
  
  static {
    // The 64 matches the slot count given to mapBindings, so slots run from 0, the root, to 63.
    androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(64);
    includedLayouts = includes;
    // Registers the three layouts as children of the view in slot 0, the root, and places their
    // bindings in slots 1, 2 and 3; slots 4 to 63 are left for the id table below.
    includes.setIncludes(0, new String[] { "layout_common_shop_title_bar", "layout_loading_anim", "layout_pending_state_loader" }, new int[] { 1, 2, 3 }, new int[] { R.layout.layout_common_shop_title_bar, R.layout.layout_loading_anim, R.layout.layout_pending_state_loader });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.tvNeedHelp, 4);
    sViewsWithIds.put(R.id.titleForPayment, 5);
    sViewsWithIds.put(R.id.cvPayOnlineGoogle, 6);
    sViewsWithIds.put(R.id.clPayOnlineGoogle, 7);
    sViewsWithIds.put(R.id.titlePayOnlineGoogle, 8);
    sViewsWithIds.put(R.id.ivPaymentIconGoogle, 9);
    sViewsWithIds.put(R.id.titleTextPayOnlineGoogle, 10);
    sViewsWithIds.put(R.id.ivPayOnlineGoogle, 11);
    sViewsWithIds.put(R.id.textView22Google, 12);
    sViewsWithIds.put(R.id.ivPayOnlineArrowGoogle, 13);
    sViewsWithIds.put(R.id.subtextPayOnlineGoogle, 14);
    sViewsWithIds.put(R.id.view2Google, 15);
    sViewsWithIds.put(R.id.clPayOnlineSupportedMethodsGoogle, 16);
    sViewsWithIds.put(R.id.ivPhoneeGoogle, 17);
    sViewsWithIds.put(R.id.ivAirtelGoogle, 18);
    sViewsWithIds.put(R.id.ivGpayGoogle, 19);
    sViewsWithIds.put(R.id.ivFreechargeGoogle, 20);
    sViewsWithIds.put(R.id.ivMobiquickGoogle, 21);
    sViewsWithIds.put(R.id.ivPaytmGoogle, 22);
    sViewsWithIds.put(R.id.ivCreditCardGoogle, 23);
    sViewsWithIds.put(R.id.ivPoweredByRazorPayGoogle, 24);
    sViewsWithIds.put(R.id.cvPayOnline, 25);
    sViewsWithIds.put(R.id.clPayOnline, 26);
    sViewsWithIds.put(R.id.titlePayOnline, 27);
    sViewsWithIds.put(R.id.ivPaymentIcon, 28);
    sViewsWithIds.put(R.id.titleTextPayOnline, 29);
    sViewsWithIds.put(R.id.titlePayOnlineNew, 30);
    sViewsWithIds.put(R.id.rvMarquee, 31);
    sViewsWithIds.put(R.id.ivPayOnline, 32);
    sViewsWithIds.put(R.id.tvPayOnline, 33);
    sViewsWithIds.put(R.id.ivPayOnlineArrow, 34);
    sViewsWithIds.put(R.id.subtextPayOnline, 35);
    sViewsWithIds.put(R.id.cvOnlineExtra, 36);
    sViewsWithIds.put(R.id.clOnlineExtra, 37);
    sViewsWithIds.put(R.id.tvOnlineExtra, 38);
    sViewsWithIds.put(R.id.view2, 39);
    sViewsWithIds.put(R.id.clPayOnlineSupportedMethods, 40);
    sViewsWithIds.put(R.id.quickIcons, 41);
    sViewsWithIds.put(R.id.quickIconsLarge, 42);
    sViewsWithIds.put(R.id.ivPoweredByRazorPay, 43);
    sViewsWithIds.put(R.id.titleForCodDisable, 44);
    sViewsWithIds.put(R.id.cvCOD, 45);
    sViewsWithIds.put(R.id.clCOD, 46);
    sViewsWithIds.put(R.id.ivPayCOD, 47);
    sViewsWithIds.put(R.id.tvPayCOD, 48);
    sViewsWithIds.put(R.id.ivPayCODArrow, 49);
    sViewsWithIds.put(R.id.codTxt, 50);
    sViewsWithIds.put(R.id.cvCODExtra, 51);
    sViewsWithIds.put(R.id.clCODExtra, 52);
    sViewsWithIds.put(R.id.tvCODExtra, 53);
    sViewsWithIds.put(R.id.constraintLayout24, 54);
    sViewsWithIds.put(R.id.clSecurePayment, 55);
    sViewsWithIds.put(R.id.imageView17, 56);
    sViewsWithIds.put(R.id.view8, 57);
    sViewsWithIds.put(R.id.clEasyReturn, 58);
    sViewsWithIds.put(R.id.imageView18, 59);
    sViewsWithIds.put(R.id.view7, 60);
    sViewsWithIds.put(R.id.clSameDayRefund, 61);
    sViewsWithIds.put(R.id.imageView19, 62);
    sViewsWithIds.put(R.id.rlParent, 63);
  }
  
  public ActivityStandardPaymentPageBindingImpl(View paramView) {
    // Scans the tree once and returns the slot array; the null argument means no
    // DataBindingComponent is used.
    this(paramView, androidx.databinding.ViewDataBinding.mapBindings(null, paramView, 64, includedLayouts, sViewsWithIds));
  }
  
  // Receives the views and included layouts found in the inflated tree, indexed by their binding slot.
  private ActivityStandardPaymentPageBindingImpl(View paramView, Object[] arrayOfObject) {
    // The slot mapping works like this: R.id.ivPoweredByRazorPay is put at 43, so
    // arrayOfObject[43] becomes likeImage; slot 0, the root, becomes contestBottomLayout; and slot
    // 63 (rlParent) becomes actionBar. The scan also finds slots such as 7 and 9 to 14, but none
    // of them is passed to a field.
    super(null, paramView, (ConstraintLayout)arrayOfObject[46], (ConstraintLayout)arrayOfObject[58], (ConstraintLayout)arrayOfObject[0], (ConstraintLayout)arrayOfObject[40], (ConstraintLayout)arrayOfObject[61], (ConstraintLayout)arrayOfObject[55], (TextView)arrayOfObject[50], (CardView)arrayOfObject[45], (CardView)arrayOfObject[51], (CardView)arrayOfObject[36], (CardView)arrayOfObject[25], (CardView)arrayOfObject[6], (ImageView)arrayOfObject[49], (ImageView)arrayOfObject[34], (ImageView)arrayOfObject[28], (ImageView)arrayOfObject[43], (LayoutPendingStateLoaderBinding)arrayOfObject[3], (ImageView)arrayOfObject[41], (ImageView)arrayOfObject[42], (RelativeLayout)arrayOfObject[63], (RecyclerView)arrayOfObject[31], (TextView)arrayOfObject[44], (TextView)arrayOfObject[5], (LinearLayout)arrayOfObject[27], (LinearLayout)arrayOfObject[8], (LinearLayout)arrayOfObject[30], (TextView)arrayOfObject[29], (LayoutCommonShopTitleBarBinding)arrayOfObject[1], (TextView)arrayOfObject[53], (TextView)arrayOfObject[4], (TextView)arrayOfObject[38], (TextView)arrayOfObject[48], (TextView)arrayOfObject[33], (View)arrayOfObject[39], (View)arrayOfObject[15], (View)arrayOfObject[60], (View)arrayOfObject[57]);
    // Every bit set here; invalidateAll() at the end of this constructor replaces it with 4.
    this.dirtyFlags = -1L;
    // Clears the plain tag that the root carried for layout mapping.
    this.contestBottomLayout.setTag(null);
    // setContainedBinding links each nested binding to this one as its parent; each link is
    // skipped when its slot came back empty.
    if (this.pollItemBinding != null)
      setContainedBinding(this.pollItemBinding); 
    // Assigned only after super() returns, because a field of this class cannot be set before that
    // call.
    this.loadingAnimBinding = (LayoutLoadingAnimBinding)arrayOfObject[2];
    if (this.loadingAnimBinding != null)
      setContainedBinding(this.loadingAnimBinding); 
    if (this.footerCtaBinding != null)
      setContainedBinding(this.footerCtaBinding); 
    // Stores this binding on the root view so that it can later be looked up from that view.
    setRootTag(paramView);
    // Must stay last: it calls invalidateAll on all three nested bindings, so all of them must
    // already be assigned, and then it calls requestRebind.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Cleared first and inside the lock, since this binding has no expressions of its own to
      // evaluate.
      this.dirtyFlags = 0L;
    } 
    // executeBindingsOn runs any pending work of one nested binding; the order here is footer,
    // loading, poll.
    executeBindingsOn(this.footerCtaBinding);
    executeBindingsOn(this.loadingAnimBinding);
    executeBindingsOn(this.pollItemBinding);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // Checks its own flags under the lock first, then asks each nested binding in turn and returns
    // at the first true.
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    // Precondition: all three nested bindings must be present, because each one is called here
    // without the null check the constructor uses.
    if (this.footerCtaBinding.hasPendingBindings())
      return true; 
    if (this.loadingAnimBinding.hasPendingBindings())
      return true; 
    if (this.pollItemBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Leaves only bit 2 (value 4) set; all three nested bindings get invalidateAll() before requestRebind() runs.
      this.dirtyFlags = 4L;
    } 
    // Marks every nested binding fully dirty before requestRebind, so that one scheduled pass
    // refreshes the whole tree.
    this.footerCtaBinding.invalidateAll();
    this.loadingAnimBinding.invalidateAll();
    this.pollItemBinding.invalidateAll();
    // Schedules executeBindings instead of running it now. For example, right after construction
    // dirtyFlags is 4 and hasPendingBindings returns true until that pass sets the flags to 0.
    requestRebind();
  }
  
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner paramLifecycleOwner) {
    // Sets the owner on this binding first, then forwards it to each nested binding, so all four
    // share one lifecycle.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.footerCtaBinding.setLifecycleOwner(paramLifecycleOwner);
    this.loadingAnimBinding.setLifecycleOwner(paramLifecycleOwner);
    this.pollItemBinding.setLifecycleOwner(paramLifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no observed field change ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports any variable id as handled and stores nothing.
    return true;
  }
}
