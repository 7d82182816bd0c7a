/*
 * Binds a ConstraintLayout root that includes view_p2m_claim_offer_item, and passes binding work
 * on to the included binding held in content. invalidateAll(), executeBindings(),
 * hasPendingBindings() and setLifecycleOwner() each act on this binding and then on content. As a
 * result, the pair is invalidated, run, tested and given a lifecycle together.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ViewP2mClaimOfferBindingImpl extends ViewP2mClaimOfferBinding {

  // Layouts included into the root view and the slots they occupy.
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Declares two slots: 0 for the root and 1 for the include. setIncludes states that the view
    // in slot 0 holds one view_p2m_claim_offer_item include, whose binding goes into slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"view_p2m_claim_offer_item"},
        new int[] {1},
        new int[] {R.layout.view_p2m_claim_offer_item});
  }

  public long mDirtyFlags = -1;

  public ViewP2mClaimOfferBindingImpl(View root) {
    // No id map is passed, so only the root and the included binding are collected.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, sIncludes, null));
  }

  private ViewP2mClaimOfferBindingImpl(View root, Object[] bindings) {
    super(null, root, (ConstraintLayout) bindings[0], (ViewP2mClaimOfferItemBinding) bindings[1]);
    this.root.setTag(null);
    // Link the included layout's binding back to this one.
    androidx.databinding.ViewDataBinding included = this.content;
    if (included != null) {
      setContainedBinding(included);
    }

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(content);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (content.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Any nonzero value reads as pending, so hasPendingBindings() treats 2 the same as 1.
            mDirtyFlags = 2;
    }
    // Passes the call on to the included binding before requestRebind() runs on this one.
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    content.setLifecycleOwner(lifecycleOwner);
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
