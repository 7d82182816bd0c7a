/*
 * Concrete binding that looks up seven layout views by id, attaches itself to the root and tracks
 * a single dirty-flag word. The public constructor resolves the views with mapBindings into an
 * eight-slot array. The private constructor then clears the root CardView's tag, registers the
 * binding on the root and calls invalidateAll(). setVariable and onFieldChange keep nothing, so
 * executeBindings() only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public final class ItemViewHelpfulUserBindingImpl extends ItemViewHelpfulUserBinding {
    /**
     * Entries run from 1 to 7, one per id, which is why the public constructor asks mapBindings
     * for 8 slots.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts at -1, which sets every bit, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.civUserImage, 1);
        viewIds.put(R.id.civBadgeImage, 2);
        viewIds.put(R.id.tvUserName, 3);
        viewIds.put(R.id.tvDescription, 4);
        viewIds.put(R.id.cvFollowUnfollow, 5);
        viewIds.put(R.id.tv_follow, 6);
        viewIds.put(R.id.pbTags, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll(); only executeBindings() brings it back to 0.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ItemViewHelpfulUserBindingImpl(final View view) {
        this(view, mapBindings(null, view, 8, null, viewIds));
    }

    // objects holds the layout's views at the indices given by viewIds; index 0 is the root
    private ItemViewHelpfulUserBindingImpl(final View view, final Object[] objects) {
        // Passing 0 as the field count registers no observable fields.
        super(view, 0, null);
        final CircleImageView civBadgeImage = (CircleImageView) objects[2];
        final CircleImageView civUserImage = (CircleImageView) objects[1];
        final CardView cvFollowUnfollow = (CardView) objects[5];
        final ProgressBar pbTags = (ProgressBar) objects[7];
        final TextView tvDescription = (TextView) objects[4];
        final VectorDrawableTextView tvFollow = (VectorDrawableTextView) objects[6];
        final VectorDrawableTextView tvUserName = (VectorDrawableTextView) objects[3];
        ((CardView) objects[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(view);
        // After this call dirtyFlags is 1, so the first hasPendingBindings() returns true.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is no field change to handle, so this always
        // reports false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the value, so any variable set on this binding
        // is accepted and ignored.
        return true;
    }
}
