/*
 * Stores three views handed in by a subclass as final fields and gives the base ViewDataBinding a
 * locally observed field count of 0; the constructor's argument order, title then container then
 * subtitle, fixes which view lands in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base binding for a text pair layout: two text views and a container.
 */
public abstract class ViewRadioSelectAddressBinding extends androidx.databinding.ViewDataBinding {

  public static final int noId = 0;

  public final AppCompatTextView titleText;

  public final LinearLayout container;

  public final AppCompatTextView subtitleText;

  public ViewRadioSelectAddressBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText, LinearLayout container, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
  }
}
