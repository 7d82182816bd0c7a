/*
 * Concrete feed question card binding that treats itself and its five included bindings as one
 * unit. invalidateAll(), hasPendingBindings(), executeBindings() and setLifecycleOwner() each act
 * on this object first. They then act on the includes in one fixed order: fourth, fifth, second,
 * first, third. The static tables describe a 16-slot layout, though the constructor takes views
 * and bindings directly and only forwards them. Having no variables or expressions, the class
 * keeps a single dirty flag as its own state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;

public final class IncludeItemFeedQuestionBlockBindingImpl extends IncludeItemFeedQuestionBlockBinding  {

    /**
    * Included layouts
    */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    /**
     * Holds slots 8 to 15 for eight view ids, after slots 0 to 7 are taken by the root, the two
     * include holders and the five included layouts.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    // Non-zero while a rebind is pending
    public long mDirtyFlags ;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0 ;
        }
        // Runs each include's pending bindings after this binding's own flag has been cleared.
        executeBindingsOn(fourthInclude);
        executeBindingsOn(fifthInclude);
        executeBindingsOn(secondInclude);
        executeBindingsOn(firstInclude);
        executeBindingsOn(thirdInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first include that has pending work, so the remaining includes are not
        // queried.
        if (fourthInclude.hasPendingBindings()) {
            return true;
        }
        if (fifthInclude.hasPendingBindings()) {
            return true;
        }
        if (secondInclude.hasPendingBindings()) {
            return true;
        }
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        if (thirdInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, value 32, and like any non-zero value it makes
                // hasPendingBindings() return true.
                mDirtyFlags = 0x20L;
        }
        // Every include is marked dirty before requestRebind(), so the scheduled pass finds all
        // five pending.
        fourthInclude.invalidateAll();
        fifthInclude.invalidateAll();
        secondInclude.invalidateAll();
        firstInclude.invalidateAll();
        thirdInclude.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so each include observes the same lifecycle as the card.
        fourthInclude.setLifecycleOwner(lifecycleOwner);
        fifthInclude.setLifecycleOwner(lifecycleOwner);
        secondInclude.setLifecycleOwner(lifecycleOwner);
        firstInclude.setLifecycleOwner(lifecycleOwner);
        thirdInclude.setLifecycleOwner(lifecycleOwner);
    }
    public IncludeItemFeedQuestionBlockBindingImpl(DataBindingComponent bindingComponent, View root, CardView cvRootView, ListItemFeedMasterCardFooterBinding categoryPost, ItemProfileOnlineConsultBinding profileHeader, AppCompatImageView ivQuesImgBlur, AppCompatImageView ivQuestionImage, LayoutAdStripCommunity2Binding feedAd, LayoutFeaturedEndorsedBinding doctorReply, LayoutCommunityTagsFeatureEndorsedBinding containerImage, LinearLayout linContainerImageCompat, CardView cvDoYouKnow, LinearLayout llPostFooter, RelativeLayout rlMainQuestion, ReadMoreTextView tvBody, View viewLine) {
        // Arguments reach the base class by position: ivQuesImgBlur becomes leftImage,
        // ivQuestionImage becomes rightImage, feedAd becomes thirdInclude, doctorReply becomes
        // fourthInclude and containerImage becomes fifthInclude.
        super(bindingComponent, root, cvRootView, categoryPost, profileHeader, ivQuesImgBlur, ivQuestionImage, feedAd, doctorReply, containerImage, linContainerImageCompat, cvDoYouKnow, llPostFooter, rlMainQuestion, tvBody, viewLine);
    }
    static {
        // 16 slots: 0 is the root, 1 and 2 are the views holding includes, 3 to 7 are the included
        // layouts, and 8 to 15 are the ids below.
        INCLUDED_LAYOUTS =  new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Four layouts are included inside the view at slot 1 and take slots 3, 4, 5 and 7. Slot 6
        // goes to the footer, which is included inside slot 2.
        INCLUDED_LAYOUTS.setIncludes(1, new String[] {"layout_featured_endorsed", "layout_featured_endorsed_doctor_type0", "list_item_feed_master_card_header", "layout_ad_strip_community2"},
            new int[] {3, 4, 5, 7},
            new int[] {R.layout.layout_featured_endorsed,
                R.layout.layout_featured_endorsed_doctor_type0,
                R.layout.list_item_feed_master_card_header,
                R.layout.layout_ad_strip_community2});
        INCLUDED_LAYOUTS.setIncludes(2, new String[] {"list_item_feed_master_card_footer"},
            new int[] {6},
            new int[] {R.layout.list_item_feed_master_card_footer});
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.rlMainQuestion, 8);
        SPARSE_VIEW_IDS.put(R.id.tvBody, 9);
        SPARSE_VIEW_IDS.put(R.id.tvQuestionText, 10);
        SPARSE_VIEW_IDS.put(R.id.ImageCard, 11);
        SPARSE_VIEW_IDS.put(R.id.ivQuestionImage, 12);
        SPARSE_VIEW_IDS.put(R.id.ivQuesImgBlur, 13);
        SPARSE_VIEW_IDS.put(R.id.ivAdImage, 14);
        SPARSE_VIEW_IDS.put(R.id.view_line, 15);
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
