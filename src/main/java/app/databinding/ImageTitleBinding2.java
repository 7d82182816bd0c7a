package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import in.landeno.pregnancy.baby.app.R;

public final class ImageTitleBinding2 extends IconTextRowBinding2 {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0 and only O() sets it, so M() returns false until O() runs.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.imageCv, 1);
        // Slots 2 and 3 use IDs from another package's R class rather than the app's. The layout's
        // image and title views must carry those IDs for the map to match them.
        viewIdMap.put(com.razorpay.R.id.image, 2);
        viewIdMap.put(com.razorpay.R.id.title, 3);
        viewIdMap.put(R.id.desc, 4);
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        S();
    }

    public ImageTitleBinding2(p4.b_2 component, View view, AppCompatTextView textView, AppCompatImageView imageView, AppCompatTextView textView2) {
        super(component, view, textView, imageView, textView2);
    }
}
