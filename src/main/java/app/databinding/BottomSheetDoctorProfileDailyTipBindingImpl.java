/*
 * Wraps the profile bottom sheet views in a binding that is handed them ready-made and passes them
 * straight to the base class. Its only state is dirtyFlags: invalidateAll() sets it and schedules
 * a rebind, executeBindings() clears it, and hasPendingBindings() reports whether it is nonzero.
 * setVariable() and onFieldChange() leave it alone, so only invalidateAll() can make the binding
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * This binding receives ready-made views, and its constructor never calls invalidateAll(). So it starts clean,
 * with no dirty state until invalidateAll() is called.
 */
public final class BottomSheetDoctorProfileDailyTipBindingImpl extends BottomSheetDoctorProfileDailyTipBinding {

    /**
     * Maps 16 view ids to slots 1 to 16 in the layout's binding array.
     */
    public static final SparseIntArray viewIds;
    /**
     * This field has no initializer, so it defaults to 0. hasPendingBindings() returns false until invalidateAll() sets it to
     * 1.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivDissmiss, 1);
        viewIds.put(R.id.llBogoBottomSheet, 2);
        viewIds.put(R.id.cvMain, 3);
        viewIds.put(R.id.ivIcon, 4);
        viewIds.put(R.id.tvExpertName, 5);
        viewIds.put(R.id.expertDetails, 6);
        viewIds.put(R.id.tvQualification, 7);
        viewIds.put(R.id.tvQualificationInfo, 8);
        viewIds.put(R.id.tvSpecialization, 9);
        viewIds.put(R.id.tvSpecializationInfo, 10);
        viewIds.put(R.id.tvExperience, 11);
        viewIds.put(R.id.tvExperienceInfo, 12);
        viewIds.put(R.id.llArticleFromExpert, 13);
        viewIds.put(R.id.titleLL, 14);
        viewIds.put(R.id.tvAuExHead, 15);
        viewIds.put(R.id.rvArticle, 16);
    }

    /**
     * Names change as arguments pass through by position: dismissImage lands in iconImage, the
     * circular iconImage in avatarImage, headText in titleText and nameText in bodyText.
     */
    public BottomSheetDoctorProfileDailyTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, ImageView dismissImage, CircularImageView iconImage, LinearLayout detailsLayout, ConstraintLayout articleLayout, RecyclerView articleList, CardView mainCard, TextView headText, TextView experienceText, TextView nameText, TextView qualificationText, TextView specializationText) {
        super(bindingComponent, root, rootLayout, dismissImage, iconImage, detailsLayout, articleLayout, articleList, mainCard, headText, experienceText, nameText, qualificationText, specializationText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock. An invalidateAll() that completes just before
            // this point is wiped, while one that runs after stays pending.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind(), so hasPendingBindings() reports dirty while requestRebind() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id but stores nothing, so variables set on this binding have no
        // effect.
        return true;
    }
}
