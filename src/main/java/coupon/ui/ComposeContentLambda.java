/*
 * Supplies composable content for three hosts, chosen by kind: a CouponListActivity, a
 * ComposeBottomSheet and a SelectLanguageActivity. Each branch returns early, calling only V(),
 * when the low two bits of the changed flags are 2 and the composer's E() check holds. Otherwise
 * it reads the host's current state and gets its callback objects through a fixed sequence of slot
 * lookups on the composer. It then passes the state and callbacks by position to one screen
 * function: showCouponScreen, FabMenu or selectLanguageScreen. Every branch that returns yields
 * h00.x_2.a.
 */
package coupon.ui;

import android.util.Log;

import app.bottomsheet.ComposeBottomSheet;

import app.bottomsheet.DialogActionLambda;

import app.coroutine.actions.SelectLanguageUiState;

import app.language.FabMenuKt;

import app.language.LanguageScreenKt;

import app.onboarding.listeners.LanguageSelectionAction;

import app.prefs.SharedPreferencesUtil;

import app.regex.IndexedActivityAction;

import in.landeno.pregnancy.baby.app.mvvm.models.CouponValidData;

import in.landeno.pregnancy.baby.app.mvvm.ui.couponList.CouponListActivity;

import in.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectLanguageActivity;

import x0.m2;

import x0.t0;

public final class ComposeContentLambda implements v00.e_2 {
   /**
    * Host object. Its runtime type must match kind, because each branch casts it without a check
    * and a mismatch raises ClassCastException.
    */
   public final Object target;
   /**
    * 0 selects the coupon list branch, 1 the bottom sheet and 2 the language screen; any other
    * value takes the default branch.
    */
   public final int kind;

   public ComposeContentLambda(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      h00.x_2 unit = h00.x_2.a;
      // Sentinel from x0.k_2.a. A P() result equal to it makes a lookup build a fresh callback.
      t0 empty = x0.k_2.a;
      boolean fallback = false;
      switch (this.kind) {
         case 0: {
            x0.l composer = (x0.l) composerArg;
            int changed = ((Number) changedArg).intValue();
            final CouponListActivity activity = (CouponListActivity) this.target;
            // Example: changed = 6 gives 6 & 3 = 2, so the E() check runs; changed = 5 gives 1, so
            // the content is emitted without that check.
            if ((changed & 3) == 2) {
               x0.p_2 skipping = (x0.p_2) composer;
               if (skipping.E()) {
                  skipping.V();
                  return unit;
               }
            }

            // These values are read from the activity's state holders on every call that is not
            // skipped, so the screen gets what they hold at that moment.
            final CouponPageState state = (CouponPageState) activity.offerState.getValue();
            final CouponValidData popupData = (CouponValidData) activity.popupState.getValue();
            final com.google.gson.v_2 pending = (com.google.gson.v_2) activity.pendingState.getValue();
            final String lastPage = activity.previousScreen;
            final SharedPreferencesUtil prefs = activity.getSharedPreferencesUtil();
            x0.p_2 composerImpl = (x0.p_2) composer;
            // Callback lookup: P() is read, and a new CouponFreshchatAction(activity, 0) is built
            // and passed to l0 only when h(activity) is true or the slot holds the sentinel.
            // Otherwise the object P() returned is used. The six lookups below follow the same a0,
            // h, P, l0, q(false) sequence in a fixed order.
            composerImpl.a0(5004770);
            boolean invalid = composerImpl.h(activity);
            Object cached = composerImpl.P();
            if (invalid || cached == empty) {
               cached = new CouponFreshchatAction(activity, 0);
               composerImpl.l0(cached);
            }

            v00.a_2 onBack = (v00.a_2) cached;
            composerImpl.q(false);
            composerImpl.a0(5004770);
            invalid = composerImpl.h(activity);
            cached = composerImpl.P();
            if (invalid || cached == empty) {
               cached = new CouponFreshchatAction(activity, 1);
               composerImpl.l0(cached);
            }

            v00.a_2 onFreshchat = (v00.a_2) cached;
            composerImpl.q(false);
            composerImpl.a0(5004770);
            invalid = composerImpl.h(activity);
            cached = composerImpl.P();
            if (invalid || cached == empty) {
               cached = new CouponActionHandler(activity, 0);
               composerImpl.l0(cached);
            }

            v00.e_2 onCopyFreshchat = (v00.e_2) cached;
            composerImpl.q(false);
            composerImpl.a0(5004770);
            invalid = composerImpl.h(activity);
            cached = composerImpl.P();
            if (invalid || cached == empty) {
               cached = new CouponNavigator(activity);
               composerImpl.l0(cached);
            }

            v00.h_2 onCopyNavigate = (v00.h_2) cached;
            composerImpl.q(false);
            composerImpl.a0(5004770);
            invalid = composerImpl.h(activity);
            cached = composerImpl.P();
            if (invalid || cached == empty) {
               cached = new CouponListObserver(activity, 4);
               composerImpl.l0(cached);
            }

            v00.c_2 onShare = (v00.c_2) cached;
            composerImpl.q(false);
            composerImpl.a0(5004770);
            invalid = composerImpl.h(activity);
            cached = composerImpl.P();
            if (invalid || cached == empty) {
               cached = new CouponActionHandler(activity, 1);
               composerImpl.l0(cached);
            }

            v00.e_2 onApplyCoupon = (v00.e_2) cached;
            composerImpl.q(false);
            composerImpl.a0(5004770);
            invalid = composerImpl.h(activity);
            cached = composerImpl.P();
            if (invalid || cached == empty) {
               cached = new CouponActionHandler(activity, 2);
               composerImpl.l0(cached);
            }

            v00.e_2 onCopyCode = (v00.e_2) cached;
            composerImpl.q(false);
            // Arguments go by position, and the seven callbacks keep the type order a_2, a_2, e_2,
            // h_2, c_2, e_2, e_2, as CouponListContent also passes them. Swapping two callbacks of
            // the same type would compile but wire the wrong action.
            CouponScreenKt.showCouponScreen(state, popupData, pending, lastPage, prefs, onBack, onFreshchat, onCopyFreshchat, onCopyNavigate, onShare, onApplyCoupon, onCopyCode, composerImpl, 0);
            return unit;
         }
         case 1: {
            x0.l composer = (x0.l) composerArg;
            int changed = ((Number) changedArg).intValue();
            ComposeBottomSheet sheet = (ComposeBottomSheet) this.target;
            if ((changed & 3) == 2) {
               x0.p_2 skipping = (x0.p_2) composer;
               if (skipping.E()) {
                  skipping.V();
                  return unit;
               }
            }

            // Both flags are read from the sheet's fields at call time, not through the composer.
            boolean menuExpanded = sheet.menuExpanded;
            boolean menuVisible = sheet.menuVisible;
            x0.p_2 composerImpl = (x0.p_2) composer;
            // Same lookup pattern as the coupon branch. It builds DialogActionLambda with indices
            // 0 to 3, and FabMenu receives them in that index order.
            composerImpl.a0(5004770);
            boolean invalid = composerImpl.h(sheet);
            Object cached = composerImpl.P();
            if (invalid || cached == empty) {
               cached = new DialogActionLambda(sheet, 0);
               composerImpl.l0(cached);
            }

            v00.a_2 firstAction = (v00.a_2) cached;
            composerImpl.q(false);
            composerImpl.a0(5004770);
            invalid = composerImpl.h(sheet);
            cached = composerImpl.P();
            if (invalid || cached == empty) {
               cached = new DialogActionLambda(sheet, 1);
               composerImpl.l0(cached);
            }

            v00.a_2 secondAction = (v00.a_2) cached;
            composerImpl.q(false);
            composerImpl.a0(5004770);
            invalid = composerImpl.h(sheet);
            cached = composerImpl.P();
            if (invalid || cached == empty) {
               cached = new DialogActionLambda(sheet, 2);
               composerImpl.l0(cached);
            }

            v00.a_2 thirdAction = (v00.a_2) cached;
            composerImpl.q(false);
            composerImpl.a0(5004770);
            invalid = composerImpl.h(sheet);
            cached = composerImpl.P();
            if (invalid || cached == empty) {
               cached = new DialogActionLambda(sheet, 3);
               composerImpl.l0(cached);
            }

            v00.a_2 fourthAction = (v00.a_2) cached;
            composerImpl.q(false);
            FabMenuKt.FabMenu(menuExpanded, menuVisible, firstAction, secondAction, thirdAction, fourthAction, null, composerImpl, 0);
            return unit;
         }
         case 2: {
            x0.l composer = (x0.l) composerArg;
            int changed = ((Number) changedArg).intValue();
            SelectLanguageActivity activity = (SelectLanguageActivity) this.target;
            if ((changed & 3) == 2) {
               x0.p_2 skipping = (x0.p_2) composer;
               if (skipping.E()) {
                  skipping.V();
                  return unit;
               }
            }

            int defaultValue = SelectLanguageActivity.defaultValue;
            // The m2 returned by x0.w_2.j for the view model's uiState is read twice: once for the
            // logged flag and once for the state passed to the screen.
            m2 uiState = x0.w_2.j(activity.getViewModel().uiState, composer);
            boolean showAlreadyHaveAccount = ((SelectLanguageUiState) uiState.getValue()).showAlreadyHaveAccount;
            StringBuilder message = new StringBuilder();
            message.append("setupComposeContent: ");
            message.append(showAlreadyHaveAccount);
            // Logs under tag language each time this branch runs, for example
            // "setupComposeContent: true".
            Log.d("language", message.toString());
            SelectLanguageUiState stateValue = (SelectLanguageUiState) uiState.getValue();
            // A missing FOR_LANGUAGE_CHANGE extra counts as false.
            boolean forLanguageChange = activity.getIntent().getBooleanExtra("FOR_LANGUAGE_CHANGE", false);
            x0.p_2 composerImpl = (x0.p_2) composer;
            composerImpl.a0(5004770);
            boolean invalid = composerImpl.h(activity);
            Object cached = composerImpl.P();
            if (invalid || cached == empty) {
               // IndexedActivityAction gets index 6; the two LanguageSelectionAction callbacks
               // below get 0 and 1.
               cached = new IndexedActivityAction(activity, 6);
               composerImpl.l0(cached);
            }

            v00.e_2 textConsumer = (v00.e_2) cached;
            composerImpl.q(false);
            composerImpl.a0(5004770);
            invalid = composerImpl.h(activity);
            cached = composerImpl.P();
            if (invalid || cached == empty) {
               cached = new LanguageSelectionAction(activity, 0);
               composerImpl.l0(cached);
            }

            v00.a_2 onPrimaryAction = (v00.a_2) cached;
            composerImpl.q(false);
            composerImpl.a0(5004770);
            invalid = composerImpl.h(activity);
            cached = composerImpl.P();
            if (invalid || cached == empty) {
               cached = new LanguageSelectionAction(activity, 1);
               composerImpl.l0(cached);
            }

            v00.a_2 onSecondaryAction = (v00.a_2) cached;
            composerImpl.q(false);
            // The intent flag comes before the account flag. Both are booleans, so the compiler
            // would not catch a swap.
            LanguageScreenKt.selectLanguageScreen(stateValue, forLanguageChange, showAlreadyHaveAccount, textConsumer, onPrimaryAction, onSecondaryAction, null, composerImpl, 0);
            return unit;
         }
         default: {
            x0.l composer = (x0.l) composerArg;
            int changed = ((Number) changedArg).intValue();
            // shouldExecute is true unless the low two bits equal 2, and forceFlag keeps only bit
            // 0. Example: changed = 3 gives true and 1, while changed = 2 gives false and 0.
            boolean shouldExecute = (changed & 3) != 2 ? true : fallback;
            int forceFlag = changed & 1;
            x0.p_2 composerImpl = (x0.p_2) composer;
            // When S returns false, only V() is called and Unit is returned.
            if (composerImpl.S(forceFlag, shouldExecute)) {
               throw null;
            }

            composerImpl.V();
            return unit;
         }
      }
   }
}
