/*
 * Abstract binding that keeps twenty-seven views as final fields: a header text view, three
 * constraint layouts, nine CardViews, seven RollingTextViews, six more text views and a
 * RecyclerView. The constructor sets each field once from the argument of the same name. The base
 * class is given 0 observable fields, so nothing in this class reacts to data changes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.rollingtextview.RollingTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGeneralFreebieClaimedBinding extends ViewDataBinding {

  /**
   * Holds 0, the same count that the constructor passes to the base class.
   */
  public static final int DEFAULT_VALUE;

  public final TextView tvHeader;

  public final ConstraintLayout clTop;

  public final ConstraintLayout clMiddle;

  public final CardView cvOne;

  public final CardView cvTwo;

  public final ConstraintLayout clBottom;

  public final CardView cvThree;

  public final CardView cvFour;

  public final CardView cvFive;

  public final CardView cvSix;

  public final CardView cvSeven;

  public final CardView cvEight;

  public final CardView cvNine;

  public final RollingTextView rtvOne;

  public final TextView tvOne;

  public final TextView tvTwo;

  public final TextView tvThree;

  public final RollingTextView rtvTwo;

  public final RollingTextView rtvThree;

  public final TextView tvFour;

  public final RollingTextView rtvFour;

  public final RollingTextView rtvFive;

  public final TextView tvFive;

  public final RollingTextView rtvSix;

  public final RollingTextView rtvSeven;

  public final TextView tvSix;

  public final RecyclerView rvList;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Takes twenty-nine parameters: the binding component, the root, then the 27 views in field
   * declaration order. Every caller must list the views in exactly that sequence, since adjacent
   * parameters often share a type and a swap would still compile.
   */
  public ItemGeneralFreebieClaimedBinding(DataBindingComponent bindingComponent, View root, TextView tvHeader,
      ConstraintLayout clTop, ConstraintLayout clMiddle, CardView cvOne, CardView cvTwo,
      ConstraintLayout clBottom, CardView cvThree, CardView cvFour, CardView cvFive, CardView cvSix,
      CardView cvSeven, CardView cvEight, CardView cvNine, RollingTextView rtvOne, TextView tvOne,
      TextView tvTwo, TextView tvThree, RollingTextView rtvTwo, RollingTextView rtvThree,
      TextView tvFour, RollingTextView rtvFour, RollingTextView rtvFive, TextView tvFive,
      RollingTextView rtvSix, RollingTextView rtvSeven, TextView tvSix, RecyclerView rvList) {
    // 0 observable local fields means the base class registers no listeners, and the fields below
    // are plain view references.
    super(bindingComponent, root, 0);
    this.tvHeader = tvHeader;
    this.clTop = clTop;
    this.clMiddle = clMiddle;
    this.cvOne = cvOne;
    this.cvTwo = cvTwo;
    this.clBottom = clBottom;
    this.cvThree = cvThree;
    this.cvFour = cvFour;
    this.cvFive = cvFive;
    this.cvSix = cvSix;
    this.cvSeven = cvSeven;
    this.cvEight = cvEight;
    this.cvNine = cvNine;
    this.rtvOne = rtvOne;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.rtvTwo = rtvTwo;
    this.rtvThree = rtvThree;
    this.tvFour = tvFour;
    this.rtvFour = rtvFour;
    this.rtvFive = rtvFive;
    this.tvFive = tvFive;
    this.rtvSix = rtvSix;
    this.rtvSeven = rtvSeven;
    this.tvSix = tvSix;
    this.rvList = rvList;
  }
}
