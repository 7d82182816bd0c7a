package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import p4.b_2;
import p4.f_2;

public abstract class BaseLottieBinding extends f_2 {
  public final ItemCardBaseBinding itemState;

  public final CardRowBinding itemAnimation;

  public final LottieAnimationView lottieView;

  public final RecyclerView recyclerView;

  public BaseLottieBinding(b_2 _bindingComponent, View _root,
      ItemCardBaseBinding itemState, CardRowBinding itemAnimation,
      LottieAnimationView lottieView, RecyclerView recyclerView) {
    // Passes 2 where the other bases here pass 0. It is also the only one holding two nested
    // bindings.
    super(_root, 2, _bindingComponent);
    this.itemState = itemState;
    this.itemAnimation = itemAnimation;
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
  }
}
