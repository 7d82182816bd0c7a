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

/**
 * Profile binding with one include. It has 13 slots, with the root RelativeLayout at slot 0.
 */
public final class FollowersBinding2 extends ProfileScreenBinding
{
    /**
     * The include goes in slot 2 under the LinearLayout at slot 1, which becomes infoLayout, and
     * is read back as OptionsBinding.
     */
    public static final oj.h_2 includes;
    /**
     * View IDs use slots 3 to 12, so the slot count passed to Q must stay at 13.
     */
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    
    static {
        (includes = new oj.h_2(13)).C(1, new String[]{"content_followers_following"}, new int[]{2}, new int[]{R.layout.content_followers_following });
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
        this(root, p4.f_2.Q(root, 13, FollowersBinding2.includes, FollowersBinding2.viewsWithIds));
    }

    // The views are looked up once and then handed to the superclass.
    private FollowersBinding2(final View root, final Object[] bindings) {
        // Argument order does not follow slot order, and each cast must match the view at its
        // slot.
        super(null, root, (AppBarLayout) bindings[3], (OptionsBinding) bindings[2], (FrameLayout) bindings[9], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[11], (CircleImageView) bindings[10], (AppCompatImageView) bindings[8], (LinearLayout) bindings[1], (TextView) bindings[7]);
        // Every bit is set here until O() at the end of the constructor replaces them with 2.
        this.mDirtyFlags = -1L;
        // Link the included layout's binding back to this one.
        if (this.includedBinding != null) {
            this.includedBinding.n = this;
        }
        this.infoLayout.setTag((Object)null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.U(root);
        this.O();
    }
    
    @Override
    public final void I() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Own flags are cleared first, then the call is passed on to the include.
        this.includedBinding.J();
    }
    
    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The include is asked only when this binding's own flags are zero.
        return this.includedBinding.M();
    }
    
    @Override
    public final void O() {
        synchronized (this) {
            // 2L is bit 1, the only flag this binding sets.
            this.mDirtyFlags = 2L;
        }
        this.includedBinding.O();
        this.S();
    }
    
    @Override
    public final void T(final androidx.lifecycle.z_2 lifecycleOwner) {
        // The superclass runs first, then the include gets the same lifecycle owner.
        super.T(lifecycleOwner);
        this.includedBinding.T(lifecycleOwner);
    }
}
