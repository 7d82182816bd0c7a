/*
 * Declares the comment player binding, which holds an image view, a seek bar, a chronometer and a
 * text view in final fields. It also offers a static factory that builds the binding from its
 * layout resource through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

@SuppressWarnings("all")
public abstract class LayoutCommentPlayerBinding extends androidx.databinding.ViewDataBinding {
public static final int noIndex = 0;

  public final AppCompatImageView imageView;
  public final SeekBar seekBar;
  public final Chronometer chronometer;
  public final TextView textView;

  public LayoutCommentPlayerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView imageView, SeekBar seekBar, Chronometer chronometer, TextView textView) {
    // Passing 0 means ViewDataBinding tracks no observable fields for this layout.
    super(_bindingComponent, _root, 0);

    this.imageView = imageView;
    this.seekBar = seekBar;
    this.chronometer = chronometer;
    this.textView = textView;

  }



    /** Inflates layout_comment_player, the layout of this binding's one implementation. */
    public static LayoutCommentPlayerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding class registered for this layout, typed as this
        // class. When attachToRoot is false, the inflated view is not added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.layout_comment_player, root, attachToRoot);
    }
}
