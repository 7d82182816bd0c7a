/*
 * Coroutine body that starts a coupon fetch on a DataViewModel's data manager, in one of three
 * variants. create copies the view model, code and variant onto a new completion, and invoke
 * builds that copy and runs its invokeSuspend at once with Unit. The body never suspends and
 * returns Unit. Fetch results reach the view model through the handler objects passed to the data
 * manager.
 */
package coupon.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.callbacks6.MultiCallbackHandler;

import app.dispatch3.TaskDispatcher;

import app.util3.AppHelpers;

public final class CouponSyncContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final int variant;
   public final DataViewModel viewModel;
   public final String couponCode;

   public CouponSyncContinuation(DataViewModel viewModel, String couponCode, Continuation continuation, int variant) {
      // Arity 2 matches the Function2 interface, which takes scope and completion.
      super(2, continuation);
      this.variant = variant;
      this.viewModel = viewModel;
      this.couponCode = couponCode;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The branches differ only in the variant they pass on, so each copy keeps its own variant.
      switch (this.variant) {
         case 0:
            return new CouponSyncContinuation(this.viewModel, this.couponCode, completion, 0);
         case 1:
            return new CouponSyncContinuation(this.viewModel, this.couponCode, completion, 1);
         default:
            return new CouponSyncContinuation(this.viewModel, this.couponCode, completion, 2);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      switch (this.variant) {
         case 0: {
            CouponSyncContinuation task = (CouponSyncContinuation) create(scope, (Continuation) completion);
            h00.x_2 result = h00.x_2.a;
            // invoke returns Unit directly rather than the value of invokeSuspend, which is also
            // Unit in every variant.
            task.invokeSuspend(result);
            return result;
         }
         case 1: {
            CouponSyncContinuation task = (CouponSyncContinuation) create(scope, (Continuation) completion);
            h00.x_2 result = h00.x_2.a;
            task.invokeSuspend(result);
            return result;
         }
         default: {
            CouponSyncContinuation task = (CouponSyncContinuation) create(scope, (Continuation) completion);
            h00.x_2 result = h00.x_2.a;
            task.invokeSuspend(result);
            return result;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      switch (this.variant) {
         case 0:
            AppHelpers.throwIfFailure($result);
            // Variant 0 calls fetchCoupon with a MultiCallbackHandler at index 3. Variant 1 and
            // any other variant call fetchCouponData with a TaskDispatcher at index 1.
            this.viewModel.dataManager.fetchCoupon(new MultiCallbackHandler(this.viewModel, 3), this.couponCode);
            return h00.x_2.a;
         case 1:
            AppHelpers.throwIfFailure($result);
            this.viewModel.dataManager.fetchCouponData(new TaskDispatcher(this.viewModel, 1), this.couponCode);
            return h00.x_2.a;
         default:
            AppHelpers.throwIfFailure($result);
            this.viewModel.dataManager.fetchCouponData(new TaskDispatcher(this.viewModel, 1), this.couponCode);
            return h00.x_2.a;
      }
   }
}
