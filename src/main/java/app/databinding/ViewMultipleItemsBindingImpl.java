/*
 * Builds the concrete binding for ViewMultipleItemsBinding together with a nested binding for an
 * included section-title layout. INCLUDES reserves 33 slots and records that the view in slot 1
 * holds an include of view_section_title whose binding goes to slot 2; VIEW_ID_MAP gives thirty
 * view ids the slots 3 to 32. mapBindings fills one array from both tables and the constructor
 * casts chosen slots into the base fields. Lifecycle calls reach includeInner too: invalidateAll
 * and setLifecycleOwner pass through, executeBindings runs the child after clearing its own flags,
 * and hasPendingBindings is true if either binding is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewMultipleItemsBindingImpl extends ViewMultipleItemsBinding {

    /**
     * Starts non-zero so the binding is pending from construction; invalidateAll in the
     * constructor sets it to 2.
     */
    public long dirtyFlags = -1L;

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(33);

    public static final SparseIntArray VIEW_ID_MAP =
            new SparseIntArray();

    static {
        // Slot 1 is the view that contains the include; the included layout's binding is stored at
        // slot 2 of the same array, which the constructor casts to ViewSectionTitleBinding.
        INCLUDES.setIncludes(1, new String[]{"view_section_title"}, new int[]{2},
                new int[]{R.layout.view_section_title});
        VIEW_ID_MAP.put(R.id.bgImageView, 3);
        VIEW_ID_MAP.put(R.id.bgImageViewColor, 4);
        VIEW_ID_MAP.put(R.id.gradientLayout, 5);
        VIEW_ID_MAP.put(R.id.rvNestedView, 6);
        VIEW_ID_MAP.put(R.id.increaseBottompadding, 7);
        VIEW_ID_MAP.put(R.id.leftArrowRl, 8);
        VIEW_ID_MAP.put(R.id.rightArrowRl, 9);
        VIEW_ID_MAP.put(R.id.ll_page_indicator, 10);
        VIEW_ID_MAP.put(R.id.bottomCtaBtn, 11);
        VIEW_ID_MAP.put(R.id.cvViewAllBottom, 12);
        VIEW_ID_MAP.put(R.id.tvViewAllBottom, 13);
        VIEW_ID_MAP.put(R.id.cvLoadMoreButton, 14);
        VIEW_ID_MAP.put(R.id.loadingll, 15);
        VIEW_ID_MAP.put(R.id.quickToolloading, 16);
        VIEW_ID_MAP.put(R.id.quickTool1, 17);
        VIEW_ID_MAP.put(R.id.cvQuickTool1, 18);
        VIEW_ID_MAP.put(R.id.quickToolIcon, 19);
        VIEW_ID_MAP.put(R.id.quickToolText, 20);
        VIEW_ID_MAP.put(R.id.quickTool2, 21);
        VIEW_ID_MAP.put(R.id.cvQuickTool2, 22);
        VIEW_ID_MAP.put(R.id.quickToolIcon2, 23);
        VIEW_ID_MAP.put(R.id.quickToolText2, 24);
        VIEW_ID_MAP.put(R.id.quickTool3, 25);
        VIEW_ID_MAP.put(R.id.cvQuickTool3, 26);
        VIEW_ID_MAP.put(R.id.quickToolIcon3, 27);
        VIEW_ID_MAP.put(R.id.quickToolText3, 28);
        VIEW_ID_MAP.put(R.id.quickTool4, 29);
        VIEW_ID_MAP.put(R.id.cvQuickTool4, 30);
        VIEW_ID_MAP.put(R.id.quickToolIcon4, 31);
        VIEW_ID_MAP.put(R.id.quickToolText4, 32);
    }

    public ViewMultipleItemsBindingImpl(View root) {
        // 33 matches the INCLUDES size and covers slots 0 to 32.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 33, INCLUDES, VIEW_ID_MAP));
    }

    private ViewMultipleItemsBindingImpl(View root, Object[] bindings) {
        // Example trace: R.id.bottomCtaBtn at 11 becomes buttonPrimary, R.id.cvLoadMoreButton at
        // 14 becomes buttonSecondary, R.id.cvViewAllBottom at 12 becomes cardContainer and
        // R.id.tvViewAllBottom at 13 becomes textTitle; slot 0, the root, becomes layoutThree.
        super(null, root, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4],
                (Button) bindings[11], (Button) bindings[14], (CardView) bindings[12],
                (LinearLayout) bindings[5], (View) bindings[7], (AppCompatImageView) bindings[8],
                (LinearLayout) bindings[10], (LinearLayout) bindings[15], (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[9], (RecyclerView) bindings[6], (LinearLayout) bindings[1],
                (ViewSectionTitleBinding) bindings[2], (TextView) bindings[13]);
        this.layoutThree.setTag(null);
        // layoutFour is slot 1, the view holding the include, so both entries of the include table
        // have their tags cleared before setRootTag runs.
        this.layoutFour.setTag(null);
        // Link the included section title binding back to this binding.
        androidx.databinding.ViewDataBinding sectionTitle = this.includeInner;
        if (sectionTitle != null) {
            setContainedBinding(sectionTitle);
        }
        setRootTag(root);
        // Called last so this binding and the included one both start pending.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags =
                    0;
        }
        // The child runs after this binding's flags are cleared and inside the same call, so one
        // execution pass covers both bindings.
        executeBindingsOn(this.includeInner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags !=
                    0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0; for example own flags 0 with the
        // section title still pending gives true.
        if (this.includeInner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks this binding pending, since hasPendingBindings only
            // compares against 0.
            dirtyFlags =
                    2;
        }
        // The child is marked dirty before the rebind is requested, so the scheduled pass finds it
        // pending when executeBindingsOn runs.
        this.includeInner.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // super runs first, then the included binding gets the same lifecycle owner as this one.
        this.includeInner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so every reported change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
