/*
 * Click listener class shared by two handlers: selecting a bundle product variant in
 * PopUpBundleInnerAdapter, and the read-next item of a related-article list in
 * HomeNewArticleDetailAdapter. Each constructor fixes kind, 0 for bundle select and 1 for
 * read-next, so a listener always reaches the branch its constructor filled. onClick casts the
 * Object and Serializable slots back to the handler's types.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.app.Activity;
import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.mvvm.models.PopUpBundleVariant;
import in.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailAdapter;

import java.io.Serializable;

    public final class PopUpBundleSelectClickListener implements View.OnClickListener {
        /**
         * Set only by the constructors, so the default branch runs only for listeners made by the
         * read-next constructor.
         */
        public final int kind;
        public final int position;
        public final int count;
        public final Object adapter;
        public final int mode;
        /**
         * Typed Serializable so it can hold either a PopUpBundleVariant or a GenericRepost; both
         * types must therefore implement Serializable.
         */
        public final Serializable variant;
        public final Object listener;
        public final Object holder;

        /**
         * Bundle form: the flag parameter is stored in mode and passed to onSelectClick after the
         * adapter.
         */
        public PopUpBundleSelectClickListener(
                int position,
                int count,
                PopUpBundleInnerAdapter adapter,
                int flag,
                PopUpBundleVariant variantModel,
                PrdItemListener prdListener,
                PopUpBundleInnerAdapter.PopUpBundleProductSelectOuterViewHolder holder) {
            this.kind = 0;
            this.position = position;
            this.count = count;
            this.adapter = adapter;
            this.mode = flag;
            this.variant = variantModel;
            this.listener = prdListener;
            this.holder = holder;
        }
        @Override
        public void onClick(View v) {
            //noinspection SwitchIntDef
            switch (kind) {
                case 0: {
                    PopUpBundleInnerAdapter.PopUpBundleProductSelectOuterViewHolder.onSelectClick(
                            position,
                            count,
                            (PopUpBundleInnerAdapter) adapter,
                            mode,
                            (PopUpBundleVariant) variant,
                            (PrdItemListener) listener,
                            (PopUpBundleInnerAdapter.PopUpBundleProductSelectOuterViewHolder) holder,
                            v);
                    break;
                }
                // Read-next layout: adapter holds the Activity, variant the GenericRepost,
                // listener the analytics util, holder the routine string and mode the starting
                // position.
                default: {
                    HomeNewArticleDetailAdapter.ArticleNextRelatedViewHolder.onReadNextClick(
                        (Activity) adapter,
                        (GenericRepost) variant,
                        (FirebaseAnalyticsUtil) listener,
                            position,
                            count,
                        (String) holder, mode,
                            v);
                    break;

                }
            }
        }

        /**
         * Read-next form: the handler receives position and count before the routine string, and
         * startingPosition after it.
         */
        public PopUpBundleSelectClickListener(
                Activity callback,
                GenericRepost model,
                FirebaseAnalyticsUtil analyticsManager,
                int position,
                int count, String routine, int startingPosition
        ) {
            this.kind = 1;
            this.adapter = callback;
            this.variant = model;
            this.listener = analyticsManager;
            this.position = position;
            this.count = count;
            this.holder = routine;
            this.mode = startingPosition;
        }
    }
