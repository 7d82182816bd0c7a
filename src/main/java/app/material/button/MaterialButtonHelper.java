/*
 * Builds a button's background as a RippleDrawable. Its content is an InsetDrawable around two
 * stacked shapes: a surface-stroke shape under the tinted, stroked main shape. A white shape
 * serves as the ripple mask. updateBackground creates all of it from the fields and installs it on
 * the button. The other methods reach back into that structure through getMaterialShapeDrawable
 * and getRippleShape to change the shape or stroke in place, so they have no effect until
 * updateBackground has run.
 */
package app.material.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.landeno.dalnolor.R;

import app.viewhelpers.b1_2;

import java.util.WeakHashMap;

import ok.f_2;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class MaterialButtonHelper {
    public int cornerRadius;
    /**
     * While this is false, updateInsets rebuilds the whole background so the new insets are
     * applied.
     */
    public boolean initialized = false;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public ShapeAppearanceModel shapeAppearanceModel;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public int elevation = 0;
    public boolean useSurfaceColor = false;
    public boolean toggled = false;
    public final MaterialButton button;
    public MaterialShapeDrawable rippleMask;
    public boolean toggleable;
    /**
     * This is null until updateBackground runs, and both layer lookups return null while it is
     * null.
     */
    public RippleDrawable rippleDrawable;
    public ColorStateList rippleColor;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    // Background layers sit inside the inset drawable; index 1 holds the tinted shape, index 0 the surface shape
    public final MaterialShapeDrawable getMaterialShapeDrawable(boolean z) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // Passing true selects the surface layer at index 0, and false selects the main tinted
        // layer at index 1; the casts assume the structure updateBackground builds.
        return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0);
    }

    public final Shapeable getRippleShape() {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        // A ripple built by updateBackground holds two layers, content and mask, so index 1 yields
        // the mask; a third layer is used instead when one exists.
        if (this.rippleDrawable.getNumberOfLayers() > 2) {
            return (Shapeable) this.rippleDrawable.getDrawable(2);
        }
        return (Shapeable) this.rippleDrawable.getDrawable(1);
    }

    public final void setShapeAppearanceModel(ShapeAppearanceModel modelShapeAppearanceModel) {
        // The model is kept for later rebuilds and is also pushed now into both shape layers and
        // the mask, skipping any that do not exist yet.
        this.shapeAppearanceModel = modelShapeAppearanceModel;
        MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setShapeAppearanceModel(modelShapeAppearanceModel);
        }
        MaterialShapeDrawable materialShapeDrawable2 = getMaterialShapeDrawable(true);
        if (materialShapeDrawable2 != null) {
            materialShapeDrawable2.setShapeAppearanceModel(modelShapeAppearanceModel);
        }
        Shapeable shapeAppearanceDrawable = getRippleShape();
        if (shapeAppearanceDrawable != null) {
            shapeAppearanceDrawable.setShapeAppearanceModel(modelShapeAppearanceModel);
        }
    }

    public final void updateInsets(int newInsetTop, int newInsetBottom) {
        WeakHashMap weakHashMap = b1_2.a;
        int relativePaddingStart = this.button.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int relativePaddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        // The old insets are captured before they are overwritten, so the padding shift below can
        // use the difference.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetTop = newInsetTop;
        this.insetBottom = newInsetBottom;
        // Rebuilding here is what moves the InsetDrawable to the new insets; without it only the
        // padding would change.
        if (!this.initialized) {
            updateBackground();
        }
        // Shift the vertical padding by the change in the insets
        this.button.setPaddingRelative(relativePaddingStart, (paddingTop + newInsetTop) - oldInsetTop, relativePaddingEnd, (paddingBottom + newInsetBottom) - oldInsetBottom);
    }

    public final void updateBackground() {
        int i;
        // The main shape layer takes the button's tint list, the tint mode only when one is set,
        // and the configured stroke width and color.
        float strokeWidth = this.strokeWidth;
        ColorStateList strokeColor = this.strokeColor;
        MaterialShapeDrawable material = new MaterialShapeDrawable(this.shapeAppearanceModel);
        MaterialButton materialButton = this.button;
        material.i(materialButton.getContext());
        material.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            material.setTintMode(mode);
        }
        material.a.j = strokeWidth;
        material.invalidateSelf();
        f_2 materialShapeDrawableState = material.a;
        // The stored color list is replaced, and onStateChange runs, only when it differs by
        // reference from strokeColor, so the drawable resolves the color for its current state.
        if (materialShapeDrawableState.d != strokeColor) {
            materialShapeDrawableState.d = strokeColor;
            material.onStateChange(material.getState());
        }
        // The surface layer is drawn beneath the main one. It has a transparent fill (tint 0) and
        // the same stroke width, stroked with colorSurface when useSurfaceColor is true and with
        // transparent 0 otherwise.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        materialShapeDrawable.setTint(0);
        float strokeWidth2 = this.strokeWidth;
        if (this.useSurfaceColor) {
            i = com.bumptech.glide.f_2.t(R.attr.colorSurface, this.button);
        } else {
            i = 0;
        }
        materialShapeDrawable.a.j = strokeWidth2;
        materialShapeDrawable.invalidateSelf();
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(i);
        f_2 materialShapeDrawableState2 = materialShapeDrawable.a;
        if (materialShapeDrawableState2.d != colorStateListValueOf) {
            materialShapeDrawableState2.d = colorStateListValueOf;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        // The mask is tinted -1, opaque white, so the ripple is confined to the shape's outline.
        MaterialShapeDrawable rippleTargetShape = new MaterialShapeDrawable(this.shapeAppearanceModel);
        this.rippleMask = rippleTargetShape;
        rippleTargetShape.setTint(-1);
        // The surface shape comes first so it is drawn under the main shape, and the insets apply
        // to both together.
        this.rippleDrawable = new RippleDrawable(mk.a_2.a(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{materialShapeDrawable, material}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
        materialButton.setInternalBackground(this.rippleDrawable);
        // Elevation is passed to the main layer only after the ripple is installed, because the
        // lookup reads rippleDrawable.
        MaterialShapeDrawable materialShapeDrawable2 = getMaterialShapeDrawable(false);
        if (materialShapeDrawable2 != null) {
            materialShapeDrawable2.j(this.elevation);
        }
    }

    /**
     * Reapplies the current stroke width and colors to the existing layers without rebuilding; if
     * the main layer is missing, the surface layer is left alone too.
     */
    public final void updateStrokeColors() {
        MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        MaterialShapeDrawable materialShapeDrawable2 = getMaterialShapeDrawable(true);
        if (materialShapeDrawable != null) {
            float strokeWidth = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            materialShapeDrawable.a.j = strokeWidth;
            materialShapeDrawable.invalidateSelf();
            f_2 materialShapeDrawableState = materialShapeDrawable.a;
            if (materialShapeDrawableState.d != colorStateList) {
                materialShapeDrawableState.d = colorStateList;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }
            if (materialShapeDrawable2 != null) {
                float strokeWidth2 = this.strokeWidth;
                // This follows the same rule as updateBackground, colorSurface or transparent 0,
                // so both paths stay in step.
                int i = (!this.useSurfaceColor ? 0 : com.bumptech.glide.f_2.t(R.attr.colorSurface, this.button));
                materialShapeDrawable2.a.j = strokeWidth2;
                materialShapeDrawable2.invalidateSelf();
                ColorStateList colorStateListValueOf = ColorStateList.valueOf(i);
                f_2 materialShapeDrawableState2 = materialShapeDrawable2.a;
                if (materialShapeDrawableState2.d != colorStateListValueOf) {
                    materialShapeDrawableState2.d = colorStateListValueOf;
                    materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
                }
            }
        }
    }
}
