/*
 * Holds tooltip settings: three Long delays (ask, community and daily tip), two LanguageCodeText
 * copies (search_copy and shop_native_substage) and a show_tooltip flag. The flag is the only
 * primitive here; every other field reads null until set.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

import in.landeno.pregnancy.baby.app.data.models.LanguageCodeText;

public final class NuxTooltip {
   public static final int $stable = 8;
   /**
    * Boxed Longs that start null, and no unit is fixed by this class. Unboxing a delay that was
    * never set throws NullPointerException.
    */
   private Long ask_delay;
   private Long community_delay;
   private Long daily_tip_delay;
   /**
    * LanguageCodeText values are stored and returned as given, with no default and no language
    * lookup here.
    */
   private LanguageCodeText search_copy;
   private LanguageCodeText shop_native_substage;
   /**
    * A primitive boolean, so it defaults to false, unlike the nullable delays above.
    */
   private boolean show_tooltip;

   public final Long getAsk_delay() {
      return this.ask_delay;
   }

   public final Long getCommunity_delay() {
      return this.community_delay;
   }

   public final Long getDaily_tip_delay() {
      return this.daily_tip_delay;
   }

   public final LanguageCodeText getSearch_copy() {
      return this.search_copy;
   }

   public final LanguageCodeText getShop_native_substage() {
      return this.shop_native_substage;
   }

   public final boolean getShow_tooltip() {
      return this.show_tooltip;
   }

   public final void setAsk_delay(Long askDelay) {
      this.ask_delay = askDelay;
   }

   public final void setCommunity_delay(Long communityDelay) {
      this.community_delay = communityDelay;
   }

   public final void setDaily_tip_delay(Long dailyTipDelay) {
      this.daily_tip_delay = dailyTipDelay;
   }

   public final void setSearch_copy(LanguageCodeText searchCopy) {
      this.search_copy = searchCopy;
   }

   public final void setShop_native_substage(LanguageCodeText shopNativeSubstage) {
      this.shop_native_substage = shopNativeSubstage;
   }

   public final void setShow_tooltip(boolean showTooltip) {
      this.show_tooltip = showTooltip;
   }
}
