package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ButtonRowBinding2 extends p4.f_2 {
    public final AppCompatImageView imageView;

    public final Button button;

    public final TextView textView;

    /**
     * Takes the image view first, then the button and text view. Callers must follow this order,
     * not FooterInputBinding's.
     */
    public ButtonRowBinding2(p4.b_2 bindingComponent, View root,
                             AppCompatImageView imageView, Button button, TextView textView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
        this.button = button;
        this.textView = textView;
    }
}
