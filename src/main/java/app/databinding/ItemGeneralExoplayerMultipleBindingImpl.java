/*
 * Concrete binding for the player item. The constructor forwards nine views unchanged to the base
 * class, and the rest of the class only tracks a pending-rebind flag. invalidateAll() sets
 * dirtyFlags to 1 and schedules a rebind, executeBindings() clears it without updating any view,
 * and hasPendingBindings() reads it. All three methods touch the flag under this instance's
 * monitor, and viewIdMap maps nine layout ids to indices 1 to 9.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemGeneralExoplayerMultipleBindingImpl extends ItemGeneralExoplayerMultipleBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Has no initializer, so it starts at 0. The constructor does not call invalidateAll(), so hasPendingBindings() returns
     * false until invalidateAll() is called.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // The local and viewIdMap refer to the same map, so the first put, made through the local,
        // and the rest, made through the field, fill one array.
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.mainLL, 1);
        viewIdMap.put(R.id.mainCL, 2);
        viewIdMap.put(R.id.exoPlayerView, 3);
        viewIdMap.put(R.id.progressNew, 4);
        viewIdMap.put(R.id.ivThumbNail, 5);
        viewIdMap.put(R.id.headingCl, 6);
        viewIdMap.put(R.id.heading, 7);
        viewIdMap.put(R.id.subHeading, 8);
        viewIdMap.put(R.id.llPrd, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view property is set, so a rebind leaves the views as
            // they are.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ItemGeneralExoplayerMultipleBindingImpl(androidx.databinding.DataBindingComponent component, View view, PlayerView playerView, TextView textView, ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, CardView cardView, LinearLayout linearLayout, ProgressBar progressBar, TextView textView2) {
        super(component, view, playerView, textView, constraintLayout, imageView, constraintLayout2, cardView, linearLayout, progressBar, textView2);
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
