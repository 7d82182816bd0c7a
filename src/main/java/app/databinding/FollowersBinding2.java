/*
 * Binds a profile screen layout whose info section is an included followers/following layout. The
 * static tables give each view id and the include a slot in a 13-entry array that mapBindings
 * fills from the root view, and the private constructor casts those slots and hands them to
 * ProfileScreenBinding. The binding declares no variables of its own: its dirty flags only track a
 * full invalidation, and invalidation, pending checks, execution and lifecycle owner changes are
 * all forwarded to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public final class FollowersBinding2 extends ProfileScreenBinding
{
    /**
     * The include goes in slot 2 under the LinearLayout at slot 1, which becomes infoLayout, and
     * is read back as ContentFollowersFollowingBinding.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Slot 0 is the root RelativeLayout and slots 1 and 2 come from the include table, so view ids
     * start at slot 3.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending-work bits, read and written under synchronized(this); 0 means nothing is pending.
     */
    public long mDirtyFlags;
    
    static {
        (includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13)).setIncludes(1, new String[]{"content_followers_following"}, new int[]{2}, new int[]{R.layout.content_followers_following });
        (viewsWithIds = new SparseIntArray()).put(R.id.ablToolbar, 3);
        FollowersBinding2.viewsWithIds.put(R.id.ivEllipseSettings, 4);
        FollowersBinding2.viewsWithIds.put(R.id.ivEllipses, 5);
        FollowersBinding2.viewsWithIds.put(R.id.ivBack, 6);
        FollowersBinding2.viewsWithIds.put(R.id.tvUsername, 7);
        FollowersBinding2.viewsWithIds.put(R.id.ivVerified, 8);
        FollowersBinding2.viewsWithIds.put(R.id.flProfile, 9);
        FollowersBinding2.viewsWithIds.put(R.id.ivPic, 10);
        FollowersBinding2.viewsWithIds.put(R.id.ivLevel, 11);
        FollowersBinding2.viewsWithIds.put(R.id.ivBadge, 12);
    }
    
    public FollowersBinding2(final View root) {
        // The 13 must cover every slot used by both tables, which run from 0 to 12.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, FollowersBinding2.includes, FollowersBinding2.viewsWithIds));
    }

    // The views are looked up once and then handed to the superclass.
    private FollowersBinding2(final View root, final Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(null, root, (AppBarLayout) bindings[3], (ContentFollowersFollowingBinding) bindings[2], (FrameLayout) bindings[9], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[11], (CircleImageView) bindings[10], (AppCompatImageView) bindings[8], (LinearLayout) bindings[1], (TextView) bindings[7]);
        // Every bit is set here until invalidateAll() at the end of the constructor replaces them with 2.
        this.mDirtyFlags = -1L;
        // Link the included layout's binding back to this one.
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        // Tags are cleared once the lookup that used them is done.
        this.infoLayout.setTag((Object)null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets flag 2 and schedules the first pass, in which executeBindings runs the include's
        // bindings.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock before forwarding keeps any invalidation that arrives during
            // the include's pass for the next pass.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includedBinding);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding is clean, so the included binding's state decides the
        // answer.
        return this.includedBinding.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the include too makes its views rebind when executeBindingsOn runs it.
        this.includedBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, and nothing is stored.
        return true;
    }
}
