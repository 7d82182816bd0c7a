/*
 * Holds final references to the views of an expert info card and passes 0 as the local field count
 * to ViewDataBinding, so no observable fields are tracked; subclasses supply the views through the
 * constructor and do the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ExpertInfoBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int GAP_ID = 0;
    public final AppCompatImageView iconView;
    public final LinearLayout expertInfoLayout;
    public final AppCompatTextView specializationView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView verifiedView;
    public final AppCompatTextView hospitalView;
    public final ConstraintLayout cardLayout;

    /**
     * Parameters come in a different order from the field declarations (title, subtitle, icon,
     * info layout, specialization, card, hospital, verified), so callers must follow this order or
     * views land in the wrong fields.
     */
    public ExpertInfoBindingBase(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                      AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatImageView iconView,
                                      LinearLayout expertInfoLayout, AppCompatTextView specializationView, ConstraintLayout cardLayout,
                                      AppCompatTextView hospitalView, AppCompatTextView verifiedView
    ) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.expertInfoLayout = expertInfoLayout;
        this.specializationView = specializationView;
        this.cardLayout = cardLayout;
        this.hospitalView = hospitalView;
        this.verifiedView = verifiedView;

    }
}
