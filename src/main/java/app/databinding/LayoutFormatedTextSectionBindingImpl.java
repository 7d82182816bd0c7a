package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Forwards its views unchanged to LayoutFormatedTextSectionBinding and keeps only a dirty flag of its own.
 */
public final class LayoutFormatedTextSectionBindingImpl extends LayoutFormatedTextSectionBinding {
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.ivFormmatedTextIMG, 1);
        idViewMap.put(R.id.tvFormmatedText, 2);
        idViewMap.put(R.id.cvFormmatedTextCard, 3);
        idViewMap.put(R.id.ivCardFormmatedTextIMG, 4);
        idViewMap.put(R.id.tvCardFormmatedText, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Arguments pass straight through in the same order. Callers must match LayoutFormatedTextSectionBinding's
     * types by position (ConstraintLayout, CardView, two ImageViews, two TextViews), going by type
     * rather than by name.
     */
    public LayoutFormatedTextSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout cvFormmatedTextCard, CardView ivCardFormmatedTextIMG, ImageView tvCardFormmatedText, ImageView tvFormmatedText, TextView ivFormmatedTextIMG, TextView subtitle) {
        super(bindingComponent, root, cvFormmatedTextCard, ivCardFormmatedTextIMG, tvCardFormmatedText, tvFormmatedText, ivFormmatedTextIMG, subtitle);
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
