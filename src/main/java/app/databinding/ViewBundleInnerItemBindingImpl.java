/*
 * Forwards ten views from its constructor straight to the superclass and tracks one dirty flag. No
 * constructor here calls invalidateAll, so hasPendingBindings stays false until invalidateAll sets
 * the flag to 1 and requests a rebind. executeBindings then resets the flag to 0 without updating
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewBundleInnerItemBindingImpl extends ViewBundleInnerItemBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   /**
    * Java's default of 0 applies, so a new instance reports no pending bindings.
    */
   public long dirtyFlags;

   static {
      // Fifteen ids on indices 1 to 15, giving 16 slots with the root.
      idToIndex.put(R.id.imagelistCl, 1);
      idToIndex.put(R.id.rlRvVp, 2);
      idToIndex.put(R.id.banner_iv, 3);
      idToIndex.put(R.id.clPageIndicator, 4);
      idToIndex.put(R.id.ll_page_indicator, 5);
      idToIndex.put(R.id.ivVideoMuteUnmute, 6);
      idToIndex.put(R.id.prdTv, 7);
      idToIndex.put(R.id.rvMultiPrd, 8);
      idToIndex.put(R.id.clinicIv, 9);
      idToIndex.put(R.id.line, 10);
      idToIndex.put(R.id.priceTv, 11);
      idToIndex.put(R.id.strikedTv, 12);
      idToIndex.put(R.id.youSaveTv, 13);
      idToIndex.put(R.id.cvBuyNow, 14);
      idToIndex.put(R.id.buyNowTv, 15);
   }

   /**
    * Arguments are forwarded strictly by position. Four of them are AppCompatTextView
    * (articleNameTv, strikedTv, buyNowTv, youSaveTv), so swapping any two still compiles but binds
    * the wrong text.
    */
   public ViewBundleInnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ShapeableImageView articleImgView, AppCompatTextView articleNameTv, AppCompatImageView clinic, CardView container, View line, TextView priceTv, AppCompatTextView strikedTv, RecyclerView rvMultiPrd, AppCompatTextView buyNowTv, AppCompatTextView youSaveTv) {
      // By position, clinic becomes badgeIcon, container becomes cardView, priceTv becomes
      // descriptionText, strikedTv becomes priceText, rvMultiPrd becomes itemsList, buyNowTv
      // becomes actionText and youSaveTv becomes footerText.
      super(bindingComponent, root, articleImgView, articleNameTv, clinic, container, line, priceTv, strikedTv, rvMultiPrd, buyNowTv, youSaveTv);
 }

   @Override
   public final void executeBindings() {
      synchronized(this){
        this.dirtyFlags = 0L;
    }
 }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         this.dirtyFlags = 1L;

      }
      // Called after the synchronized block ends, so the lock is not held while the rebind is
      // requested.
      requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that the change needs no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every variableId and stores nothing.
        return true;
    }
}
