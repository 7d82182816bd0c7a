package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;
import p4.f_2;

/**
 * Concrete binding for a layout with a LinearLayout root, a circular user image and a winners
 * text.
 */
public final class WinnerItemBinding2 extends GenericBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivUserImg, 1);
        sViewsWithIds.put(R.id.tvWinners, 2);
    }

    public WinnerItemBinding2(View root) {
        // The count 3 covers slots 0 to 2, read below.
        this(root, f_2.Q(root, 3, null, sViewsWithIds));
    }

    // Views are looked up by their index in the mapped bindings.
    private WinnerItemBinding2(View root, Object[] bindings) {
        // Unlike the other concrete bindings here, no view is passed to the superclass. Slots 1
        // and 2 live only as locals.
        super(root, 0, null);
        CircularImageView userImage = (CircularImageView) bindings[1];
        TextView winnersText = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // O() below replaces this value with 0x1.
        mDirtyFlags = 0xffffffffffffffffL;
        U(root);
        O();
    }

    @Override
    public final void I() {
        synchronized(this) {
                mDirtyFlags = 0;
                return;
        }
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void O() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        S();
    }
}
