package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.landeno.dalnolor.R;

public final class CustomNuxStripBottomBindingImpl extends CustomNuxStripBottomBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1 with every bit set; the invalidateAll() call in the constructor then sets it to 1.
     */
    public long mDirtyFlags = -1L;
    static {
        // This id comes from the com.landeno.dalnolor R class, while the others use the app's R.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivThumbNail, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTitle, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvSubtitle, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvCta, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivDismiss, 6);
    }

    public CustomNuxStripBottomBindingImpl(View[] views) {
        this(views, androidx.databinding.ViewDataBinding.mapBindings(null, views, 7, null, sViewsWithIds));
    }

    private CustomNuxStripBottomBindingImpl(View[] views, Object[] boundViews) {
        // Views are looked up once and handed to the parent by their index
        super(null, views[0], (AppCompatImageView) boundViews[6], (AppCompatImageView) boundViews[2], (RelativeLayout) boundViews[0], (TextView) boundViews[5], (TextView) boundViews[4], (TextView) boundViews[3], (View) boundViews[1]);
        this.headerLayout.setTag((Object) null);
        setRootTag(views);
        // invalidateAll() runs last in the constructor, so a new binding starts out marked dirty.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
