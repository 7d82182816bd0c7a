/*
 * Concrete digest-card binding whose constructor hands its six views to the base class unchanged.
 * The static table numbers ten view ids as slots 1 to 10, leaving slot 0 for the root, though the
 * constructor takes the views directly instead of mapping them. With no variables or expressions,
 * its only state is dirtyFlags, which invalidateAll() sets before scheduling a rebind,
 * executeBindings() clears and hasPendingBindings() reads, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class HomeNewTodayDigestV2BindingImpl extends HomeNewTodayDigestV2Binding  {

    public static final SparseIntArray indexByViewId;
    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so a new instance reports no
     * pending bindings.
     */
    public long dirtyFlags ;
    static  {
        indexByViewId = new SparseIntArray();
        
        indexByViewId.put( R.id.clTop, 1);
        indexByViewId.put( R.id.imageDigest, 2);
        indexByViewId.put( R.id.headingDigest, 3);
        indexByViewId.put( R.id.subheadingDigest, 4);
        indexByViewId.put( R.id.clBottom, 5);
        indexByViewId.put( R.id.rvDigestV2, 6);
        indexByViewId.put( R.id.dynamicLL, 7);
        indexByViewId.put( R.id.cvCard, 8);
        indexByViewId.put( R.id.tvPicNew, 9);
        indexByViewId.put( R.id.arrow, 10);
    }
    public HomeNewTodayDigestV2BindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  View root,  CardView cardView,  ConstraintLayout constraintLayout,  LinearLayout linearLayout,  TextView textView,  ImageView imageView,  TextView secondTextView) {
        // Arguments keep their order, so textView becomes titleView and secondTextView becomes
        // captionView.
        super(bindingComponent, root, cardView, constraintLayout, linearLayout, textView, imageView, secondTextView);
    }
    @Override
    public final void executeBindings() {
        // Clears the flags under the instance lock, so this cannot interleave with invalidateAll() setting
        // them.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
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

    /**
     * Sets bit 1, so hasPendingBindings() reports true until executeBindings() clears it again.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no observed change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
