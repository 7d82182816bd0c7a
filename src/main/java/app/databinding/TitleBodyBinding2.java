package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.razorpay.R;

public final class TitleBodyBinding2 extends ActionButtonsBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.title, 1);
    // The unqualified R is com.razorpay.R, so the body id is fully qualified to take it from the
    // app's own R class.
    viewIds.put(in.landeno.pregnancy.baby.app.R.id.body, 2);
  }

  public TitleBodyBinding2(@NonNull progressHelper.DataBindingComponent _bindingComponent, @NonNull View root,
      @NonNull AppCompatTextView body, @NonNull AppCompatTextView title) {
    // body comes before title. Both are AppCompatTextViews, so swapping them still compiles.
    super(_bindingComponent, root, body, title);
  }

  @Override
  public void I() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean M() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void O() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }

    S();
  }

}
