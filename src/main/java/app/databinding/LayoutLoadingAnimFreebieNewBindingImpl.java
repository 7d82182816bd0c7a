/*
 * Concrete binding for the Lottie loading layout. It passes ten views supplied by the caller up to
 * the base unchanged and tracks one dirty bit. invalidateAll() sets the bit and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is set. There are no
 * variables or observed fields, so setVariable() and onFieldChange() have no effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutLoadingAnimFreebieNewBindingImpl extends LayoutLoadingAnimFreebieNewBinding {
  public static final SparseIntArray viewIds;

  /**
   * The field has no initializer and the constructor does not call invalidateAll(), so a new
   * binding starts at 0 and reports nothing pending.
   */
  public long dirtyFlags;

  static {
    // Twelve ids map one-to-one to slots 1 through 12. Each id must keep a distinct slot, because
    // a repeated key replaces the earlier entry.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.llLoadingState, 1);
    viewIds.put(R.id.tvLoading, 2);
    viewIds.put(R.id.clLottieView, 3);
    viewIds.put(R.id.ivBackLottie, 4);
    viewIds.put(R.id.clHeading, 5);
    viewIds.put(R.id.tvHeadingLottie, 6);
    viewIds.put(R.id.tvSubHeadingLottie, 7);
    viewIds.put(R.id.lottieNew, 8);
    viewIds.put(R.id.bottomLL, 9);
    viewIds.put(R.id.alphalayer, 10);
    viewIds.put(R.id.btnDone, 11);
    viewIds.put(R.id.btnPost, 12);
  }

  /**
   * The argument names differ from the base fields they fill. alphalayer becomes parentLayout,
   * btnDone becomes itemsCl, btnPost becomes twoTieredPaymentTextview, root1 becomes twoplus and
   * tvLoading becomes textView27twoplus.
   */
  public LayoutLoadingAnimFreebieNewBindingImpl(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View root,
      @NonNull ConstraintLayout alphalayer, @NonNull CardView btnDone, @NonNull TextView btnPost,
      @NonNull ConstraintLayout clHeading, @NonNull ImageView ivBackLottie, @NonNull LinearLayout llLoadingState,
      @NonNull LottieAnimationView lottieNew, @NonNull ConstraintLayout root1,
      @NonNull AppCompatTextView tvHeadingLottie, @NonNull AppCompatTextView tvLoading) {
    // Ten views pass through in the superclass's order. Three are ConstraintLayouts (alphalayer,
    // clHeading, root1) and two are AppCompatTextViews, so a reordering compiles but binds the
    // wrong view.
    super(_bindingComponent, root, alphalayer, btnDone, btnPost, clHeading, ivBackLottie, llLoadingState, lottieNew, root1, tvHeadingLottie, tvLoading);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }

    // requestRebind() runs after the lock is released, once the bit is already set.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change ever asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and value and stores nothing.
    return true;
  }
}
