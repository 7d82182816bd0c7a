package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

@SuppressWarnings("all")
public abstract class ImageTextBinding2 extends p4.f_2 {
public static final int noIndex = 0;

  public final AppCompatImageView imageView;
  public final TextView textView;
  public final LinearLayout linearLayout;

  /**
   * The parameter order runs opposite to the field order: linearLayout, textView, imageView, with
   * the root first and the component last.
   */
  public ImageTextBinding2(View _root, LinearLayout linearLayout, TextView textView, AppCompatImageView imageView, p4.b_2 _bindingComponent) {
    super(_root, 0, _bindingComponent);

    this.imageView = imageView;
    this.textView = textView;
    this.linearLayout = linearLayout;

  }



}
