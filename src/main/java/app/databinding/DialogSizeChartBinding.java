package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.TouchImageView;

/**
 * Abstract base for the size chart dialog, holding the zoomable image and the close button.
 */
public abstract class DialogSizeChartBinding extends p4.f_2
{
    public final AppCompatImageView closeButton;
    public final TouchImageView touchImage;
    
    public DialogSizeChartBinding(final p4.b_2 dataBindingComponent, final View view, final TouchImageView touchImage, final AppCompatImageView closeButton) {
        super(view, 0, dataBindingComponent);
        this.touchImage = touchImage;
        this.closeButton = closeButton;
    }
    
    public static DialogSizeChartBinding inflate(final LayoutInflater layoutInflater) {
        // Reads the shared mapper before inflating.
        final DataBinderMapperImpl mapper = p4.c_2.a;
        // The result is cast to DialogSizeChartBinding, so if this layout mapped to another
        // binding class it would throw ClassCastException.
        return (DialogSizeChartBinding)p4.f_2.N(layoutInflater, R.layout.dialog_size_chart, null, false, null);
    }
}
