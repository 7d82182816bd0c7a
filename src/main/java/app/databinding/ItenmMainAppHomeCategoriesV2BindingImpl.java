/*
 * Takes every view already resolved from its caller and passes them straight to the base binding.
 * Its dirty flag starts at 0. invalidateAll() sets the flag to 1 and then calls executeBindings()
 * on the same thread, which resets it to 0, so within this class the flag is nonzero only between
 * those two steps. There are no variables or observable fields, so executeBindings() has nothing
 * to do beyond clearing the flag.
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

import androidx.databinding.DataBindingComponent;

import in.landeno.pregnancy.baby.app.R;

public final class ItenmMainAppHomeCategoriesV2BindingImpl extends ItenmMainAppHomeCategoriesV2Binding {
    public static final SparseIntArray viewsWithIds;
    /**
     * It has no initializer, so it starts at 0 and hasPendingBindings() answers false right after
     * construction.
     */
    public long dirtyFlags;

    /**
     * The two RecyclerView arguments go to firstList and secondList, in that order.
     */
    public ItenmMainAppHomeCategoriesV2BindingImpl(DataBindingComponent bindingComponent, View root,
                              ConstraintLayout constraintLayout,
                              CardView cardView,
                              LinearLayout linearLayout,
                              ImageView imageView,
                              RecyclerView rvCategories1,
                              RecyclerView rvCategories2,
                              TextView textView) {
        super(bindingComponent, root,
                constraintLayout,
                cardView,
                linearLayout,
                imageView,
                rvCategories1,
                rvCategories2,
                textView);
    }

    static {
        // ivImage maps to slot 3 here but to slot 5 in ItemTopicFeaturedArticleBindingImpl. Each binding keeps
        // its own table, so slots are not shared across layouts.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvHeadingHome, 1);
        viewsWithIds.put(R.id.tvSubHeading, 2);
        viewsWithIds.put(R.id.ivImage, 3);
        viewsWithIds.put(R.id.gradientLayout, 4);
        viewsWithIds.put(R.id.rvCategories1, 5);
        viewsWithIds.put(R.id.rvCategories2, 6);
        viewsWithIds.put(R.id.cvCard, 7);
        viewsWithIds.put(R.id.tvPicNew, 8);
        viewsWithIds.put(R.id.arrow, 9);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs the bindings at once on the calling thread, so the flag is 0 again by the time
        // invalidateAll() returns and hasPendingBindings() then answers false.
        executeBindings();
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
