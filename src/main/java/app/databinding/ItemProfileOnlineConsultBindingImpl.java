/*
 * Concrete binding for an online consult profile item that maps fifteen slots from its root and
 * passes nine of them to the base. Its only state is a dirty flag. The constructor invalidates it,
 * so a rebind is pending at once, and executeBindings() clears it. Since no variables are stored
 * and no fields are observed, only invalidateAll() can set it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemProfileOnlineConsultBindingImpl extends ItemProfileOnlineConsultBinding  {

    /**
     * Fourteen ids keyed to slots 1 through 14, with slot 0 left for the root.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvServiceCard, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clType, 2);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvType, 3);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clDoctorInfo, 4);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.rlExpertImage, 5);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivDoctorImage, 6);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivVerifiedTick, 7);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvProdName, 8);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvDescription, 9);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.llPayment, 10);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvPrice, 11);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvStrikedPrice, 12);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvDurationMessage, 13);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvCta, 14);
    }
    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 1.
     */
    public long dirtyFlags = -1L;

    public ItemProfileOnlineConsultBindingImpl(View root) {
        // Fifteen slots: the root plus the fourteen ids in viewIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 15, null, viewIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private ItemProfileOnlineConsultBindingImpl(View root, Object[] views) {
        // Slots go to the base by position: card gets slot 1 (cvServiceCard), avatar slot 6
        // (ivDoctorImage), nameText slot 14 (tvCta), ageText slot 9, weekText slot 13, dueText
        // slot 11, statusText slot 8, sizeText slot 12 and weightText slot 3; slots 2, 4, 5, 7 and
        // 10 are not passed on.
        super(null, root, (CardView) views[1]
                , (CircularImageView) views[6]
                , (TextView) views[14]
                , (TextView) views[9]
                , (TextView) views[13]
                , (TextView) views[11]
                , (TextView) views[8]
                , (TextView) views[12]
                , (TextView) views[3]);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The test is written the other way round but means the same: zero means nothing is
            // pending, and any other value means a rebind is pending.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
