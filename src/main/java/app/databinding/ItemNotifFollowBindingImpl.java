/*
 * Binds the follow notification row by looking up nine slots under the root view: slot 0 is the
 * root ConstraintLayout, and slots 1 to 8 come from the ids in viewIds. The private constructor
 * casts each slot and hands it to the base, clears the root's tag, registers the binding on the
 * root and calls invalidateAll(), so a new instance reports pending bindings. The dirty flag,
 * guarded by this object's monitor, is the only state: executeBindings() zeroes it and
 * invalidateAll() sets it to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemNotifFollowBindingImpl extends ItemNotifFollowBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.ivImage, 1);
        sparseIntArray.put(R.id.linearLayout, 2);
        sparseIntArray.put(R.id.tvTitle, 3);
        sparseIntArray.put(R.id.btFollow, 4);
        sparseIntArray.put(R.id.btProfile, 5);
        sparseIntArray.put(R.id.tvNotificationTime, 6);
        sparseIntArray.put(R.id.ivEllipse, 7);
        sparseIntArray.put(R.id.viewSeperator, 8);
    }

    public ItemNotifFollowBindingImpl(View root) {
        this(root, mapBindings(null, root, 9, null, viewIds));
    }

    private ItemNotifFollowBindingImpl(View root, Object[] bindings) {
        // Slots go by the base's parameter order: btFollow (4) and btProfile (5) are the two
        // buttons, ivEllipse (7) becomes imageView, ivImage (1) becomes circleImageView,
        // tvNotificationTime (6) becomes titleText and tvTitle (3) becomes subtitleText.
        super(null, root, (Button) bindings[4], (Button) bindings[5], (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[7], (CircleImageView) bindings[1], (TextView) bindings[6],
                (TextView) bindings[3], (View) bindings[8]);
        // invalidateAll() below replaces this with 1 before the constructor returns.
        this.dirtyFlags = -1L;
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the lock that guards the writes in executeBindings() and invalidateAll().
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
