package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Concrete binding whose views are held by ProfileItemBinding3.
 */
public final class TagItemBinding6 extends ProfileItemBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Three ids take indices 1 to 3, so a new id takes 4.
        sViewsWithIds.put(R.id.ivTagImage, 1);
        sViewsWithIds.put(R.id.tvTagName, 2);
        sViewsWithIds.put(R.id.crossIv, 3);
    }

    /**
     * Views go to the parent in the same order they arrive, without null checks.
     */
    public TagItemBinding6(p4.b_2 dataBindingComponent,
            View root,
            AppCompatImageView imageView,
            CircleImageView circleImageView,
            LinearLayout linearLayout,
            TextView textView) {
        super(dataBindingComponent, root, imageView, circleImageView, linearLayout, textView);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    /**
     * O() marks this binding dirty before S() runs; I() clears it; M() reports any nonzero value.
     */
    @Override
    public final void O() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        S();
    }

    @Override
    public final void I() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
