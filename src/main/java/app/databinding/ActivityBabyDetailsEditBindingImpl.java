package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a 19-slot layout with one include, layout_loading_anim. The dirty-flag methods and T() all
 * forward to that include's binding.
 */
public final class ActivityBabyDetailsEditBindingImpl extends ActivityBabyDetailsEditBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The superclass constructor sees 0 because initializers run after super(...). The value is
     * then set to all ones and replaced by 2 through invalidateAll() at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivityBabyDetailsEditBindingImpl(View root) {
        // 19 is one more than the highest mapped slot (btnSave at 18).
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityBabyDetailsEditBindingImpl(View root, Object oSetLifecycleOwner[]) {
        // Slot 1 is not in sViewsWithIds. It is the slot listed with layout_loading_anim in
        // sIncludes, and it is read here as LayoutLoadingAnimBinding.
        super(null, root, (LayoutLoadingAnimBinding)oSetLifecycleOwner[1], (Button)oSetLifecycleOwner[18], (CircleImageView)oSetLifecycleOwner[9], 
                (EditText)oSetLifecycleOwner[14], (EditText)oSetLifecycleOwner[11], (FrameLayout)oSetLifecycleOwner[12], 
                (AppCompatImageView)oSetLifecycleOwner[8], (AppCompatImageView)oSetLifecycleOwner[5], (LinearLayout)oSetLifecycleOwner[15], 
                (LinearLayout)oSetLifecycleOwner[4], (RadioButton)oSetLifecycleOwner[17], (RadioButton)oSetLifecycleOwner[16], 
                (RelativeLayout)oSetLifecycleOwner[7], (Toolbar)oSetLifecycleOwner[3], (TextView)oSetLifecycleOwner[6]);
        androidx.databinding.ViewDataBinding obj=this.holder;
        // The field named toolbar is a androidx.databinding.ViewDataBinding. executeBindings(), invalidateAll(), hasPendingBindings() and T() call it without a null check,
        // so it must be set by the time they run.
        if (obj!= null) {
            setContainedBinding(obj);
        }
        ((RelativeLayout)oSetLifecycleOwner[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Resets the dirty flags and lets the included binding run as well.
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        executeBindingsOn(this.holder);
    }

    // Marks the binding and its include dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set (2 is binary 10); bit 0 is left clear.
                mDirtyFlags = 2L;
        }
        this.holder.invalidateAll();
        requestRebind();
    }

    // True while dirty flags remain here or in the included binding.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is read outside this binding's lock. A dirty include on its own still makes hasPendingBindings()
        // return true.
        if (this.holder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Hands the lifecycle owner to this binding and its include.
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner reaches this binding before it reaches the include.
        super.setLifecycleOwner(lifecycleOwner);
        this.holder.setLifecycleOwner(lifecycleOwner);
    }

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"layout_loading_anim"}, new int[] {1}, new int[] {in.landeno.pregnancy.baby.app.R.layout.layout_loading_anim});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.toolbar, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.toolbarDetailActivity, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llNoImage, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivCameraNoImage, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvNoImageAddPhoto, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlImage, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBabyImage, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.civPic, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivCamera, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.etName, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.flDOB, 12);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tilDOB, 13);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.etDOB, 14);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llDOB, 15);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rbGirl, 16);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rbBoy, 17);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.btnSave, 18);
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
