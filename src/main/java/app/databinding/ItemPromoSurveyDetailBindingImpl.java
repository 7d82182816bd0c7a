/*
 * A concrete binding for the promo survey detail layout that keeps one dirty flag and performs no
 * view updates. invalidateAll marks it dirty and asks ViewDataBinding to rebind,
 * hasPendingBindings reports the flag, and executeBindings clears it. The flag is zero after
 * construction because the constructor never calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import in.landeno.pregnancy.baby.app.R;

/**
 * Binding that forwards its views to ItemPromoSurveyDetailBinding. It has no mapBindings constructor, so
 * callers supply every view themselves.
 */
public final class ItemPromoSurveyDetailBindingImpl extends ItemPromoSurveyDetailBinding {

    /**
     * Pairs eight layout ids with slot numbers 1 to 8, the id-to-index form that
     * ViewDataBinding.mapBindings takes.
     */
    public static final SparseIntArray viewIds;
    /**
     * A non-zero value means bindings are pending; the default is 0.
     */
    public long dirtyFlags ;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.llProdInfo, 1);
        viewIds.put(R.id.tvClaimedUsers, 2);
        viewIds.put(R.id.tvProdInfo, 3);
        viewIds.put(R.id.ivThumbNail, 4);
        viewIds.put(R.id.tvTaskList, 5);
        viewIds.put(R.id.pbTaskComplteted, 6);
        viewIds.put(R.id.tvTaskComplete, 7);
        viewIds.put(R.id.rvTaskList, 8);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Argument names differ from the fields they fill. ciPicture becomes ivProfile and
     * rvUserSearchsList becomes dateItemsRv. tvGroupId, tvGroupName and tvSelected become tvDate,
     * tvDocName and tvDocSpeciality, in that order.
     */
    public ItemPromoSurveyDetailBindingImpl(DataBindingComponent component,View root,ShapeableImageView ciPicture,
                              ProgressBar pbProgress,RecyclerView rvUserSearchsList,
                              TextView tvGroupId,TextView tvGroupName,TextView tvSelected){
        super(component,root,ciPicture,pbProgress,rvUserSearchsList,tvGroupId,tvGroupName,tvSelected);

        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId without storing anything.
        return true;
    }
}
