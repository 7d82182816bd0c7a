/*
 * Binds an article post with its like, share and comment blocks, a web view and repost views, plus
 * one included ad strip binding. Views arrive through the constructor, and the static INCLUDES and
 * VIEW_IDS tables describe where each sits in the tree. Each override first updates this binding's
 * own dirty flag under its lock and then repeats the action on includedLayout0, so this binding
 * counts as pending while either it or the included binding still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.ClinicRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

/**
 * Binding for the article post layout. On top of the views held by ItemVideoDetailLikeViewShareBinding it owns one
 * included layout, and passes resets, rebind requests, pending checks and lifecycle owners on to
 * it.
 */
public final class ItemVideoDetailLikeViewShareBindingImpl extends ItemVideoDetailLikeViewShareBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // The 21 slots are index 0 for the root, 1 for the view holding the include, 2 for the
        // include and 3 to 20 for the ids below.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The ad strip layout is included at binding index 2 inside view 1.
        INCLUDES.setIncludes(1, new String[]{"layout_ad_strip_community"}, new int[]{2}, new int[]{R.layout.layout_ad_strip_community});
        VIEW_IDS = new SparseIntArray();
        // Ids take indexes 3 and up, since 0 to 2 are already used by the root, the include's
        // parent and the include.
        VIEW_IDS.put(R.id.tvArticleTitle, 3);
        VIEW_IDS.put(R.id.webView, 4);
        VIEW_IDS.put(R.id.clinicView, 5);
        VIEW_IDS.put(R.id.productView, 6);
        VIEW_IDS.put(R.id.customPost, 7);
        VIEW_IDS.put(R.id.llLikeViewSaveCount1, 8);
        VIEW_IDS.put(R.id.likeViewSaveCount1, 9);
        VIEW_IDS.put(R.id.llCommentInfoBlock, 10);
        VIEW_IDS.put(R.id.llLike, 11);
        VIEW_IDS.put(R.id.ivLike, 12);
        VIEW_IDS.put(R.id.tvLike, 13);
        VIEW_IDS.put(R.id.llCommentCountBlock, 14);
        VIEW_IDS.put(R.id.ivShare, 15);
        VIEW_IDS.put(R.id.tvShare, 16);
        VIEW_IDS.put(R.id.llCommentNow, 17);
        VIEW_IDS.put(R.id.ivCommentIcon, 18);
        VIEW_IDS.put(R.id.tvCommentCount, 19);
        VIEW_IDS.put(R.id.reactionView, 20);
    }

    /**
     * Starts at 0, because the constructor neither sets it nor calls invalidateAll().
     */
    public long mDirtyFlags;

    public ItemVideoDetailLikeViewShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ClinicRepostView clinicView, CustomPostView customPost, AppCompatImageView ivCommentIcon, AppCompatImageView ivLike, AppCompatImageView ivShare, LayoutAdStripCommunityBinding layoutAdStripCommunity, LikeViewSaveCountView likeViewSaveCount1, LinearLayout llCommentCountBlock, LinearLayout llCommentInfoBlock, LinearLayout llCommentNow, ProductRepostView productView, ReactionView reactionView, SocialTextView tvArticleTitle, TextView tvCommentCount, TextView tvLike, TextView tvShare, WebView webView) {
        super(bindingComponent, root, clinicView, customPost, ivCommentIcon, ivLike, ivShare, layoutAdStripCommunity, likeViewSaveCount1, llCommentCountBlock, llCommentInfoBlock, llCommentNow, productView, reactionView, tvArticleTitle, tvCommentCount, tvLike, tvShare, webView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs after the lock is released, so the included binding does its work without this
        // binding's lock held.
        executeBindingsOn(includedLayout0);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 2 rather than 1 as in bindings without includes. hasPendingBindings() treats any non-zero
            // value as pending.
            mDirtyFlags = 2L;
        }
        // Invalidating the included binding first means both are dirty by the time the rebind
        // request goes out.
        includedLayout0.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock; a clean parent still reports pending work if the
        // included binding has some.
        if (includedLayout0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The included binding gets the same owner, so both follow one lifecycle.
        super.setLifecycleOwner(owner);
        includedLayout0.setLifecycleOwner(owner);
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
