/*
 * Holds twelve boxed Boolean switches, one per notification kind: d0, d1, d3, d7, d14 and d30,
 * plus weekly, infant weekly, scan, ttc, daily and live session. The constructor turns every
 * switch off. Each switch is then read or replaced on its own through its getter and setter.
 * Nothing here ties one switch to another, so turning one on never changes the rest.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

public final class InAppNotificationSwitch {
   public static final int $stable = 8;
   /**
    * Boxed rather than primitive, so each switch can hold true, false or null. Declaration order
    * differs from the constructor's order, which has no effect.
    */
   private Boolean d0_Notification;
   private Boolean d14_Notification;
   private Boolean d1_Notification;
   private Boolean d30_Notification;
   private Boolean d3_Notification;
   private Boolean d7_Notification;
   private Boolean daily_Notification;
   private Boolean infant_Weekly_Notification;
   private Boolean live_Session;
   private Boolean scan_Notification;
   private Boolean ttc_Notification;
   private Boolean weekly_Notification;

   /**
    * Assigns false to all twelve switches, so a new instance has every notification off, not null.
    * A new Boolean field added later also needs a line here, or it would start null.
    */
   public InAppNotificationSwitch() {
      // Autoboxing false yields the shared Boolean.FALSE object. Reusing it for every field is
      // fine because Boolean values cannot change.
      Boolean disabled = false;
      this.d0_Notification = disabled;
      this.d1_Notification = disabled;
      this.d3_Notification = disabled;
      this.d7_Notification = disabled;
      this.d14_Notification = disabled;
      this.d30_Notification = disabled;
      this.weekly_Notification = disabled;
      this.infant_Weekly_Notification = disabled;
      this.scan_Notification = disabled;
      this.ttc_Notification = disabled;
      this.daily_Notification = disabled;
      this.live_Session = disabled;
   }

   /**
    * Every getter returns the stored object as is. After a setter was given null, the getter
    * returns null, and unboxing it throws NullPointerException.
    */
   public final Boolean getD0_Notification() {
      return this.d0_Notification;
   }

   public final Boolean getD14_Notification() {
      return this.d14_Notification;
   }

   public final Boolean getD1_Notification() {
      return this.d1_Notification;
   }

   public final Boolean getD30_Notification() {
      return this.d30_Notification;
   }

   public final Boolean getD3_Notification() {
      return this.d3_Notification;
   }

   public final Boolean getD7_Notification() {
      return this.d7_Notification;
   }

   public final Boolean getDaily_Notification() {
      return this.daily_Notification;
   }

   public final Boolean getInfant_Weekly_Notification() {
      return this.infant_Weekly_Notification;
   }

   public final Boolean getLive_Session() {
      return this.live_Session;
   }

   public final Boolean getScan_Notification() {
      return this.scan_Notification;
   }

   public final Boolean getTtc_Notification() {
      return this.ttc_Notification;
   }

   public final Boolean getWeekly_Notification() {
      return this.weekly_Notification;
   }

   /**
    * Each setter replaces exactly one switch and leaves the other eleven unchanged. There is no
    * bulk method, so turning all off again means calling all twelve setters.
    */
   public final void setD0_Notification(Boolean d0Notification) {
      this.d0_Notification = d0Notification;
   }

   public final void setD14_Notification(Boolean d14Notification) {
      this.d14_Notification = d14Notification;
   }

   public final void setD1_Notification(Boolean d1Notification) {
      this.d1_Notification = d1Notification;
   }

   public final void setD30_Notification(Boolean d30Notification) {
      this.d30_Notification = d30Notification;
   }

   public final void setD3_Notification(Boolean d3Notification) {
      this.d3_Notification = d3Notification;
   }

   public final void setD7_Notification(Boolean d7Notification) {
      this.d7_Notification = d7Notification;
   }

   public final void setDaily_Notification(Boolean dailyNotification) {
      this.daily_Notification = dailyNotification;
   }

   public final void setInfant_Weekly_Notification(Boolean infantWeeklyNotification) {
      this.infant_Weekly_Notification = infantWeeklyNotification;
   }

   public final void setLive_Session(Boolean liveSession) {
      this.live_Session = liveSession;
   }

   public final void setScan_Notification(Boolean scanNotification) {
      this.scan_Notification = scanNotification;
   }

   public final void setTtc_Notification(Boolean ttcNotification) {
      this.ttc_Notification = ttcNotification;
   }

   public final void setWeekly_Notification(Boolean weeklyNotification) {
      this.weekly_Notification = weeklyNotification;
   }
}
