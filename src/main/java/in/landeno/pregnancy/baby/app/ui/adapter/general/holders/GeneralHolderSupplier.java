/*
 * Supplies one value per call for Kotlin code that takes a Function0, with the int type fixed at
 * construction choosing what invoke returns. Types 0 to 16 and 21 delegate to static factories on
 * holder and adapter classes. Types 17 to 28 build layout managers, presenters or lists, return
 * Unit, or read a flag from the global config. Several cases read a static field of another class
 * before building their value. Any other type returns a shared default rather than failing.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.content.Context;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.ui.customviews.emoji.EmojiSelector;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.MemoriesActivity;
import in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.MemoriesPresenter;
import in.landeno.pregnancy.baby.app.v2.ui.activity.memorydetail.MemoryDetailActivity;
import in.landeno.pregnancy.baby.app.v2.ui.activity.savememory.SaveMemoryActivity;
import in.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories.FramesAdapter;
import app.dispatch9.TaskDispatcher;
import defaults.DefaultValueHolder;
import app.ui.actions.MediaPresenter;
import memories.save.MemoryUploadPresenter;

import java.util.ArrayList;

public final class GeneralHolderSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final int type;

    public GeneralHolderSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        // Cases 22 and 23 return this Unit singleton, which is how a Kotlin Function0 reports that
        // it has no result.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Nothing is cached, so each invoke of a creating case such as 18, 24 or 28 yields a new
        // object.
        switch (this.type) {
            case 0:
                return DiaperSelectSizeViewHolder.createSectionImpressionIds();
            case 1:
                return DiscussionParentViewHolder.createSectionImpressionIds();
            case 2:
                return EventDiscussionsOuterViewHolder.createSectionImpressionIds();
            case 3:
                return EventPastWinnersOuterViewHolder.newSectionImpressionIds();
            case 4:
                return EventTicketOuterViewHolder.newSectionImpressionIds();
            case 5:
                return EventsWinnerListingOuterViewHolder.createSectionImpressionIds();
            case 6:
                return GeneralCategoryNewViewHolder.createSectionImpressionIds();
            case 7:
                return GeneralInnerCategoriesViewHolder.createSectionImpressionIds();
            case 8:
                return GeneralUserClaimCardViewHolder.createSectionImpressionIds();
            case 9:
                return HorizontalCategoryViewHolder.createSectionImpressionIds();
            case 10:
                return MultipleItemCurlHeaderViewHolder.createSectionImpressionIds();
            case 11:
                return ProductCardsFilterNewHomeV2ViewHolder.newSectionImpressionIds();
            case 12:
                return ProductCardsFilterViewHolder.createImpressionIdList();
            case 13:
                return SmartCategoriesgridViewHolder.createSectionImpressionIds();
            case 14:
                return SmartCategoryGridAdapterNew.createSectionImpressionIds();
            case 15:
                return StaggeredCatergoryViewHolder.createSectionImpressionIds();
            case 16:
                return ToolsTrackergridViewHolder.createImpressionList();
            case 17: {
                // the unused static reads make sure the owning class is initialized first
                int initMarker = EmojiSelector.INIT_MARKER;
                return new WrapContentLinearLayoutManager(0);
            }
            case 18: {
                int initMarker = MemoriesActivity.DEFAULT_INDEX;
                return new MemoriesPresenter();
            }
            case 19: {
                int initMarker = MemoriesActivity.DEFAULT_INDEX;
                // The global config is read on every call, so the result follows its current
                // value: a placement of 0 gives TRUE, and 1 or any other value gives FALSE. The
                // config field must hold a FirebaseConfig, or the cast throws ClassCastException.
                return Boolean.valueOf(((FirebaseConfig) TaskDispatcher.getInstance().config).getAdd_memory_placement() == 0);
            }
            case 20: {
                int initMarker = MemoriesActivity.DEFAULT_INDEX;
                return new WrapContentLinearLayoutManager();
            }
            case 21:
                return FramesAdapter.createSectionImpressionIds();
            case 22: {
                int initMarker = LegacyYouTubePlayerView.h;
                return unit;
            }
            case 23:
                return unit;
            case 24:
                // Every call returns a separate empty list, so two callers never share one
                // instance.
                return new ArrayList();
            case 25:
                // Builds the same presenter as type 18, but without reading MemoriesActivity
                // first.
                return new MemoriesPresenter();
            case 26:
                // Applies the same placement test as type 19, again without the MemoriesActivity
                // read.
                return Boolean.valueOf(((FirebaseConfig) TaskDispatcher.getInstance().config).getAdd_memory_placement() == 0);
            case 27: {
                int initMarker = MemoryDetailActivity.DEFAULT_VALUE;
                return new MediaPresenter();
            }
            case 28: {
                int initMarker = SaveMemoryActivity.DEFAULT_VALUE;
                return new MemoryUploadPresenter();
            }
            default:
                // Any type outside 0 to 28, negatives included, returns this shared default
                // instead of throwing.
                return DefaultValueHolder.DEFAULT;
        }
    }

    /**
     * The Context is not stored; only the type is kept, so this constructor behaves exactly like
     * the one-argument form.
     */
    public GeneralHolderSupplier(Context context, int i) {
        this.type = i;
    }
}
