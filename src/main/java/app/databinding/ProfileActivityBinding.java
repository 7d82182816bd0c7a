package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding over an 11-slot view array, slots 0 to 10.
 */
public final class ProfileActivityBinding extends ToolbarListBinding {

    public static final oj.h_2 INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        // Size 11 must match the count passed at construction.
        INCLUDES = new oj.h_2(11);
        // The include lands in slot 4, which the constructor reads as TopStripBinding.
        INCLUDES.C(1, new String[]{"item_top_strip"}, new int[]{4}, new int[]{R.layout.item_top_strip});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ivAlphabetImage, 5);
        VIEWS_WITH_IDS.put(R.id.ivEllipseSettings, 6);
        VIEWS_WITH_IDS.put(R.id.ivBack, 7);
        VIEWS_WITH_IDS.put(R.id.tvUsername, 8);
        VIEWS_WITH_IDS.put(R.id.ivVerified, 9);
        VIEWS_WITH_IDS.put(R.id.rvItems, 10);
    }

    public ProfileActivityBinding(View root) {
        this(root, p4.f_2.Q(root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProfileActivityBinding(View root, Object[] b) {
        // The casts follow the superclass parameter order. Slot 0 is not passed on and only has
        // its tag cleared.
        super(null, root,
                (AppBarLayout) b[1],
                (TopStripBinding) b[4],
                (AppCompatImageView) b[7],
                (LinearLayout) b[2],
                (RecyclerView) b[10],
                (TextView) b[8]);
        this.dirtyFlags = -1L;

        if (emptyState != null) {
            emptyState.n = this;
        }
        appBar.setTag(null);
        contentLayout.setTag(null);
        ((ConstraintLayout) b[0]).setTag(null);
        // Slot 3 is bound only when it is present. A null slot is skipped.
        Object include = b[3];
        if (include != null) {
            ServiceLocator.instance.bind((View) include);
        }
        U(root);
        // O() runs last, after emptyState is linked, because it calls emptyState.O().
        O();
    }


    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        emptyState.J();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyState.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are dropped.
            this.dirtyFlags = 0x2L;
        }
        emptyState.O();
        S();
    }


    @Override
    public final void T(androidx.lifecycle.z_2 lifecycleOwner) {
        super.T(lifecycleOwner);
        emptyState.T(lifecycleOwner);
    }


}
