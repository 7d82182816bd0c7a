/*
 * Custom layout that shows a reposted product as a large card: image, tag, title, price, rating
 * and a button label. The constructor inflates view_product_repost_large_snippet and stores its
 * children in public fields. bindRepost fills them from a GenericRepost and an optional tag list,
 * using two appConfig flags to pick the image and to show the price row. Each section is set
 * VISIBLE or GONE on every bind, so a view can be bound again to another repost.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import helpers.ImageLoader;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;

import java.util.ArrayList;

public class ProductRepostViewLargeSnippet extends LinearLayout {
    /**
     * Populated in the constructor from the inflated layout; findViewById leaves a field null if
     * its ID is not in that layout.
     */
    public LinearLayout productContainer;
    public AppCompatImageView productImage;
    public TextView productTitle;
    public TextView productRating;
    public TextView ratingCount;
    public TextView viewItemButton;
    public RelativeLayout ratingContainer;
    public View separatorView;
    public CircleImageView tagImage;
    public TextView tagName;
    public LinearLayout tagLayout;
    public TextView productPrice;
    public LinearLayout priceLayout;
    public LinearLayout ratingLayout;

    public ProductRepostViewLargeSnippet(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_product_repost_large_snippet, this);
        productContainer = findViewById(R.id.ll_product_container);
        productImage = findViewById(R.id.ariv_product);
        productTitle = findViewById(R.id.tv_product);
        productPrice = findViewById(R.id.tv_product_price);
        productRating = findViewById(R.id.tv_product_rating);
        ratingCount = findViewById(R.id.tv_product_rating_count);
        viewItemButton = findViewById(R.id.tv_view_item);
        ratingContainer = findViewById(R.id.rl_rating);
        separatorView = findViewById(R.id.v_separator);
        priceLayout = findViewById(R.id.ll_price);
        ratingLayout = findViewById(R.id.ll_rating);
        tagImage = findViewById(R.id.iv_product_tag);
        tagName = findViewById(R.id.tv_product_tag_name);
        tagLayout = findViewById(R.id.llTag);
    }

    public void bindRepost(GenericRepost repost, ArrayList<TagsWithID> tags) {
        String repostImage = null;
        // With the GIF flag on, only image_url is considered; otherwise product_image wins and
        // image_url is the fallback. Example: an empty product_image with image_url "a.gif" gives
        // "a.gif" either way, while a product_image of "p.jpg" is shown only when the flag is off.
        if(config.AppConfigManager.getInstance().appConfig.isShow_gif_large_snippet()) {
            if(repost.getImage_url()!=null && !repost.getImage_url().isEmpty())
                repostImage = repost.getImage_url();
        } else {
            if(repost.getProduct_image()!=null && !repost.getProduct_image().isEmpty())
                repostImage = repost.getProduct_image();
            else if(repost.getImage_url()!=null && !repost.getImage_url().isEmpty())
                repostImage = repost.getImage_url();
        }
        if(repostImage !=null && !repostImage.isEmpty()) {
            productImage.setVisibility(VISIBLE);
            GlideImageModel modelProduct;
            modelProduct = new GlideImageModel(repostImage, 0.2f,
                    R.drawable.pattern,R.drawable.pattern,true,null,false);
            // The GIF check is a substring test on the whole URL, so "x.gif?w=200" also loads as a
            // GIF.
            if(repostImage.contains(".gif"))
                ImageLoader.loadGif(getContext(), productImage, modelProduct);
            else
                ImageLoader.loadImage(getContext(), productImage, modelProduct);
        } else {
            productImage.setVisibility(GONE);
        }
        // The repost's own tag is used only when both name and image are non-empty; otherwise the
        // first entry of tags supplies description and image, and with neither the tag row is
        // hidden.
        if(repost.getTag_name()!=null && !repost.getTag_name().isEmpty() && repost.getTag_image()!=null && !repost.getTag_image().isEmpty()) {
            tagName.setText(repost.getTag_name());
            GlideImageModel modelProduct;
            modelProduct = new GlideImageModel(repost.getTag_image(), 0.2f,
                    R.drawable.pattern,R.drawable.pattern,true,null,false);
            ImageLoader.loadImage(getContext(), tagImage, modelProduct);
            tagLayout.setVisibility(VISIBLE);
        } else if(tags!=null && tags.size()>0) {
            tagName.setText(tags.get(0).getDescription());
            GlideImageModel modelProduct;
            modelProduct = new GlideImageModel(tags.get(0).getImage(), 0.2f,
                    R.drawable.pattern,R.drawable.pattern,true,null,false);
            ImageLoader.loadImage(getContext(), tagImage, modelProduct);
            tagLayout.setVisibility(VISIBLE);
        } else {
            tagLayout.setVisibility(GONE);
        }
        if(repost.getTitle()!=null) {
            productTitle.setVisibility(VISIBLE);

            // Newlines become <br> and the whole title is bolded before any split.
            String title="<b>" + repost.getTitle().replaceAll("\n", "<br>")+"</b>";

            if(title.contains("||")){
                // Only text before the first "||" is shown: "<b>Soft Wipes||Pack of 3</b>" splits
                // into "<b>Soft Wipes" and "Pack of 3</b>", and the first part is rendered.
                String[] titleContains=title.split("\\|\\|", 2);
                productTitle.setText(Html.fromHtml(titleContains[0]));
            } else {
                productTitle.setText(Html.fromHtml(title));
            }
        }
        else {
            productTitle.setVisibility(GONE);
        }
        ratingContainer.setVisibility(VISIBLE);
        if(repost.getPrice()!= null) {
            productPrice.setVisibility(VISIBLE);
            productPrice.setText(String.format(getContext().getString(R.string.price_rupee), repost.getPrice()));
        } else {
            productPrice.setVisibility(GONE);
        }
        if(repost.getProductRating()!= null) {
            productRating.setVisibility(VISIBLE);
            productRating.setText(repost.getProductRating());
        } else {
            productRating.setVisibility(GONE);
        }
        // A count of exactly "0" is hidden like a null count; otherwise it is shown in
        // parentheses, so "12" becomes "(12)".
        if(repost.getRatingCount()!= null && !repost.getRatingCount().equals("0")) {
            ratingCount.setVisibility(VISIBLE);
            ratingCount.setText(new StringBuilder("(").append(repost.getRatingCount()).append(")").toString());
        } else {
            ratingCount.setVisibility(GONE);
        }
        // The row is hidden only when both values are null, so a null rating with a count of "0"
        // leaves the row visible with both children gone.
        if(repost.getProductRating()==null && repost.getRatingCount()==null) {
            ratingLayout.setVisibility(GONE);
        } else {
            ratingLayout.setVisibility(VISIBLE);
        }
        // The price flag switches both the price row and the button text between the shop and
        // details labels.
        if(config.AppConfigManager.getInstance().appConfig.isProduct_snippet_show_price()) {
            priceLayout.setVisibility(VISIBLE);
            viewItemButton.setText(getContext().getString(R.string.text_view_in_shop));
        } else {
            priceLayout.setVisibility(GONE);
            viewItemButton.setText(getContext().getString(R.string.text_view_details));
        }
        // The listener is replaced on every bind, and the click uses the repost captured here, so
        // a rebound view passes its newest repost to RepostClickHandler.
        productContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                navigation.RepostClickHandler.onRepostClicked(getContext(), repost);
            }
        });
    }

    /**
     * bgColor goes to Color.parseColor, which throws IllegalArgumentException for text it cannot
     * parse, such as a hex value without its leading #.
     */
    public void setBackground(String bgColor){
        productContainer.setBackgroundColor(Color.parseColor(bgColor));
    }
}
