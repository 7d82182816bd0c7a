/*
 * Binds a card layout whose root includes an ad strip layout as a nested binding, and keeps that
 * nested binding in step with its own dirty state. The two states are combined. executeBindings()
 * clears this binding's flag and then rebinds the nested one. hasPendingBindings() reports work if
 * either side has any. invalidateAll() and setLifecycleOwner() are passed through to the nested
 * binding. No variables or observable fields are bound, so within this class the flag changes only
 * in invalidateAll() and executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for a community post card. It drives the included ad strip binding,
 * profileHeader, alongside its own state.
 */
public final class ListItemVideoArticleDetailBlockFragBindingImpl extends ListItemVideoArticleDetailBlockFragBinding {

    /**
     * Sized 23 so that indices 0 through 22 fit, and 22 is the highest index assigned below;
     * setIncludes records that the view at index 1 hosts the included layout, whose binding takes
     * index 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
    // Maps view ids of the layout to their binding indices
    public static final SparseIntArray viewIdMap;
    static {
        // The ad strip layout is included into view 1 at binding index 2
        includedLayouts.setIncludes(1,
            new String[] {"layout_ad_strip_community2"},
            new int[] {2},
            new int[] {R.layout.layout_ad_strip_community2});
        // Indices 3 to 22 follow indices 1 and 2, which the include already uses, so each id gets
        // a distinct slot; for example, R.id.webPlayer maps to 19 and R.id.cvPlayCTA to 22.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top_info, 3);
        viewIdMap.put(R.id.flUserImage, 4);
        viewIdMap.put(R.id.ivUserimg, 5);
        viewIdMap.put(R.id.ivUserBadge, 6);
        viewIdMap.put(R.id.llUserData, 7);
        viewIdMap.put(R.id.tvUserName, 8);
        viewIdMap.put(R.id.tvTitle, 9);
        viewIdMap.put(R.id.llTagTime, 10);
        viewIdMap.put(R.id.tvGroupName, 11);
        viewIdMap.put(R.id.timeComment, 12);
        viewIdMap.put(R.id.ivMoreOptions, 13);
        viewIdMap.put(R.id.rlTimer, 14);
        viewIdMap.put(R.id.tvTimeTitle1, 15);
        viewIdMap.put(R.id.timeRemaining, 16);
        viewIdMap.put(R.id.rlliveNowLottie, 17);
        viewIdMap.put(R.id.liveNowLottie, 18);
        viewIdMap.put(R.id.webPlayer, 19);
        viewIdMap.put(R.id.progressBg, 20);
        viewIdMap.put(R.id.ivVideoThumbnail, 21);
        viewIdMap.put(R.id.cvPlayCTA, 22);
    }

    // Non-zero while the views still need to be rebound
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the nested binding runs, so an invalidateAll() that lands
            // during the nested rebind leaves a fresh nonzero flag instead of being wiped.
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs the included binding's pending work, so the ad strip is refreshed
        // every time this card is.
        executeBindingsOn(profileHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is 0, so a clean card with a dirty ad strip
        // still reports pending work.
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // This binding's flag is set, then the included binding's invalidateAll() runs, and only then requestRebind().
        // Both are marked before requestRebind() is called.
        synchronized(this) {
                // 0x2L is the only value this class writes apart from 0, and any nonzero value
                // counts as pending.
                mDirtyFlags = 0x2L;
        }
        profileHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarded so the included binding observes under the same lifecycle as this one.
        super.setLifecycleOwner(owner);
        profileHeader.setLifecycleOwner(owner);
    }

    public ListItemVideoArticleDetailBlockFragBindingImpl (DataBindingComponent component, View root0, FrameLayout containerLayout,
                                 AppCompatImageView ivPostImage, AppCompatImageView ivUser, CircleImageView ivUserimg,
                                 ImageView ivUserBadge, LayoutAdStripCommunity2Binding top, LinearLayout llTimer,
                                 RelativeLayout liveNowLayout, TextView descTv, TextView titleTv, TextView tvSubText,
                                 TextView writeAch2, WebView webPlayer) {
        // Only forwards to the superclass and never calls invalidateAll(), so mDirtyFlags starts
        // at 0 and hasPendingBindings() depends on the nested binding alone until this one is
        // invalidated.
        super(component, root0, containerLayout, ivPostImage, ivUser, ivUserimg, ivUserBadge, top, llTimer, liveNowLayout, descTv, titleTv, tvSubText, writeAch2, webPlayer);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so a change notification never schedules a rebind of
        // this card.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and discards the value, returning true as if it had been set.
        return true;
    }
}
