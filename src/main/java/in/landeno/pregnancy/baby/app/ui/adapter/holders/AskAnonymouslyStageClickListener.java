/*
 * Handles taps in the stage section of the ask-anonymously card, with the type fixed at
 * construction picking the action. Type 0 opens the baby info fetch screen and then logs a
 * "clicked_cta" analytics event. The other types give a short vibration and ask the holder to
 * switch its stage to "male" or "female", using the holder's current P2M data.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.jobs.ResourceUtil;
import app.analytics.params.HomeCardUtils;
import app.comments.AppUtils;

import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

public final class AskAnonymouslyStageClickListener implements android.view.View.OnClickListener {
   // 0 opens the baby info screen, 1 picks "male", any other value picks "female"
   public final int type;
   public final AskAnonymouslyViewHolder holder;

   public AskAnonymouslyStageClickListener(AskAnonymouslyViewHolder holder, int type) {
      this.type = type;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         // The bundle gets the parent, the screen name, the support variable and the user's week
         // from the cached profile, and is logged only after the screen has been opened.
         Bundle bundle = ResourceUtil.bundleTwoStrings("parent", "P2M_nudge_section", "screen_name", "community");
         bundle.putString("support_variable", "p2m_new");
         Context context = this.holder.itemView.getContext();
         bundle.putInt("user_week", SessionManager2.cache.getUserProfile(context).getWeek());
         int babyInfoState = GetBabyInfoP2M.STATE_IDLE;
         AppUtils.openBabyInfoFetch(this.holder.binding.shareBinding.footerCard.getContext());
         ((AnalyticsTracker)this.holder.firebaseAnalyticsUtil).logEvent("clicked_cta", bundle);
         break;
      case 1:
         HomeCardUtils.vibrateShort(this.holder.itemView.getContext());
         AskAnonymouslyViewHolder holder = this.holder;
         // The context comes from the card matching the choice: cardOne for male here, and cardTwo
         // for female below.
         holder.changeStageNew("male", holder.p2MNewData, holder.binding.shareBinding.cardOne.getContext());
         break;
      default:
         HomeCardUtils.vibrateShort(this.holder.itemView.getContext());
         holder = this.holder;
         holder.changeStageNew("female", holder.p2MNewData, holder.binding.shareBinding.cardTwo.getContext());
      }

   }
}
