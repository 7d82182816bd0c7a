/*
 * Abstract binding that holds the views of a celebration layout: three text views, a circular
 * avatar, a RelativeLayout, two image views and a KonfettiView. The constructor takes them in that
 * order and assigns each to a final field. The superclass receives 0 local fields, so no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mikhaellopez.circularimageview.CircularImageView;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class LayoutDiaperFestCongratzBinding extends androidx.databinding.ViewDataBinding {

   /**
    * Equals 0, the same value the constructor passes to the superclass as the local field count.
    */
   public static final int sKonfettiDirtyFlag = 0x0;
   public final AppCompatTextView mKonfettiTextOne;
   public final AppCompatTextView mKonfettiTextTwo;
   public final AppCompatTextView mKonfettiTextThree;
   public final CircularImageView mKonfettiAvatar;
   public final KonfettiView mKonfettiView;
   public final RelativeLayout mKonfettiLayout;
   public final AppCompatImageView mKonfettiImageOne;
   public final AppCompatImageView mKonfettiImageTwo;


   public LayoutDiaperFestCongratzBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                              AppCompatTextView konfettiTextOne, AppCompatTextView konfettiTextTwo,
                              AppCompatTextView konfettiTextThree, CircularImageView konfettiAvatar,
                              RelativeLayout konfettiLayout, AppCompatImageView konfettiImageOne,
                              AppCompatImageView konfettiImageTwo, KonfettiView konfettiView) {
      super(bindingComponent, view, 0);
      // Each field is assigned by parameter position, so a caller must supply the views in the
      // constructor's order or they land in the wrong fields.
      mKonfettiTextOne = konfettiTextOne;
      mKonfettiTextTwo = konfettiTextTwo;
      mKonfettiTextThree = konfettiTextThree;
      mKonfettiAvatar = konfettiAvatar;
      mKonfettiLayout = konfettiLayout;
      mKonfettiImageOne = konfettiImageOne;
      mKonfettiImageTwo = konfettiImageTwo;
      mKonfettiView = konfettiView;
   }
}
