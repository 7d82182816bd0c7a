/*
 * Data-binding implementation for a countdown section-title layout. The constructor passes its
 * views to ViewSectionTitleBinding, and a static table maps each layout resource id to a slot
 * index from 1 to 66. A single dirty flag tracks pending work, and every read and write of it
 * holds the instance monitor. invalidateAll() sets the flag and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports it. No variables are bound, and
 * field-change callbacks are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the countdown section layout; all views are handed to the parent binding.
 */
public final class ViewSectionTitleBindingImpl extends ViewSectionTitleBinding {

    /**
     * Defaults to 0, so hasPendingBindings() reports no pending changes until invalidateAll() runs. The constructor never calls
     * invalidateAll().
     */
    public long dirtyFlags;

    /**
     * Returns true only between an invalidateAll() call and the next executeBindings() call.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same monitor as both writers, so a flag set on another
            // thread is seen here.
            return dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty, then asks the framework to schedule executeBindings().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, and 1 is the only non-zero value this class
            // stores.
            dirtyFlags = 1L;
        }
        // requestRebind() runs after the synchronized block ends, so the monitor is not held while
        // the rebind is scheduled.
        requestRebind();
    }

    /**
     * Only resets the flag and writes nothing to any view, so a rebind leaves the layout as
     * inflated.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings() false until the next invalidateAll().
            dirtyFlags = 0L;
        }
    }

    /**
     * This initializer appears before the static block, so the map already exists when the block
     * fills it.
     */
    public static final SparseIntArray countdownViewIds = new SparseIntArray();

    /**
     * The parent receives the views by position, not by parameter name. Reordering arguments
     * changes which parent field each view fills even when the types still compile.
     */
    public ViewSectionTitleBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout titleMain,
            ConstraintLayout clIconNew,
            ConstraintLayout iconNew,
            CardView titleRl,
            ConstraintLayout titleCl,
            AppCompatTextView ivUnlock,
            AppCompatTextView ttvTitleSuccess,
            AppCompatTextView tvTitle,
            AppCompatTextView degreeIcon,
            AppCompatTextView titleIv,
            AppCompatTextView tvViewAll,
            LinearLayout tvViewAllHome,
            AppCompatTextView tvDescription,
            ConstraintLayout icon,
            AppCompatTextView timerCl,
            AppCompatTextView dayCl,
            AppCompatTextView dayTv1,
            AppCompatImageView dayTv2,
            ImageView dayTxt,
            ImageView dotTv1,
            ImageView hourCl,
            ImageView hourTv1,
            View hourTv2,
            View hourTxt,
            ConstraintLayout dotTv2,
            ConstraintLayout minCl,
            RelativeLayout minTv1,
            TextView minTv2,
            ConstraintLayout minTxt,
            AppCompatTextView dotTv3,
            AppCompatTextView secCl,
            AppCompatTextView secTv1,
            ConstraintLayout secTv2,
            AppCompatTextView secTxt,
            AppCompatTextView sectionImage,
            AppCompatTextView clHeadingBranding,
            AppCompatImageView tvHeadingBrand,
            ConstraintLayout tvHeadingBrandTopic,
            ConstraintLayout line3,
            LinearLayout line2,
            AppCompatImageView besteSellerCL,
            ConstraintLayout headerText,
            LinearLayout cvHeaderCard,
            ConstraintLayout gradientLayoutHeaderCard,
            TextView clHeadingCard,
            TextView tvHeadingCard,
            TextView tvSubHeading1Card,
            TextView tvSubHeading2Card,
            TextView ivProdIconCard,
            TextView ivNextIconCard,
            TextView selectedLocationCl,
            TextView locationImg,
            TextView userSelectedLocTv,
            TextView localServiceCl,
            TextView mesgImg) {

        // Passes all 55 views in the exact order declared above.
        super(bindingComponent, root, titleMain, clIconNew, iconNew, titleRl,
                titleCl, ivUnlock, ttvTitleSuccess, tvTitle, degreeIcon,
                titleIv, tvViewAll, tvViewAllHome, tvDescription, icon,
                timerCl, dayCl, dayTv1, dayTv2, dayTxt, dotTv1,
                hourCl, hourTv1, hourTv2, hourTxt, dotTv2, minCl,
                minTv1, minTv2, minTxt, dotTv3, secCl, secTv1,
                secTv2, secTxt, sectionImage, clHeadingBranding, tvHeadingBrand,
                tvHeadingBrandTopic, line3, line2, besteSellerCL, headerText,
                cvHeaderCard, gradientLayoutHeaderCard, clHeadingCard, tvHeadingCard,
                tvSubHeading1Card, tvSubHeading2Card, ivProdIconCard, ivNextIconCard,
                selectedLocationCl, locationImg, userSelectedLocTv, localServiceCl,
                mesgImg);
    }

    static {
        // Pre-increment gives the first id index 1 and leaves 0 for the root. Entries are numbered
        // 1 to 66 in line order, so inserting a line shifts every index after it.
        int i = 0;
        // The first put receives index 1 because i is incremented before use.
        countdownViewIds.put(R.id.titleMain, ++i);
        countdownViewIds.put(R.id.clIconNew, ++i);
        countdownViewIds.put(R.id.iconNew, ++i);
        countdownViewIds.put(R.id.titleRl, ++i);
        countdownViewIds.put(R.id.titleCl, ++i);
        countdownViewIds.put(R.id.ivUnlock, ++i);
        countdownViewIds.put(R.id.tv_title_success, ++i);
        countdownViewIds.put(R.id.tv_title, ++i);
        countdownViewIds.put(R.id.ivTitleDegreeIcon, ++i);
        countdownViewIds.put(R.id.titleIv, ++i);
        countdownViewIds.put(R.id.tvViewAll, ++i);
        countdownViewIds.put(R.id.tvViewAllHome, ++i);
        // tv_description receives 13, the last index before the razorpay icon entry.
        countdownViewIds.put(R.id.tv_description, ++i);
        // This id comes from com.razorpay.R rather than the app's R class and takes index 14.
        // line3 does the same at index 39.
        countdownViewIds.put(com.razorpay.R.id.icon, ++i);
        // timerCl receives 15, one past the icon at 14.
        countdownViewIds.put(R.id.timerCl, ++i);
        countdownViewIds.put(R.id.dayCl, ++i);
        countdownViewIds.put(R.id.dayTv1, ++i);
        countdownViewIds.put(R.id.dayTv2, ++i);
        countdownViewIds.put(R.id.dayTxt, ++i);
        countdownViewIds.put(R.id.dotTv1, ++i);
        countdownViewIds.put(R.id.hourCl, ++i);
        countdownViewIds.put(R.id.hourTv1, ++i);
        countdownViewIds.put(R.id.hourTv2, ++i);
        countdownViewIds.put(R.id.hourTxt, ++i);
        countdownViewIds.put(R.id.dotTv2, ++i);
        countdownViewIds.put(R.id.minCl, ++i);
        countdownViewIds.put(R.id.minTv1, ++i);
        countdownViewIds.put(R.id.minTv2, ++i);
        countdownViewIds.put(R.id.minTxt, ++i);
        countdownViewIds.put(R.id.dotTv3, ++i);
        countdownViewIds.put(R.id.secCl, ++i);
        countdownViewIds.put(R.id.secTv1, ++i);
        countdownViewIds.put(R.id.secTv2, ++i);
        countdownViewIds.put(R.id.secTxt, ++i);
        countdownViewIds.put(R.id.sectionImage, ++i);
        countdownViewIds.put(R.id.clHeadingBranding, ++i);
        countdownViewIds.put(R.id.tvHeadingBrand, ++i);
        countdownViewIds.put(R.id.tvHeadingBrandTopic, ++i);
        countdownViewIds.put(com.razorpay.R.id.line3, ++i);
        // line2 receives 40, straight after line3.
        countdownViewIds.put(R.id.line2, ++i);
        countdownViewIds.put(R.id.besteSellerCL, ++i);
        countdownViewIds.put(R.id.headerText, ++i);
        countdownViewIds.put(R.id.cvHeaderCard, ++i);
        countdownViewIds.put(R.id.gradientLayoutHeaderCard, ++i);
        countdownViewIds.put(R.id.clHeadingCard, ++i);
        countdownViewIds.put(R.id.tvHeadingCard, ++i);
        countdownViewIds.put(R.id.tvSubHeading1Card, ++i);
        countdownViewIds.put(R.id.tvSubHeading2Card, ++i);
        countdownViewIds.put(R.id.ivProdIconCard, ++i);
        countdownViewIds.put(R.id.ivNextIconCard, ++i);
        countdownViewIds.put(R.id.selectedLocationCl, ++i);
        countdownViewIds.put(R.id.locationImg, ++i);
        countdownViewIds.put(R.id.userSelectedLocTv, ++i);
        countdownViewIds.put(R.id.localServiceCl, ++i);
        // mesgImg receives 55.
        countdownViewIds.put(R.id.mesgImg, ++i);
        // SparseIntArray.put replaces the value of an existing key, so an id listed twice would
        // keep only its later index.
        countdownViewIds.put(R.id.mesgTv, ++i);
        countdownViewIds.put(R.id.tryAnotherLocation, ++i);
        countdownViewIds.put(R.id.mesgImg1, ++i);
        countdownViewIds.put(R.id.mesgTv1, ++i);
        countdownViewIds.put(R.id.mesgTry, ++i);
        countdownViewIds.put(R.id.locationRl, ++i);
        countdownViewIds.put(R.id.locationLayout, ++i);
        countdownViewIds.put(R.id.mesgImg2, ++i);
        countdownViewIds.put(R.id.mesgTv2, ++i);
        countdownViewIds.put(R.id.mesgTry2, ++i);
        // rVMainCards is the last entry, so i finishes at 66.
        countdownViewIds.put(R.id.rVMainCards, ++i);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled but stores nothing, so no call to this method
        // changes the binding.
        return true;
    }
}
