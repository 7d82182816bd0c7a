/*
 * Binds the notification rating row by looking up thirteen slots under the root view: slot 0 is
 * the root ConstraintLayout, and slots 1 to 12 follow the ids in viewsWithIds, among them five
 * star images. The private constructor casts each slot into the parent's constructor, clears the
 * root's tag, registers this binding on the root and calls invalidateAll(), so a new instance
 * starts with a rebind pending. After that only a dirty flag changes: invalidateAll() sets it and
 * requests a rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ItemNotifRatingBindingImpl extends ItemNotifRatingBinding {

    public static final  SparseIntArray viewsWithIds= new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ivImage, 1);
        viewsWithIds.put(R.id.linearLayout, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvBody, 4);
        viewsWithIds.put(R.id.img_1_star, 5);
        viewsWithIds.put(R.id.img_2_star, 6);
        viewsWithIds.put(R.id.img_3_star, 7);
        viewsWithIds.put(R.id.img_4_star, 8);
        viewsWithIds.put(R.id.img_5_star, 9);
        viewsWithIds.put(R.id.tvNotificationTime, 10);
        viewsWithIds.put(R.id.ivEllipse,11);
        viewsWithIds.put(R.id.viewSeperator, 12);
    }

    public long dirtyFlags;

    public ItemNotifRatingBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, ItemNotifRatingBindingImpl.viewsWithIds));
    }

    private ItemNotifRatingBindingImpl(View view,Object[] objs) {
        // The star images img_1_star to img_5_star sit in slots 5 to 9 and are passed in that
        // order. ivEllipse (11) goes as a sixth AppCompatImageView, and ivImage (1) as the
        // CircleImageView.
        super(null, view, (ConstraintLayout) objs[0], (AppCompatImageView) objs[5],
                (AppCompatImageView) objs[6], (AppCompatImageView) objs[7],
                (AppCompatImageView) objs[8], (AppCompatImageView) objs[9],
                (AppCompatImageView) objs[11], (CircleImageView) objs[1],
                (TextView) objs[4], (TextView) objs[10],
                (TextView) objs[3], (View) objs[12]);

        // Any nonzero value makes hasPendingBindings() return true. invalidateAll() below then sets it to 1.
        this.dirtyFlags = -1L;

        this.root.setTag((Object)null);
        setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Clears the flag, so hasPendingBindings() returns false until invalidateAll() runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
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
        // There are no observed fields, so this always returns false and no field change schedules
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
