/*
 * Declares the base binding for a package item, holding thirteen view references: two cards, three
 * circular avatars, a shaped image, text and label views, two layouts and a divider. The
 * constructor forwards the binding component and root to the base class with zero observed fields,
 * then stores each view once in its final field. Callers supply the views by position, so the
 * order of the constructor parameters must match the subclass call.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProfilePackagesBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CardView cardOne;

  public final CardView cardTwo;

  public final AppCompatTextView helpfullText;

  public final CircleImageView avatarOne;

  public final CircleImageView avatarTwo;

  public final CircleImageView avatarThree;

  public final ShapeableImageView shapeImage;

  public final LinearLayout container;

  public final RelativeLayout mainImages;

  public final TextView textOne;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final View divider;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemProfilePackagesBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardOne, CardView cardTwo, AppCompatTextView titleText,
      CircleImageView avatarOne, CircleImageView avatarTwo, CircleImageView avatarThree,
      ShapeableImageView shapeImage, LinearLayout container, RelativeLayout relativeContainer,
      TextView textOne, AppCompatTextView labelOne, AppCompatTextView labelTwo, View divider) {
    // The 0 tells the base class there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    // The titleText parameter is stored as helpfullText, and relativeContainer further down is
    // stored as mainImages.
    this.helpfullText = titleText;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.shapeImage = shapeImage;
    this.container = container;
    this.mainImages = relativeContainer;
    this.textOne = textOne;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.divider = divider;
  }
}
