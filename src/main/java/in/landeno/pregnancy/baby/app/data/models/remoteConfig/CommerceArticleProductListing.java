/*
 * Groups the settings for product listings in articles: a main enable flag, a new-design flag, a
 * show-ask-buyers flag, a CommonSelection for the explore-shop CTA text and a string named
 * ugc_in_shoppable_article. The three flags are primitives that default to false.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

public final class CommerceArticleProductListing {
   public static final int $stable = 8;
   private boolean enable;
   /**
    * No default, so getExplore_shop_cta_text reads null until set.
    */
   private CommonSelection explore_shop_cta_text;
   private boolean new_design_enable;
   private boolean show_ask_buyers;
   /**
    * Starts as "", unlike the CommonSelection field above. A caller gets an empty string, not
    * null, when it was never set.
    */
   private String ugc_in_shoppable_article = "";

   public final boolean getEnable() {
      return this.enable;
   }

   public final CommonSelection getExplore_shop_cta_text() {
      return this.explore_shop_cta_text;
   }

   public final boolean getNew_design_enable() {
      return this.new_design_enable;
   }

   public final boolean getShow_ask_buyers() {
      return this.show_ask_buyers;
   }

   public final String getUgc_in_shoppable_article() {
      return this.ugc_in_shoppable_article;
   }

   public final void setEnable(boolean enable) {
      this.enable = enable;
   }

   public final void setExplore_shop_cta_text(CommonSelection exploreShopCtaText) {
      this.explore_shop_cta_text = exploreShopCtaText;
   }

   public final void setNew_design_enable(boolean newDesignEnable) {
      this.new_design_enable = newDesignEnable;
   }

   public final void setShow_ask_buyers(boolean showAskBuyers) {
      this.show_ask_buyers = showAskBuyers;
   }

   public final void setUgc_in_shoppable_article(String ugcInShoppableArticle) {
      this.ugc_in_shoppable_article = ugcInShoppableArticle;
   }
}
