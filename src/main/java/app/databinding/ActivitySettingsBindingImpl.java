/*
 * Builds the binding from an inflated view tree. A static table maps view ids to array slots,
 * mapBindings fills a 37-slot array, and the private constructor casts slots into the base class's
 * fields. Two included layouts become nested bindings, which this class registers as contained and
 * then drives along with itself. One long of dirty flags, guarded by the instance lock, marks a
 * pending rebind: invalidateAll() sets it and executeBindings() clears it. No variables or
 * observable fields are bound, so a rebind only runs the two nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.common.SignInButton;

import in.landeno.pregnancy.baby.app.R;

public final class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    /**
     * Slot 0 holds layout_loading_anim at slot 3 and slot 1 holds item_top_strip at slot 2, so
     * mapBindings creates those nested bindings in bindings[3] and bindings[2].
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * Nested binding for layout_loading_anim. The base class has no field for it, so only this
     * class keeps and drives it.
     */
    public final LayoutLoadingAnimBinding loadingAnim;
    /**
     * -1L has all 64 bits set. The constructor's invalidateAll() then replaces it with 2, so a new instance
     * holds 2 until executeBindings() zeroes it.
     */
    public long dirtyFlags = -1L;

    static {
        // 37 is one more than the highest slot, 36, which belongs to R.id.tvPersonalizeInfoText.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        includes.setIncludes(0, new String[]{"layout_loading_anim"}, new int[]{3}, new int[]{R.layout.layout_loading_anim});
        includes.setIncludes(1, new String[]{"item_top_strip"}, new int[]{2}, new int[]{R.layout.item_top_strip});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivBackSetting, 4);
        viewIds.put(R.id.tvSettingTitle, 5);
        viewIds.put(R.id.rlPostSettings, 6);
        viewIds.put(R.id.tvPOST, 7);
        viewIds.put(R.id.flSwitchHideProfileAnswer, 8);
        viewIds.put(R.id.switch_answer, 9);
        viewIds.put(R.id.flSwitchHideProfileQuestion, 10);
        viewIds.put(R.id.switch_question, 11);
        viewIds.put(R.id.tvFollow, 12);
        viewIds.put(R.id.tv, 13);
        viewIds.put(R.id.switch_follow, 14);
        viewIds.put(R.id.clStore, 15);
        viewIds.put(R.id.tvStore, 16);
        viewIds.put(R.id.switch_store, 17);
        viewIds.put(R.id.viewBelowStore, 18);
        viewIds.put(R.id.tvPillReminder, 19);
        viewIds.put(R.id.tvChangeNotifi, 20);
        viewIds.put(R.id.tvLanguage, 21);
        viewIds.put(R.id.tvLanguageText, 22);
        viewIds.put(R.id.tvChangeLanguage, 23);
        viewIds.put(R.id.llSignIn, 24);
        viewIds.put(R.id.ivAccountType, 25);
        viewIds.put(R.id.tvSignedWith, 26);
        viewIds.put(R.id.tvEmailSetting, 27);
        viewIds.put(R.id.tvLogoutSetting, 28);
        viewIds.put(R.id.llSignInGoogle, 29);
        viewIds.put(R.id.signInSetting, 30);
        viewIds.put(R.id.tvVersion, 31);
        viewIds.put(R.id.updateVer, 32);
        viewIds.put(R.id.tvPrivacyPolicy, 33);
        viewIds.put(R.id.rl_personalise, 34);
        viewIds.put(R.id.tv_personalizeTxt1, 35);
        viewIds.put(R.id.tvPersonalizeInfoText, 36);
    }

    public ActivitySettingsBindingImpl(final View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 37, includes, viewIds));
    }

    private ActivitySettingsBindingImpl(final View root, final Object[] bindings) {
        // Slots go in the base constructor's parameter order, not in slot order: bindings[15]
        // (R.id.clStore) becomes rootLayout and bindings[4] (R.id.ivBackSetting) becomes iconTwo.
        // A view of another type throws ClassCastException here.
        super(null, root, (ConstraintLayout) bindings[15], (FrameLayout) bindings[8], (FrameLayout) bindings[10], (TopStripBinding) bindings[2], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[4], (LinearLayout) bindings[24], (LinearLayout) bindings[29], (RelativeLayout) bindings[34], (RelativeLayout) bindings[6], (SignInButton) bindings[30], (SwitchCompat) bindings[9], (SwitchCompat) bindings[14], (SwitchCompat) bindings[11], (SwitchCompat) bindings[17], (TextView) bindings[23], (TextView) bindings[20], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[33], (TextView) bindings[26], (TextView) bindings[31], (TextView) bindings[32], (View) bindings[18]);
        if (this.headerInclude != null) {
            // setContainedBinding links the include to this binding, so the include's own rebind
            // requests are routed through this one.
            setContainedBinding(this.headerInclude);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        this.loadingAnim = (LayoutLoadingAnimBinding) bindings[3];
        if (this.loadingAnim != null) {
            setContainedBinding(this.loadingAnim);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        // invalidateAll() must stay after the loadingAnim assignment. It calls loadingAnim.invalidateAll(), which would
        // throw NullPointerException while that final field is still unassigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so an invalidateAll() that arrives while they run
            // sets the flag again and is not lost.
            dirtyFlags = 0L;
        }
        executeBindingsOn(headerInclude);
        executeBindingsOn(loadingAnim);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked outside the lock, header first. Both must be non-null here, as
        // they must be in invalidateAll() and setLifecycleOwner().
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (loadingAnim.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set first, so hasPendingBindings() already returns true while the nested invalidateAll() calls and
            // requestRebind() run.
            dirtyFlags = 2;
        }
        headerInclude.invalidateAll();
        loadingAnim.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.loadingAnim.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and value, including null, and stores nothing.
        return true;
    }
}
