/*
 * Supplies one of a fixed set of impression-id collections, choosing which factory to call from an
 * integer given at construction. Each instance is bound to a single selector value, so repeated
 * calls to invoke always reach the same factory. Codes 0 through 28 map to specific adapter or
 * view-holder factories. Any other value, negative ones included, falls through to the
 * CategoryFilterViewHolder section factory. Callers see only the ValueProducer interface and an
 * Object result, so the concrete type returned depends entirely on which factory the code reaches.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import in.landeno.pregnancy.baby.app.ui.adapter.general.AppHomeCategoriesAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.AppHomeHelpfultoolsAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.AppHomeMulitpleBannerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.BogoFilterAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.BogoL2Adapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.CategoryFilterAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.EventPastWinnersAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.FestFilterWinnerAdapterV2;
import in.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.GeneralOfferFilterAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.GeneralStickyCategoryAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.HorizontalCategoryAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.HorizontalGridAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.ProductCardsFilterAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.ToolsTrackerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ArticleHighlightsAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ArticleHighlightsTrackerViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.CategoryFilterViewHolder;
import producers.ValueProducer;

/**
 * switching_field is fixed by the constructor and selects the branch in invoke. For example, a
 * supplier built with 18 calls GeneralMainAdapter.createCardImpressionIds, while one built with 29
 * or -1 lands in the default branch and calls CategoryFilterViewHolder.createSectionImpressionIds.
 * Code that builds these suppliers relies on this number-to-factory mapping. A new factory
 * therefore needs a code not yet used, and existing codes must keep their meaning, or callers
 * silently receive a different collection.
 */
public final class AdapterInstanceSupplier implements ValueProducer {    public final int switching_field;    public AdapterInstanceSupplier(int i) {        this.switching_field = i;    }@Override
    public final Object invoke() {        switch (this.switching_field) {            case 0:                return FaqAdapter.createCardImpressionList();            case 1:                return FaqInnerAdapter.createCardImpressionIds();            case 2:                return MappedProductAdapter.newCardImpressionIds();            case 3:                return ProfileTabAdapter.createSectionImpressionIds();            case 4:                return ProfileTabAdapter.createCardsImpressionIds();            case 5:                return AppHomeCategoriesAdapter.createSectionImpressionIds();            case 6:                return AppHomeHelpfultoolsAdapter.createSectionImpressionIds();            case 7:                return AppHomeHelpfultoolsAdapter.createHorizontalBannerImpressionIds();            case 8:                return AppHomeHelpfultoolsAdapter.createCardImpressionIds();            case 9:                return AppHomeMulitpleBannerAdapter.createSectionImpressionIds();            case 10:                return AppHomeMulitpleBannerAdapter.createHorizontalBannerImpressionIds();            case 11:                return AppHomeMulitpleBannerAdapter.createCardImpressionIds();            case 12:                return BogoFilterAdapter.createSectionImpressionIds();            case 13:                return BogoL2Adapter.createSectionImpressionIds();            case 14:                return CategoryFilterAdapter.createSectionImpressionIds();            case 15:                return EventPastWinnersAdapter.createSectionImpressionIds();            case 16:                return FestFilterWinnerAdapterV2.createSectionImpressionIds();            case 17:                return GeneralMainAdapter.createSectionImpressionIds();            case 18:                return GeneralMainAdapter.createCardImpressionIds();            case 19:                return GeneralMainAdapter.createBannerImpressionIds();            case 20:                return GeneralMainAdapter.createItemImpressionIds();            case 21:                return GeneralOfferFilterAdapter.createSectionImpressionIds();            case 22:                return GeneralStickyCategoryAdapter.createSectionImpressionIds();            case 23:                return HorizontalCategoryAdapter.createSectionImpressionIds();            case 24:                return HorizontalGridAdapter.createCardImpressionIds();            case 25:                return ProductCardsFilterAdapter.createSectionImpressionIds();            case 26:                return ToolsTrackerAdapter.createSectionImpressionIds();            case 27:                return ArticleHighlightsAdapter.createCardImpressionIds();            case 28:                return ArticleHighlightsTrackerViewHolder.createCardImpressionIds();            default:                return CategoryFilterViewHolder.createSectionImpressionIds();        }    }}
