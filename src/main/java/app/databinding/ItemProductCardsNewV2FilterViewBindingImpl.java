/*
 * Concrete binding for the twelve-view card base. A static table gives fourteen child ids slots 1
 * to 14, and the constructor forwards its views by position to the superclass. One dirty flag,
 * read and written under the instance lock, records whether invalidateAll() has run since the last
 * executeBindings(). No variable or observable field is bound, so executeBindings() changes no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemProductCardsNewV2FilterViewBindingImpl extends ItemProductCardsNewV2FilterViewBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Fourteen ids take slots 1 to 14, but the constructor receives twelve views.
        // clRecyclerView and tvBgImageView have slots here with no matching constructor parameter.
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.mainCl, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.headingCl, 2);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.imageHelp, 3);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvHeading, 4);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvSubHeading, 5);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.backGroundView, 6);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clRecyclerView, 7);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvBgImageView, 8);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.gradientLayout, 9);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.rvFilters, 10);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.rvProducts, 11);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvViewAll, 12);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvViewAll, 13);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivArrow, 14);
    }
    /**
     * Starts at 0 and the constructor does not call invalidateAll(), so hasPendingBindings() is
     * false until a caller invalidates.
     */
    public long dirtyFlags;

    public ItemProductCardsNewV2FilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, View backGroundView,
            CardView cvViewAll, LinearLayout gradientLayout, ConstraintLayout headingCl, ImageView imageHelp,
            AppCompatImageView ivArrow, ConstraintLayout mainCl, RecyclerView rvFilters, RecyclerView rvProducts,
            AppCompatTextView tvHeading, AppCompatTextView tvSubHeading, TextView tvViewAll) {
        // Arguments go by position, so the superclass stores backGroundView as divider, cvViewAll
        // as card, gradientLayout as actionRow, headingCl as contentLayout, imageHelp as avatar,
        // ivArrow as thumbnail, mainCl as footer, rvFilters as optionsList, rvProducts as
        // reviewsList, tvHeading as titleText, tvSubHeading as subtitleText and tvViewAll as
        // priceText. Code that reads the base fields gets these views.
        super(bindingComponent, root, backGroundView, cvViewAll, gradientLayout, headingCl, imageHelp, ivArrow, mainCl,
                rvFilters, rvProducts, tvHeading, tvSubHeading, tvViewAll);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only exactly 0 means idle. Any other value, including the 1 that invalidateAll()
            // writes, means pending.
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
        // requestRebind() runs outside the lock, after the flag is already set.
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
