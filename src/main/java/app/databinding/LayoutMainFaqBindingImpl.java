/*
 * Creates the FAQ binding from a root view. mapBindings() puts the root in slot 0 and faqHeading,
 * rvFaq and viewGap in slots 1 to 3. The constructor forwards them to the superclass and tags the
 * root, and invalidateAll() marks the binding dirty. inflate() gives callers a way to build it
 * through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutMainFaqBindingImpl extends LayoutMainFaqBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.faqHeading, 1);

        viewIdMap.put(R.id.rvFaq, 2);

        viewIdMap.put(R.id.viewGap, 3);

    }

    public long dirtyFlags = -1L;

    public LayoutMainFaqBindingImpl(@Nullable View root) {
        // Four slots, one for the root plus one per id in viewIdMap.
        this(root, mapBindings(null, root, 4, null, viewIdMap));
    }

    private LayoutMainFaqBindingImpl(View root, Object[] bindings) {
        // Slot 3, viewGap, is passed first because the superclass takes the divider before the
        // heading; slots 1 and 2 follow as heading and list.
        super(root, (android.view.View) bindings[3],
                (android.widget.TextView) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                null
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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

    /** Inflates layout_main_faq, the layout this binding is generated for. */
    public static LayoutMainFaqBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it; the result is returned as this class, so the binding DataBindingUtil makes for
        // this layout must be one.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.layout_main_faq, root, attachToRoot);
    }
}
