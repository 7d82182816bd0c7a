/*
 * Maps a 21-slot layout in which slot 1 hosts a layout_loading_anim include and slot 2 hosts a
 * view_repost_article include. It passes the resolved views to the base and keeps the two included
 * bindings in step with this one. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each act on this binding first, then on includedLoading, then on
 * includedToolbar. The binding sets no values itself, so a rebind only clears the flag and runs
 * the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityEarnCoinWebBindingImpl extends ActivityEarnCoinWebBinding
{
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1; the constructor's invalidateAll sets it to 4, and executeBindings returns it
     * to 0.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 1, the view that hosts the layout_loading_anim include; the base declares no field for
     * it.
     */
    public final FrameLayout frameContainer;
    
    public ActivityEarnCoinWebBindingImpl(final View root) {
        // The static tables already exist when this runs, because static initialisers finish
        // before any constructor even though that block sits lower in the file.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 21, ActivityEarnCoinWebBindingImpl.includes, ActivityEarnCoinWebBindingImpl.viewIds));
    }

    private ActivityEarnCoinWebBindingImpl(final View root, Object[] mapBindings) {
        // Base slots in order are 17, 6, 11, 8, 9, 2, 13, the slot-4 loading include, 7, 5, 14,
        // 12, 10, the slot-3 repost include and 20. For example, backImage is ivBack from slot 6.
        super(null, root, (FrameLayout)mapBindings[17], (AppCompatImageView)mapBindings[6], (AppCompatImageView)mapBindings[11], (AppCompatImageView)mapBindings[8], (CircleImageView)mapBindings[9], (LinearLayout)mapBindings[2], (LinearLayout)mapBindings[13], (LayoutLoadingAnimBinding)mapBindings[4], (RelativeLayout)mapBindings[7], (RelativeLayout)mapBindings[5], (TextView)mapBindings[14], (TextView)mapBindings[12], (View)mapBindings[10], (ViewRepostArticleBinding)mapBindings[3], (WebView)mapBindings[20]);
        final FrameLayout flNotificationCenter = (FrameLayout)mapBindings[17];
        final AppCompatImageView ivBack = (AppCompatImageView)mapBindings[6];
        final AppCompatImageView ivCircularHam = (AppCompatImageView)mapBindings[11];
        final AppCompatImageView ivHamburger = (AppCompatImageView)mapBindings[8];
        final AppCompatImageView ivNotification = (AppCompatImageView)mapBindings[18];
        final CircleImageView ivPic = (CircleImageView)mapBindings[9];
        final AppCompatImageView ivSearch = (AppCompatImageView)mapBindings[16];
        final LinearLayout repostContainer = (LinearLayout)mapBindings[2];
        final LinearLayout llNewHeader = (LinearLayout)mapBindings[13];
        final LayoutLoadingAnimBinding loadingBinding = (LayoutLoadingAnimBinding)mapBindings[4];
        final RelativeLayout rlHamburger = (RelativeLayout)mapBindings[7];
        final RelativeLayout rlToolbar = (RelativeLayout)mapBindings[5];
        final TextView tvHeader = (TextView)mapBindings[14];
        final TextView tvNotificationBadge = (TextView)mapBindings[19];
        final TextView tvOnline = (TextView)mapBindings[15];
        // leftLayout is slot 2, the host of the repost include; its mapping tag is cleared here.
        this.leftLayout.setTag((Object)null);
        // includedToolbar is the slot-4 layout_loading_anim binding; setContainedBinding makes
        // this binding its container, so rebinds it requests are passed up here.
        if (this.includedToolbar != null) {
            setContainedBinding(this.includedToolbar);
        }
        ((LinearLayout)mapBindings[0]).setTag((Object)null);
        this.frameContainer = (FrameLayout)mapBindings[1];
        this.frameContainer.setTag((Object)null);
        if (this.includedLoading != null) {
            setContainedBinding(this.includedLoading);
        }
        setRootTag(root);
        // Runs last, once both included bindings are assigned, because invalidateAll calls into
        // both.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The includes run after the flag is cleared, loading first and then toolbar, the same
        // order invalidateAll uses.
        executeBindingsOn(this.includedLoading);
        executeBindingsOn(this.includedToolbar);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Short-circuits: includedToolbar is asked only when includedLoading has nothing pending.
        return this.includedLoading.hasPendingBindings() || this.includedToolbar.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit value 4 rather than OR-ing it in, so any earlier flag value is
            // overwritten.
            this.dirtyFlags = 4L;
        }
        this.includedLoading.invalidateAll();
        this.includedToolbar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLoading.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }
    
    static {
        (includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21)).setIncludes(1, new String[] { "layout_loading_anim" }, new int[] { 4 }, new int[] { R.layout.layout_loading_anim });
        // Slot 2 hosts view_repost_article in slot 3; the layout_loading_anim include hosted by
        // slot 1 was registered just before, in slot 4.
        ActivityEarnCoinWebBindingImpl.includes.setIncludes(2, new String[] { "view_repost_article" }, new int[] { 3 }, new int[] { R.layout.view_repost_article });
        (viewIds = new SparseIntArray()).put(R.id.rlToolbar, 5);
        // These ids fill slots 5 to 20, after the two include slots 3 and 4.
        ActivityEarnCoinWebBindingImpl.viewIds.put(R.id.ivBack, 6);
        ActivityEarnCoinWebBindingImpl.viewIds.put(R.id.rlHamburger, 7);
        ActivityEarnCoinWebBindingImpl.viewIds.put(R.id.ivHamburger, 8);
        ActivityEarnCoinWebBindingImpl.viewIds.put(R.id.ivPic, 9);
        ActivityEarnCoinWebBindingImpl.viewIds.put(R.id.vNewNotifications, 10);
        ActivityEarnCoinWebBindingImpl.viewIds.put(R.id.ivCircularHam, 11);
        ActivityEarnCoinWebBindingImpl.viewIds.put(R.id.tvToolbarTitle, 12);
        ActivityEarnCoinWebBindingImpl.viewIds.put(R.id.llNewHeader, 13);
        ActivityEarnCoinWebBindingImpl.viewIds.put(R.id.tvHeader, 14);
        ActivityEarnCoinWebBindingImpl.viewIds.put(R.id.tvOnline, 15);
        ActivityEarnCoinWebBindingImpl.viewIds.put(R.id.ivSearch, 16);
        ActivityEarnCoinWebBindingImpl.viewIds.put(R.id.flNotificationCenter, 17);
        ActivityEarnCoinWebBindingImpl.viewIds.put(R.id.ivNotification, 18);
        ActivityEarnCoinWebBindingImpl.viewIds.put(R.id.tvNotificationBadge, 19);
        ActivityEarnCoinWebBindingImpl.viewIds.put(R.id.webView, 20);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
