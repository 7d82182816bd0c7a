package app.databinding;

public abstract class CardTextBinding extends androidx.databinding.ViewDataBinding {

  public static final int NONE;

  public final androidx.cardview.widget.CardView leftCard;
  public final androidx.cardview.widget.CardView rightCard;
  public final androidx.recyclerview.widget.RecyclerView postList;
  public final androidx.appcompat.widget.AppCompatImageView iconImage;
  public final android.widget.TextView countText;
  public final android.widget.TextView labelText;
  public final android.widget.TextView timeText;
  public final android.widget.TextView dateText;

  static {
    NONE = 0;
  }

    /**
     * Parameter order differs from field order: iconImage comes before postList here. Callers must
     * follow this list, and swapping two of the four TextView arguments would compile and go
     * unnoticed.
     */
    public CardTextBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
      , androidx.cardview.widget.CardView leftCard
      , androidx.cardview.widget.CardView rightCard
      , androidx.appcompat.widget.AppCompatImageView iconImage
      , androidx.recyclerview.widget.RecyclerView postList
      , android.widget.TextView countText
      , android.widget.TextView labelText
      , android.widget.TextView timeText
      , android.widget.TextView dateText
      ) {
        super(_bindingComponent, _root, 0);
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.postList = postList;
        this.iconImage = iconImage;
        this.countText = countText;
        this.labelText = labelText;
        this.timeText = timeText;
        this.dateText = dateText;
    }

}
