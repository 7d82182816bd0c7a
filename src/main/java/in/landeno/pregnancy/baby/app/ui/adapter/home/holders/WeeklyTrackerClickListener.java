/*
 * Handles clicks on three home cards chosen by viewType: the weekly tracker (0), a follow-user
 * detail card (1) and a tags view-all card (other). For the weekly tracker, it logs an
 * ad-highlight click if one is shown and hides the highlight view. It then opens either the
 * pregnancy weekly care screen or the infant tracker, depending on the user's profile state.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;

import com.google.protobuf.StaticHelpers;

import app.helpers4.CommonHelper;

import in.landeno.pregnancy.baby.app.data.models.PregnancyTime;
import in.landeno.pregnancy.baby.app.ui.activity.WeeklyCareActivityNewV2;
import in.landeno.pregnancy.baby.app.ui.activity.WeeklyTrackerInfantActivity;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;

import app.util.EnumMappers;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

public final class WeeklyTrackerClickListener implements View.OnClickListener {
   public final int viewType;
   public final RecyclerView.ViewHolder holder;

   public WeeklyTrackerClickListener(RecyclerView.ViewHolder holder, int viewType) {
      this.viewType = viewType;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch(this.viewType) {
      case 0:
         WeeklyTrackerViewHolder trackerHolder = (WeeklyTrackerViewHolder)this.holder;
         // The highlight event is logged only while the ad highlight flag is set, but the
         // highlight view is hidden on every click.
         if (trackerHolder.isAdHighLight) {
            Bundle bundle = StaticHelpers.bundleWithString("highlight", "weekly_tracker");
            ((AnalyticsTracker)trackerHolder.firebaseAnalyticsUtil).logEvent("clicked_ad_highlight_feature", bundle);
         }

         app.analytics.params.HomeCardUtils.makeGone(trackerHolder.adHighLightView);
         Context applicationContext = trackerHolder.itemView.getContext().getApplicationContext();
         CommonHelper preferenceHolder = SessionManager2.cache;
         // When a due date is stored and the computed week is positive, currentWeek is refreshed
         // as text. For example, week 12 becomes "12". Otherwise the holder keeps its earlier
         // value.
         if (!preferenceHolder.getHelperInstance(applicationContext).getProfileField(AppConfigKeys.DUE_DATE).isEmpty()) {
            PregnancyTime time = CommonHelper.getPregnancyTime(trackerHolder.itemView.getContext());
            if (time != null && time.getWeek() > 0) {
               trackerHolder.currentWeek = time.getWeek() + "";
            }
         }

         if (preferenceHolder.getHelperInstance(trackerHolder.itemView.getContext().getApplicationContext()).isPregnant()) {
            Context context = trackerHolder.itemView.getContext();
            // With no pregnancy time available, the screen opens at the holder's cached
            // currentWeek, and the method returns early through the break.
            if (CommonHelper.getPregnancyTime(trackerHolder.itemView.getContext()) == null) {
               EnumMappers.startActivityWithExtras(context, WeeklyCareActivityNewV2.class, StaticHelpers.bundleWithString("SELECTED_WEEK", trackerHolder.currentWeek));
               ((AnalyticsTracker)trackerHolder.firebaseAnalyticsUtil).trackSimpleEvent("clicked_weekly_tracker");
               break;
            }
            // Otherwise the week is recomputed at click time rather than taken from currentWeek,
            // so both values come from the same pregnancy calculation.
            String week = CommonHelper.getPregnancyTime(trackerHolder.itemView.getContext()).getWeek() + "";
            int careIndex = WeeklyCareActivityNewV2.FIRST_INDEX;
            EnumMappers.startActivityWithExtras(context, WeeklyCareActivityNewV2.class, StaticHelpers.bundleWithString("SELECTED_WEEK", week));
            ((AnalyticsTracker)trackerHolder.firebaseAnalyticsUtil).trackSimpleEvent("clicked_weekly_tracker");
         } else if (preferenceHolder.getHelperInstance(trackerHolder.itemView.getContext()).isMother()) {
            Context context = trackerHolder.itemView.getContext();
            int infantIndex = WeeklyTrackerInfantActivity.FIRST_INDEX;
            // The infant tracker is started with an empty bundle, so it receives no selected week.
            EnumMappers.startActivityWithExtras(context, WeeklyTrackerInfantActivity.class, new Bundle());
            ((AnalyticsTracker)trackerHolder.firebaseAnalyticsUtil).trackSimpleEvent("clicked_infant_wt");
         }
         break;
      case 1:
         ((FollowUserDetailViewHolder)this.holder).openDetailPage();
         break;
      default:
         ((TagsViewAllViewHolderNew)this.holder).openDetailPage();
      }

   }
}
