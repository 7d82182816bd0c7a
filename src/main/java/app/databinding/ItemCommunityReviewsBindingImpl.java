/*
 * Binds the community review item and nests one included layout, the helpful review section, whose
 * binding is held as reviewInfo. Every lifecycle step is forwarded to it. invalidateAll marks both
 * bindings, executeBindings clears its own flag and then runs the nested bindings,
 * hasPendingBindings reports true if either is dirty, and setLifecycleOwner passes the owner down.
 * The static block sizes the binding slots and records which index holds the include and which
 * hold views with ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

public final  class ItemCommunityReviewsBindingImpl extends  ItemCommunityReviewsBinding{
  public  long mDirtyFlags;

  /**
   * Sized 31 so indices 0 to 30 all fit; the highest index used below is 30.
   */
  public static final  androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);

  public static final  SparseIntArray sViewsWithIds;
  static {
// The view at index 1 contains the include, and the included binding takes index 2, which is why
// the id map below starts at 3.
sIncludes.setIncludes(1, new String[]{"layout_helpful_review_section"}
            , new int[]{2}
            , new int[]{R.layout.layout_helpful_review_section});
// Built in a local and published through sViewsWithIds before it is filled; both names refer to
// the same map.
SparseIntArray viewClassMap = new SparseIntArray();
    sViewsWithIds = viewClassMap;
viewClassMap.put(R.id.vDivider, 3);
        viewClassMap.put(R.id.llUserData, 4);
        viewClassMap.put(R.id.pregTime, 5);
        viewClassMap.put(R.id.custom_rating_bar, 6);
        viewClassMap.put(R.id.constraintLayout11, 7);
        viewClassMap.put(R.id.tvTitle, 8);
        viewClassMap.put(R.id.cvImageArticle, 9);
        viewClassMap.put(R.id.ivImageArticle, 10);
        viewClassMap.put(R.id.constraintLayout10, 11);
        viewClassMap.put(R.id.tvDescription, 12);
        viewClassMap.put(R.id.ivImage, 13);
        viewClassMap.put(R.id.imageMainRl, 14);
        viewClassMap.put(R.id.rvLargeImage, 15);
        viewClassMap.put(R.id.multiImageCl, 16);
        viewClassMap.put(R.id.galleryPic1Card, 17);
        viewClassMap.put(R.id.galleryPic1, 18);
        viewClassMap.put(R.id.image_icon1, 19);
        viewClassMap.put(R.id.galleryPic2Card, 20);
        viewClassMap.put(R.id.galleryPic2, 21);
        viewClassMap.put(R.id.image_icon2, 22);
        viewClassMap.put(R.id.galleryPic3Card, 23);
        viewClassMap.put(R.id.galleryPic3, 24);
        viewClassMap.put(R.id.galleryPicTransparent, 25);
        viewClassMap.put(R.id.image_icon3, 26);
        viewClassMap.put(R.id.plusMoreCl, 27);
        viewClassMap.put(R.id.plusTv, 28);
        viewClassMap.put(R.id.countPhotosTV, 29);
        viewClassMap.put(R.id.morePhotosTV, 30);
  }

  /**
   * The twenty arguments after root, including the LayoutHelpfulReviewSectionBinding, are
   * forwarded to ItemCommunityReviewsBinding by position.
   */
  public ItemCommunityReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           ConstraintLayout plusMoreCl,TextView pregTimeTV,CustomRatingBar rvReviews,CardView cvImage1,ImageView image1,ImageView image2,ImageView image3,ImageView image4,CardView galleryTransparentCard,CardView galleryPic3Card,CardView galleryPic2Card,AppCompatImageView image_icon3,AppCompatImageView image_icon2,LayoutHelpfulReviewSectionBinding llReviewData,ConstraintLayout editLock,ConstraintLayout rootCL,TextView juulNameTv,TextView daysTv,TextView journeyImageText,View vDividerView) {
    super(bindingComponent, root,plusMoreCl,pregTimeTV,rvReviews,cvImage1,image1,image2,image3,image4,galleryTransparentCard,galleryPic3Card,galleryPic2Card,image_icon3,image_icon2,llReviewData,editLock,rootCL,juulNameTv,daysTv,journeyImageText,vDividerView);
    }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // executeBindingsOn runs the included binding's pending work, so one call on this binding
    // refreshes both.
    executeBindingsOn(this.reviewInfo);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Example: if this flag is 0 but reviewInfo was invalidated on its own, the method still
    // returns true.
    if (reviewInfo.hasPendingBindings()) {
        return true;
    }
    
    return false;
  }

  /**
   * Sets the value 2 rather than the 1 used by the sibling bindings. The included binding is
   * marked next, and requestRebind() runs last.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    // The nested binding is invalidated before requestRebind, so the scheduled pass finds both
    // bindings marked.
    reviewInfo.invalidateAll();
    requestRebind();
  }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Keeps the included binding on the same lifecycle owner as this one.
      reviewInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }
}
