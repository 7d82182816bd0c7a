/*
 * Concrete binding that takes its five views ready-made in the constructor and forwards them
 * unchanged to ViewBreadCrumbsBinding. It never calls mapBindings or invalidateAll() itself. A
 * static map pairs four view ids with slots 1 to 4. Its state is one dirty-flag word that
 * invalidateAll() sets to 1, hasPendingBindings() tests and executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewBreadCrumbsBindingImpl extends ViewBreadCrumbsBinding 
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll() sets 0x1L, and executeBindings() returns it to 0.
     */
    public long mDirtyFlags;

    static {
        // This id comes from a library's R class while the other three come from the app's. Both
        // classes are named R, so every entry is fully qualified.
        sViewsWithIds.put(com.razorpay.R.id.icon, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.name, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivImage, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.line, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ViewBreadCrumbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
    ,AppCompatImageView icon,ImageView ivMoodImage,View line,ConstraintLayout mainNewPregnany,AppCompatTextView name
    ) {
        // The parameter names differ from the superclass fields. The values map in order to
        // avatarImage, badgeImage, dividerView, contentLayout and nameText.
        super(bindingComponent, root, icon, ivMoodImage, line, mainNewPregnany, name
        );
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
