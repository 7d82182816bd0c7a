/*
 * Binds the profile-section layout, whose root is a CardView. The public constructor has
 * mapBindings walk the view tree once into a 56-slot array indexed by the id table below. It
 * passes the cast views to the superclass constructor in that constructor's parameter order. The
 * root's tag is then cleared, setRootTag() attaches the binding to the root, and invalidateAll()
 * marks it dirty and requests a rebind. The dirty flag word is the only mutable state;
 * executeBindings(), hasPendingBindings() and invalidateAll() all access it under the object's
 * lock, and executeBindings() only clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutItemProfileSectionBindingImpl extends LayoutItemProfileSectionBinding {

    /**
     * Each view id below gets a fixed slot from 1 to 55 in the bindings array; slot 0 is the root,
     * so the array needs 56 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // The table is published to the static field first and then filled through the same
        // reference, so the field ends up with all 55 entries.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clTop, 1);
        sparseIntArray.put(R.id.rlPdpBack, 2);
        sparseIntArray.put(R.id.ivSectionBgImage, 3);
        sparseIntArray.put(R.id.clProfileDetails, 4);
        sparseIntArray.put(R.id.ivProfileImage, 5);
        sparseIntArray.put(R.id.rlExpertImage, 6);
        sparseIntArray.put(R.id.ivDoctorImage, 7);
        sparseIntArray.put(R.id.ivVerifiedTick, 8);
        sparseIntArray.put(R.id.tvName, 9);
        sparseIntArray.put(R.id.tvSpecilization, 10);
        sparseIntArray.put(R.id.tvQualification, 11);
        sparseIntArray.put(R.id.tvExperience, 12);
        sparseIntArray.put(R.id.clViewRatingConsultation, 13);
        sparseIntArray.put(R.id.clRating, 14);
        sparseIntArray.put(R.id.clRatingSub, 15);
        sparseIntArray.put(R.id.tvRating, 16);
        sparseIntArray.put(R.id.ratingIv, 17);
        sparseIntArray.put(R.id.tvRatingCount, 18);
        sparseIntArray.put(R.id.tvRatingSubHeading, 19);
        sparseIntArray.put(R.id.viewRatingSeperator, 20);
        sparseIntArray.put(R.id.clConsultation, 21);
        sparseIntArray.put(R.id.tvConsultation, 22);
        sparseIntArray.put(R.id.tvConsultationSubHeading, 23);
        sparseIntArray.put(R.id.viewConsultationSeperator, 24);
        sparseIntArray.put(R.id.clViews, 25);
        sparseIntArray.put(R.id.tvViews, 26);
        sparseIntArray.put(R.id.tvViewsSubHeading, 27);
        sparseIntArray.put(R.id.constraintLayout22, 28);
        sparseIntArray.put(R.id.cvFollowFollowingCTA, 29);
        sparseIntArray.put(R.id.followUnfollowProgressBar, 30);
        sparseIntArray.put(R.id.tvFollowFollowing, 31);
        sparseIntArray.put(R.id.cvBookAppointment, 32);
        sparseIntArray.put(R.id.tvBookAppointment, 33);
        sparseIntArray.put(R.id.cvSeeAllProducts, 34);
        sparseIntArray.put(R.id.tvSeeAllProducts, 35);
        sparseIntArray.put(R.id.clExpertVideo, 36);
        sparseIntArray.put(R.id.cvExpertVideo, 37);
        sparseIntArray.put(R.id.mPlayerView, 38);
        sparseIntArray.put(R.id.llVideoEnd, 39);
        sparseIntArray.put(R.id.ivReload, 40);
        sparseIntArray.put(R.id.rlThumbNail, 41);
        sparseIntArray.put(R.id.ivThumbNail, 42);
        sparseIntArray.put(R.id.clAbout, 43);
        sparseIntArray.put(R.id.tvAboutHeading, 44);
        sparseIntArray.put(R.id.tvAboutDesc, 45);
        sparseIntArray.put(R.id.rvAboutExtras, 46);
        sparseIntArray.put(R.id.clRecommended, 47);
        sparseIntArray.put(R.id.textView28, 48);
        sparseIntArray.put(R.id.tvRecommendDesc, 49);
        sparseIntArray.put(R.id.llHelpedXUsers, 50);
        sparseIntArray.put(R.id.clUserBoughtImageLayout, 51);
        sparseIntArray.put(R.id.circularImage1, 52);
        sparseIntArray.put(R.id.circularImage2, 53);
        sparseIntArray.put(R.id.circularImage3, 54);
        sparseIntArray.put(R.id.tvHelpedXMembers, 55);
    }

    /**
     * Dirty state for the whole binding: 0 means nothing is pending. The constructor sets it to
     * -1, and invalidateAll() sets it to 1.
     */
    public long mDirtyFlags;

    public LayoutItemProfileSectionBindingImpl(View view) {
        // The 56 passed here must stay one more than the highest slot in sViewsWithIds; a new id
        // needs a new slot number and a larger size, or mapBindings has no room for it.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 56, null, sViewsWithIds));
    }

    // The views are looked up once; each index is the one registered in sViewsWithIds.
    private LayoutItemProfileSectionBindingImpl(View view, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // three are slots 52, 53 and 54 (circularImage1 to circularImage3), and the fourth is slot
        // 43 (clAbout). Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(null, view, (CircularImageView) bindings[52], (CircularImageView) bindings[53], (CircularImageView) bindings[54], (ConstraintLayout) bindings[43], (ConstraintLayout) bindings[21], 
                (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[47], 
                (LinearLayout) bindings[13], 
                (ConstraintLayout) bindings[25], 
                (CardView) bindings[32], 
                (CardView) bindings[37], 
                (CardView) bindings[29], 
                (CardView) bindings[34], 
                (ProgressBar) bindings[30], 
                (CircularImageView) bindings[7], 
                (ImageView) bindings[5], 
                (AppCompatImageView) bindings[40], 
                (ImageView) bindings[3], 
                (AppCompatImageView) bindings[42],
                (CircularImageView) bindings[8], 
                (LinearLayout) bindings[50], 
                (LinearLayout) bindings[39], 
                (PlayerView) bindings[38], 
                (RelativeLayout) bindings[6], 
                (LinearLayoutCompat) bindings[2], 
                (RelativeLayout) bindings[41], 
                (RecyclerView) bindings[46], 
                (TextView) bindings[45], 
                (TextView) bindings[44], 
                (TextView) bindings[33], 
                (TextView) bindings[22], 
                (TextView) bindings[23], 
                (TextView) bindings[12], 
                (TextView) bindings[31], 
                (TextView) bindings[55], 
                (TextView) bindings[9], 
                (TextView) bindings[11], 
                (TextView) bindings[16], 
                (TextView) bindings[18], 
                (TextView) bindings[19], 
                (TextView) bindings[49], 
                (TextView) bindings[35], 
                (TextView) bindings[10], 
                (TextView) bindings[26], 
                (TextView) bindings[27], 
                (View) bindings[24], 
                (View) bindings[20]);
        // Nonzero from here on; invalidateAll() below then sets the flags to 1, which is still nonzero.
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later; it
        // runs only after all view fields are assigned.
        setRootTag(view);
        // Moves the flags from -1 to 1 and requests a rebind, which later runs executeBindings()
        // and clears them to 0.
        invalidateAll();
    }

    /**
     * Clears every pending flag under the same lock hasPendingBindings() and invalidateAll() use.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view property is set here, so running it only resets the flags.
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * True while any flag is set, whether the -1 from construction or the 1 written by invalidateAll().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A write of 0 by executeBindings() on another thread is seen here because both sides
            // hold the same lock.
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty, then calls requestRebind() after leaving the lock, so the lock is not held
     * during that call.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero is tested, so which bits are set carries no further
            // meaning.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no observed field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and value and keeps nothing, so setting a variable
        // has no effect on the views.
        return true;
    }
}
