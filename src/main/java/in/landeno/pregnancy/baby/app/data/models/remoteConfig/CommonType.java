/*
 * Holds optional text-layout settings: a body character count, a body line count, a body read-more
 * toggle and a title line count.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

public final class CommonType {
   public static final int $stable = 8;
   /**
    * All four fields are boxed and start null. A reader can therefore tell a setting never given
    * from an explicit 0 or false, but must null-check before unboxing, or a NullPointerException
    * follows.
    */
   private Integer body_characters;
   private Integer body_lines;
   private Boolean body_show_read_more;
   private Integer title_lines;

   public final Integer getBody_characters() {
      return this.body_characters;
   }

   public final Integer getBody_lines() {
      return this.body_lines;
   }

   public final Boolean getBody_show_read_more() {
      return this.body_show_read_more;
   }

   public final Integer getTitle_lines() {
      return this.title_lines;
   }

   public final void setBody_characters(Integer bodyCharacters) {
      this.body_characters = bodyCharacters;
   }

   public final void setBody_lines(Integer bodyLines) {
      this.body_lines = bodyLines;
   }

   public final void setBody_show_read_more(Boolean bodyShowReadMore) {
      this.body_show_read_more = bodyShowReadMore;
   }

   public final void setTitle_lines(Integer titleLines) {
      this.title_lines = titleLines;
   }
}
