/*
 * Holds popup settings: an enable flag, a starting week and a nested WeekLimitBean. The bean
 * carries one Integer limit for each of weeks 36 to 40 plus an entry named other. Only enable is
 * primitive; the start week and every limit read null until set.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

public final class P2MPopupConfig {
   public static final int $stable = 8;
   private boolean enable;
   /**
    * A boxed Integer, null until set. Comparing it with a week number needs a null check first.
    */
   private Integer start_week;
   private WeekLimitBean week_limit;

   public final boolean getEnable() {
      return this.enable;
   }

   public final Integer getStart_week() {
      return this.start_week;
   }

   public final WeekLimitBean getWeek_limit() {
      return this.week_limit;
   }

   public final void setEnable(boolean enable) {
      this.enable = enable;
   }

   public final void setStart_week(Integer startWeek) {
      this.start_week = startWeek;
   }

   public final void setWeek_limit(WeekLimitBean weekLimit) {
      this.week_limit = weekLimit;
   }

   /**
    * Static, so it can be built without a P2MPopupConfig instance. It stores six Integers and does
    * no lookup of its own.
    */
   public static final class WeekLimitBean {
      public static final int $stable = 8;
      /**
       * No getter takes a week number. A caller maps a week to a getter itself; for example, week
       * 38 goes to getWeek_38. Nothing here says when getOther applies.
       */
      private Integer other;
      private Integer week_36;
      private Integer week_37;
      private Integer week_38;
      private Integer week_39;
      private Integer week_40;

      public final Integer getOther() {
         return this.other;
      }

      public final Integer getWeek_36() {
         return this.week_36;
      }

      public final Integer getWeek_37() {
         return this.week_37;
      }

      public final Integer getWeek_38() {
         return this.week_38;
      }

      public final Integer getWeek_39() {
         return this.week_39;
      }

      public final Integer getWeek_40() {
         return this.week_40;
      }

      public final void setOther(Integer other) {
         this.other = other;
      }

      public final void setWeek_36(Integer week36) {
         this.week_36 = week36;
      }

      public final void setWeek_37(Integer week37) {
         this.week_37 = week37;
      }

      public final void setWeek_38(Integer week38) {
         this.week_38 = week38;
      }

      public final void setWeek_39(Integer week39) {
         this.week_39 = week39;
      }

      public final void setWeek_40(Integer week40) {
         this.week_40 = week40;
      }
   }
}
