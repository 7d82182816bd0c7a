package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.AdMobAdsView;

public final class AdMobBannerBinding extends AdBannerBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Single id at index 1; slot 0 stays for the root.
      idToIndex.put(R.id.adMobCustomView, 1);
   }

 @Override
 public final void I() {
      synchronized(this){
        this.dirtyFlags = 0L;
    }
 }

   @Override
   public final boolean M() {
      synchronized(this){
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void O() {
      synchronized(this){
         this.dirtyFlags = 1L;

      }
      this.S();
   }

   /**
    * The ad view is passed through unchanged; this class adds only the dirty-flag handling.
    */
   public AdMobBannerBinding(p4.b_2 bindingComponent, View root, AdMobAdsView adMobCustomView) {
      super(bindingComponent, root, adMobCustomView);
   }
}
