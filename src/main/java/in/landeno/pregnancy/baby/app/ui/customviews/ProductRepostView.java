/*
 * Renders a reposted product as a card: image (GIF or still), bold title, price, rating, an
 * optional tag chip and an optional shimmering offer banner. The view fields are filled by
 * initViews, which only the two-argument constructor calls. bindModel takes a ContentRepostModel
 * and switches between a star bar for the feed and a text rating elsewhere. bindRepost takes a
 * GenericRepost plus a fallback tag list and always uses the text rating. The two methods at the
 * end only forward to these, and colors from the data go through Color.parseColor.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ContentRepostDataModel;
import in.landeno.pregnancy.baby.app.data.models.ContentRepostModel;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;

import java.util.ArrayList;

public class ProductRepostView extends LinearLayout {

  /**
   * Public references into the inflated layout, set once in initViews and reused by every bind.
   */
  public LinearLayout mainCardLayout, priceLayout, ratingRowLayout, tagLayout, viewOnLayout, viewOnContainer;
  public AppCompatImageView productImage, nextArrow;
  public TextView titleText, priceText, ratingText, ratingCountText, viewInStoreText, brandText, tagNameText, introOfferText;
  public ConstraintLayout ratingLayout;
  public CustomRatingBar ratingBar;
  public View divider;
  public CircleImageView tagImage;
  public ShimmerFrameLayout shimmerLayout;
  public CardView introOfferCard;

  /**
   * Builds the view without inflating the layout, so every view field stays null unless initViews
   * is called afterwards.
   */
  public ProductRepostView(Context context) {
    super(context);
  }

  public ProductRepostView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public final void initViews() {
    // Inflating with this as root returns this view, so the lookups below search the card's own
    // children.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.view_product_repost, this);

    this.mainCardLayout = view.findViewById(R.id.llMainCard);
    this.productImage = view.findViewById(R.id.iv_product);
    this.titleText = view.findViewById(R.id.tv_product);
    this.priceText = view.findViewById(R.id.tv_product_price);
    this.ratingText = view.findViewById(R.id.tv_rating);
    this.ratingCountText = view.findViewById(R.id.tv_rating_count);
    this.viewInStoreText = view.findViewById(R.id.tv_view_item);
    TextView viewInStoreText1 = view.findViewById(R.id.tv_view_item1);
    this.brandText = view.findViewById(R.id.tv_title);
    this.ratingLayout = view.findViewById(R.id.rl_rating);
    this.ratingBar = view.findViewById(R.id.custom_rating_bar);
    this.divider = view.findViewById(R.id.viewLine);
    this.priceLayout = view.findViewById(R.id.ll_price);
    this.ratingRowLayout = view.findViewById(R.id.ll_rating);
    this.tagImage = view.findViewById(R.id.iv_product_tag);
    this.tagNameText = view.findViewById(R.id.tv_product_tag_name);
    this.tagLayout = view.findViewById(R.id.llTag);
    this.viewOnContainer = view.findViewById(R.id.viewOnLL);
    this.viewOnLayout = view.findViewById(R.id.viewOn);
    this.shimmerLayout = view.findViewById(R.id.shimmerTv);
    this.introOfferText = view.findViewById(R.id.tvIntroOffer);
    this.introOfferCard = view.findViewById(R.id.cvIntroOffer);
    this.nextArrow = view.findViewById(R.id.ivNextArr);
  }

  public final void bindModel(ContentRepostModel repostModel, boolean isFromFeed) {
    // Both store-link pieces are hidden at the start of every content bind; bindRepost does not
    // touch them.
    viewInStoreText.setVisibility(GONE);
    nextArrow.setVisibility(GONE);
    // getContentData is used without a null check, so repostModel has to carry content data.
    ContentRepostDataModel productData = repostModel.getContentData();
    String imageUrl = null;
    if (productData.getImageUrl() != null) {
      imageUrl = productData.getImageUrl();
    }

    if (imageUrl != null) {
      productImage.setVisibility(VISIBLE);
      GlideImageModel productModel = new GlideImageModel(imageUrl,
          0.2f, R.drawable.pattern, R.drawable.pattern,
          true, null, false);

      // The GIF path is chosen by substring, so a URL such as ".../a.gif?w=200" also goes to
      // loadGif.
      if (imageUrl.contains(".gif")) {
        GlideAndShareUtils.loadGif(productImage, productModel);
      } else {
        GlideAndShareUtils.loadImage(productImage, productModel);
      }
    } else {
      productImage.setVisibility(GONE);
    }

    if (productData.getTitle() != null) {
      titleText.setVisibility(VISIBLE);
      String title = productData.getTitle();
      // Newlines become <br> because Html.fromHtml collapses raw line breaks like any HTML
      // whitespace, and the whole title is then wrapped in bold.
      title = title.replaceAll("\n", "<br>");
      title = "<b>" + title + "</b>";

      if (title.contains("||")) {
        // Keeps only the text before the first "||": "Baby Soap||Pack of 3" becomes "<b>Baby
        // Soap", and everything after it, closing tag included, is dropped.
        String parts[] = title.split("\\|\\|", 2);
        title = parts[0];

        titleText.setText(Html.fromHtml(title));
      } else {
        titleText.setText(Html.fromHtml(title));
      }

    } else {
      titleText.setVisibility(GONE);
    }

    // Feed cards show a read-only star bar from getStarsRating and hide the text rating block, so
    // price and rating text are not touched on this path.
    if (isFromFeed) {
      ratingLayout.setVisibility(GONE);
      ratingBar.setScrollToSelect(false);
      ratingBar.setVisibility(VISIBLE);
      ratingBar.setScore(productData.getStarsRating());
    } else {
      // Outside the feed the text rating block shows instead of the star bar, and price, rating
      // and count are each hidden when null.
      ratingLayout.setVisibility(VISIBLE);
      ratingBar.setVisibility(GONE);

      if (productData.getPrice() != null) {
        priceText.setVisibility(VISIBLE);
        String price = String.format(getContext().getString(R.string.price_rupee), productData.getPrice());
        priceText.setText(price);
      } else {
        priceText.setVisibility(GONE);
      }

      if (productData.getProductRating() != null) {
        ratingText.setVisibility(VISIBLE);
        ratingText.setText(productData.getProductRating());
      } else {
        ratingText.setVisibility(GONE);
      }

      if (productData.getRatingCount() != null) {
        ratingRowLayout.setVisibility(VISIBLE);
        ratingCountText.setText("(" + productData.getRatingCount() + ")");
      } else {
        ratingRowLayout.setVisibility(GONE);
      }

      // This overrides the row visibility just set, showing the row when either value exists.
      // Example: rating "4.3" with no count hides the row above, then shows it here with only the
      // rating text.
      if (productData.getProductRating() == null && productData.getRatingCount() == null) {
        ratingRowLayout.setVisibility(GONE);
      } else {
        ratingRowLayout.setVisibility(VISIBLE);
      }
    }

    // These are set on every bind whatever the data, so their state does not depend on what a
    // previous bind left.
    priceLayout.setVisibility(VISIBLE);
    brandText.setVisibility(GONE);
    viewInStoreText.setText(getContext().getString(R.string.text_view_in_store));
    viewOnContainer.setVisibility(GONE);
    viewOnLayout.setVisibility(VISIBLE);

    // Here the banner shows whenever a text flag exists, while bindRepost also needs isIntroUx.
    // Null or empty colors keep the current colors, and a string Color.parseColor cannot read
    // throws IllegalArgumentException.
    if (productData.getTextFlag() != null) {
      shimmerLayout.setVisibility(VISIBLE);
      if (productData.getTextFlag().getBgColor() != null && !productData.getTextFlag().getBgColor().isEmpty()) {
        introOfferCard.setCardBackgroundColor(Color.parseColor(productData.getTextFlag().getBgColor()));
      }
      introOfferText.setText(productData.getTextFlag().getText());
      if (productData.getTextFlag().getTextColor() != null && !productData.getTextFlag().getTextColor().isEmpty()) {
        introOfferText.setTextColor(Color.parseColor(productData.getTextFlag().getTextColor()));
      }
    } else {
      shimmerLayout.setVisibility(GONE);
    }
  }

  public final void bindRepost(GenericRepost repostModel, ArrayList<TagsWithID> tags) {
    String imageUrl = null;
    if (repostModel.getImage_url() != null) {
      imageUrl = repostModel.getImage_url();
    }

    if (imageUrl != null) {
      productImage.setVisibility(VISIBLE);
      GlideImageModel productModel = new GlideImageModel(imageUrl,
          0.2f, R.drawable.pattern, R.drawable.pattern,
          true, null, false);

      if (imageUrl.contains(".gif")) {
        GlideAndShareUtils.loadGif(productImage, productModel);
      } else {
        GlideAndShareUtils.loadImage(productImage, productModel);
      }
    } else {
      productImage.setVisibility(GONE);
    }

    // The repost's own tag is used only when both its name and image are non-empty. Otherwise the
    // first entry of the tags list supplies description and image, and with neither source the
    // chip is hidden.
    if (repostModel.getTag_name() != null && !repostModel.getTag_name().isEmpty()
        && repostModel.getTag_image() != null && !repostModel.getTag_image().isEmpty()) {
      tagNameText.setText(repostModel.getTag_name());

      GlideImageModel tagModel = new GlideImageModel(repostModel.getTag_image(),
          0.2f, R.drawable.pattern, R.drawable.pattern,
          true, null, false);
      GlideAndShareUtils.loadImage(tagImage, tagModel);
      tagLayout.setVisibility(VISIBLE);
    } else if (tags != null && tags.size() > 0) {
      tagNameText.setText(tags.get(0).getDescription());

      GlideImageModel tagModel = new GlideImageModel(tags.get(0).getImage(),
          0.2f, R.drawable.pattern, R.drawable.pattern,
          true, null, false);
      GlideAndShareUtils.loadImage(tagImage, tagModel);
      tagLayout.setVisibility(VISIBLE);
    } else {
      tagLayout.setVisibility(GONE);
    }

    if (repostModel.getTitle() != null) {
      titleText.setVisibility(VISIBLE);
      String title = repostModel.getTitle();
      title = title.replaceAll("\n", "<br>");
      title = "<b>" + title + "</b>";
      if (title.contains("||")) {
        String parts[] = title.split("\\|\\|", 2);
        title = parts[0];

        titleText.setText(Html.fromHtml(title));
      } else {
        titleText.setText(Html.fromHtml(title));
      }

    } else {
      titleText.setVisibility(GONE);
    }

    ratingLayout.setVisibility(VISIBLE);
    ratingBar.setVisibility(GONE);

    // The price goes as the single argument to the price_rupee format string.
    if (repostModel.getPrice() != null) {
      priceText.setVisibility(VISIBLE);
      String price = String.format(getContext().getString(R.string.price_rupee), repostModel.getPrice());
      priceText.setText(price);
    } else {
      priceText.setVisibility(GONE);
    }

    if (repostModel.getProductRating() != null) {
      ratingText.setVisibility(VISIBLE);
      ratingText.setText(repostModel.getProductRating());
    } else {
      ratingText.setVisibility(GONE);
    }

    // A count of "0" hides the count text just as a missing count does.
    if (repostModel.getRatingCount() != null && !repostModel.getRatingCount().equals("0")) {
      ratingCountText.setVisibility(VISIBLE);
      ratingCountText.setText("(" + repostModel.getRatingCount() + ")");
    } else {
      ratingCountText.setVisibility(GONE);
    }

    // Row visibility rests only on null checks, so a null rating with count "0" leaves the row
    // visible with both texts hidden.
    if (repostModel.getProductRating() == null && repostModel.getRatingCount() == null) {
      ratingRowLayout.setVisibility(GONE);
    } else {
      ratingRowLayout.setVisibility(VISIBLE);
    }

    priceLayout.setVisibility(VISIBLE);
    brandText.setVisibility(GONE);

    viewOnContainer.setVisibility(GONE);
    viewOnLayout.setVisibility(VISIBLE);
    viewInStoreText.setText(getContext().getString(R.string.text_view_in_store));

    // Unlike bindModel, the banner needs both a text flag and isIntroUx() returning true.
    if (repostModel.getTextFlag() != null && repostModel.getTextFlag().isIntroUx()) {
      shimmerLayout.setVisibility(VISIBLE);
      if (repostModel.getTextFlag().getBgColor() != null && !repostModel.getTextFlag().getBgColor().isEmpty()) {
        introOfferCard.setCardBackgroundColor(Color.parseColor(repostModel.getTextFlag().getBgColor()));
      }

      introOfferText.setText(repostModel.getTextFlag().getText());

      if (repostModel.getTextFlag().getTextColor() != null && !repostModel.getTextFlag().getTextColor().isEmpty()) {
        introOfferText.setTextColor(Color.parseColor(repostModel.getTextFlag().getTextColor()));
      }

    } else {
      shimmerLayout.setVisibility(GONE);
    }
  }

  /**
   * Uses GONE rather than INVISIBLE, so a hidden divider takes no space.
   */
  public final void setDividerVisible(boolean visible) {
    if (visible) {
      divider.setVisibility(VISIBLE);
    } else {
      divider.setVisibility(GONE);
    }
  }

  /**
   * The string goes straight to Color.parseColor, so it must be a form that accepts, such as
   * "#RRGGBB" or "#AARRGGBB"; anything else throws IllegalArgumentException.
   */
  public void setBackground(String color) {
    mainCardLayout.setBackgroundColor(Color.parseColor(color));
  }

  /**
   * A content repost under the name the review screen calls: the same (model, from-feed) binding
   * as bindModel.
   */
  public final void bindRepost(ContentRepostModel repostModel, boolean isFromFeed) {
    bindModel(repostModel, isFromFeed);
  }

  /**
   * A product repost with its tags under the name the daily tip screen calls: the same binding as
   * bindRepost(GenericRepost, ArrayList).
   */
  public final void setProductRepost(GenericRepost repost, ArrayList<TagsWithID> tags) {
    bindRepost(repost, tags);
  }
}
