/*
 * Groups a list of CommonArticleV2 items with one CommonMeta block; there is no logic, so both
 * fields stay null until set.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class Articles{
   private CommonMeta meta_data;
   private ArrayList< CommonArticleV2 > items;

   public ArrayList< CommonArticleV2 > getItems() {
      return items;
   }

   public CommonMeta getMeta_data() {
      return meta_data;
   }

   public void setItems(ArrayList< CommonArticleV2 > items) {
      this.items = items;
   }

   public void setMeta_data(CommonMeta meta_data) {
      this.meta_data = meta_data;
   }
}
