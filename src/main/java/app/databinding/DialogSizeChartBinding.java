/*
 * Holds the two views of the size-chart dialog layout, a zoomable TouchImageView and a close
 * button, and inflates that layout through the data-binding runtime, which returns a concrete
 * binding that is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.TouchImageView;

public abstract class DialogSizeChartBinding extends androidx.databinding.ViewDataBinding
{
    public final AppCompatImageView closeButton;
    public final TouchImageView touchImage;
    
    public DialogSizeChartBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final TouchImageView touchImage, final AppCompatImageView closeButton) {
        // Passing 0 as the local field count means no observable fields are tracked for this
        // binding.
        super(dataBindingComponent, view, 0);
        this.touchImage = touchImage;
        this.closeButton = closeButton;
    }
    
    public static DialogSizeChartBinding inflate(final LayoutInflater layoutInflater) {
        // Reads the shared mapper before inflating.
        final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (DialogSizeChartBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_size_chart, null, false, null);
    }
}
