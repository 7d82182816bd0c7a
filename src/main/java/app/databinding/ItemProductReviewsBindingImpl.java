/*
 * Concrete binding for a product review item that pairs its own dirty flag with one included
 * binding, bannerInclude, and drives both together. invalidateAll() marks this binding and the
 * include, hasPendingBindings() reports work in either, and executeBindings() clears the flag and
 * then runs the include's pending bindings. setLifecycleOwner() also passes the owner on to the
 * include. No variables are stored and no fields are observed, so the include is the only part
 * that does real binding work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

public final class ItemProductReviewsBindingImpl extends ItemProductReviewsBinding {

    /**
     * Sized for 31 slots, index 0 through 30, which matches the highest slot used in sViewsWithIds
     * below.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout_helpful_review_section include sits inside the view at slot 1, and its
        // binding takes slot 2 and is inflated from that layout resource, so plain ids start at
        // slot 3.
        includedLayouts.setIncludes(1, new String[] {"layout_helpful_review_section"}, new int[] {2}, new int[] {in.landeno.pregnancy.baby.app.R.layout.layout_helpful_review_section});
        // Twenty-eight ids, covering slots 3 through 30, with each slot used once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivUserimg, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llUserData, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvUserName, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.preg_time, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.custom_rating_bar, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.mainContentData, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.constraintLayout14, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvImageArticle, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivImageArticle, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTitle, 12);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvDescription, 13);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivImage, 14);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.multiImageCl, 15);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.galleryPic1Card, 16);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.galleryPic1, 17);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.image_icon1, 18);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.galleryPic2Card, 19);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.galleryPic2, 20);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.image_icon2, 21);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.galleryPic3Card, 22);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.galleryPic3, 23);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.galleryPicTransparent, 24);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.image_icon3, 25);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.plusMoreCl, 26);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.plusTv, 27);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.countPhotosTV, 28);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.morePhotosTV, 29);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvAll, 30);
    }

    /**
     * Starts at 0, and the public constructor never calls invalidateAll(). So hasPendingBindings() stays false until invalidateAll() runs
     * or bannerInclude reports pending work.
     */
    public long dirtyFlags;

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base records the owner for this binding first, and the include then gets the same
        // owner, so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        // bannerInclude is dereferenced without a null check here and in invalidateAll(), hasPendingBindings() and executeBindings(). It must
        // be set before any of them run.
        this.bannerInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 2 is written here, not 1. hasPendingBindings() only tests for non-zero, so either value marks the
                // binding pending.
                dirtyFlags = 2;
        }
        // The include is marked as well, so the next pass rebinds it in full and not only this
        // binding.
        bannerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flag is checked first, under the lock; the include is asked only when
        // that flag is 0, and outside the lock.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bannerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        // Runs after the flag is cleared and outside the lock, so the include executes its own
        // pending bindings in the same pass.
        executeBindingsOn(bannerInclude);
    }


    /**
     * Every view arrives already found, and the component, the root and 23 views go to the base in
     * the same order, so each argument's position, not its name, decides which base field it
     * fills; the constructor clears no tags and does not call setRootTag.
     */
    public ItemProductReviewsBindingImpl(androidx.databinding.DataBindingComponent folderIndex, View root, ConstraintLayout videoId, TextView nodeView, CustomRatingBar currentBackgroundColor, CardView initialScoreText, ImageView imgId, ImageView userLine, ImageView actionSlideAlpha, ImageView userName, CardView userGroupName, CardView magnetInstance, CardView groupTagsRecycleView, AppCompatImageView folderNameView, AppCompatImageView moreOutlet, CircleImageView thumbnailView, LayoutHelpfulReviewSectionBinding folderLockIcon, ConstraintLayout path, ConstraintLayout completionStatus, ConstraintLayout authorName, TextView endDirectKey, TextView inner, TextView typeVal, TextView scoreText, TextView articleTitle) {
        super(folderIndex, root, videoId, nodeView, currentBackgroundColor, initialScoreText, imgId, userLine, actionSlideAlpha, userName, userGroupName, magnetInstance, groupTagsRecycleView, folderNameView, moreOutlet, thumbnailView, folderLockIcon, path, completionStatus, authorName, endDirectKey, inner, typeVal, scoreText, articleTitle);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with no observed fields, no field change can call for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id but stores nothing, so setting a variable changes no view.
        return true;
    }
}
