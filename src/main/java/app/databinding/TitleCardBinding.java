package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.razorpay.R;

public final class TitleCardBinding extends CardTextBinding2 
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so M() is false until O() runs, and I() returns it to 0.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 1);
    }

    @Override
    public final void I() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        S();
    }

    public TitleCardBinding(p4.b_2 bindingComponent, View root
    ,AppCompatTextView titleTv,CardView titleCard
    ) {
        // Both views are passed through in superclass order: the text view first, then the card.
        super(bindingComponent, root, titleTv, titleCard
        );
    }

}
