/*
 * Builds one static table from layout key strings to R.layout ids, filled once when the class is
 * initialized. The field initializer creates the map first. The static block then registers the
 * first half of the names and ends by calling registerRemainingLayouts for the rest, so the table
 * is filled before initialization finishes. Most layouts go in two per call through
 * StringUtils.putLayoutPair or putLayoutPairToMap, and a few are put directly, some under both a
 * "layout/" and a "layout-hi/" key. Each key is a folder prefix, the exact resource name, then
 * "_0", and the public field is read without any accessor.
 */
package app.databinding2;

import in.landeno.pregnancy.baby.app.R;

import java.util.HashMap;

import util.StringUtils;

// Maps layout resource keys ("layout/<name>_0", "layout-hi/<name>_0") to their layout ids.
public abstract class LayoutIdLookup {

    /**
     * Shared table from key string to layout id. Because the HashMap is raw, get returns Object,
     * so readers must cast to Integer. A missing key returns null, and unboxing that null to int
     * throws NullPointerException. HashMap rounds the capacity of 922 up to 1024 buckets, which
     * hold 768 entries at the default 0.75 load factor before the table doubles. The final
     * modifier fixes only the reference: since the field is public, any code can still add or
     * remove entries.
     */
    public static final HashMap layoutIds = new HashMap<>(922);

    /**
     * Registers the second half of the table, from item_product_in_cart onward. The static block
     * calls it as its last step, after layoutIds has been created, so the map is never null here.
     * Because the method is public and static, an outside call first triggers class
     * initialization, which already runs it once, and then runs it a second time. The direct put
     * calls in it write the same id under the same key again, so those entries end unchanged.
     */
    public static void registerRemainingLayouts() {
        // Each putLayoutPair call carries two layouts in a fixed argument order: the first id, the
        // map, the key for that first id, then the second id and its key. Here
        // R.layout.item_product_in_cart goes with "layout/item_product_in_cart_0", and the _choice
        // layout goes with the last string. Swapping the two keys would still compile, since both
        // are Strings, so the pairing has to be checked by eye.
        StringUtils.putLayoutPair(R.layout.item_product_in_cart, layoutIds, "layout/item_product_in_cart_0", R.layout.item_product_in_cart_choice,
                "layout/item_product_in_cart_choice_0");
        // A key is "layout/", then the exact resource name, then "_0"; for
        // R.layout.item_product_list_gst that gives "layout/item_product_list_gst_0". A key that
        // drifts from the resource name still compiles, but a lookup built from the correct name
        // then returns null.
        StringUtils.putLayoutPair(R.layout.item_product_list_gst, layoutIds, "layout/item_product_list_gst_0", R.layout.item_product_profile,
                "layout/item_product_profile_0");
        // Two layouts share a call because their names are neighbours, as
        // item_product_rating_filters and item_product_reviews are here; the two entries do not
        // refer to each other.
        StringUtils.putLayoutPair(R.layout.item_product_rating_filters, layoutIds, "layout/item_product_rating_filters_0",
                R.layout.item_product_reviews, "layout/item_product_reviews_0");
        // item_product_reviews_header is a separate key from item_product_reviews above. HashMap
        // compares whole strings with equals, so a shared prefix never makes one key match
        // another.
        StringUtils.putLayoutPair(R.layout.item_product_reviews_header, layoutIds, "layout/item_product_reviews_header_0",
                R.layout.item_product_variant_size, "layout/item_product_variant_size_0");
        // Layouts are told apart only by their full key strings. If the same key reaches
        // HashMap.put twice, the id from the later call replaces the earlier one, so each name
        // should be registered once.
        StringUtils.putLayoutPair(R.layout.item_product_variants, layoutIds, "layout/item_product_variants_0", R.layout.item_profile_online_consult,
                "layout/item_profile_online_consult_0");
        // Tokens such as p2m stay inside the key exactly as they appear in the resource name; only
        // "layout/" in front and "_0" at the end are added.
        StringUtils.putLayoutPair(R.layout.item_profile_p2m_view, layoutIds, "layout/item_profile_p2m_view_0", R.layout.item_profile_packages,
                "layout/item_profile_packages_0");
        // item_profile_tab starts a run of item_profile_tab_* names, and each of them has its own
        // key. "layout/item_profile_tab_0" matches only the shortest name, because "_0" follows
        // the name directly.
        StringUtils.putLayoutPair(R.layout.item_profile_purchase_main, layoutIds, "layout/item_profile_purchase_main_0", R.layout.item_profile_tab,
                "layout/item_profile_tab_0");
        StringUtils.putLayoutPair(R.layout.item_profile_tab_appversion_section, layoutIds, "layout/item_profile_tab_appversion_section_0",
                R.layout.item_profile_tab_more, "layout/item_profile_tab_more_0");
        // Names nest several levels deep, as with item_profile_tab_more and
        // item_profile_tab_more_outer. Each ends in its own "_0", so
        // "layout/item_profile_tab_more_0" cannot match the _outer layout.
        StringUtils.putLayoutPair(R.layout.item_profile_tab_more_outer, layoutIds, "layout/item_profile_tab_more_outer_0",
                R.layout.item_profile_tab_profile_section, "layout/item_profile_tab_profile_section_0");
        // item_promo_surevey_task is written here exactly as the resource is named, both in the
        // constant and in the key. Renaming the resource changes the R.layout field and breaks
        // compilation at this line, but the string key has to be edited by hand to keep matching.
        StringUtils.putLayoutPair(R.layout.item_profile_tab_store_community, layoutIds, "layout/item_profile_tab_store_community_0",
                R.layout.item_promo_surevey_task, "layout/item_promo_surevey_task_0");
        // item_promo_survey and item_promo_survey_detail get two keys that differ only in their
        // tail. A lookup needs the full string, including "_detail" where it applies and the
        // closing "_0".
        StringUtils.putLayoutPair(R.layout.item_promo_survey, layoutIds, "layout/item_promo_survey_0", R.layout.item_promo_survey_detail,
                "layout/item_promo_survey_detail_0");
        StringUtils.putLayoutPair(R.layout.item_ps_task_detail, layoutIds, "layout/item_ps_task_detail_0", R.layout.item_purchase_mylo_cash_popup,
                "layout/item_purchase_mylo_cash_popup_0");
        StringUtils.putLayoutPair(R.layout.item_question_checkbox, layoutIds, "layout/item_question_checkbox_0", R.layout.item_question_radio,
                "layout/item_question_radio_0");
        StringUtils.putLayoutPair(R.layout.item_quick_tools, layoutIds, "layout/item_quick_tools_0", R.layout.item_rating_feedback,
                "layout/item_rating_feedback_0");
        // item_recent_search is a different name from item_search_history on a later call and from
        // item_view_search_history further down. All three are separate resources, each with its
        // own key.
        StringUtils.putLayoutPair(R.layout.item_recent_product_list_name, layoutIds, "layout/item_recent_product_list_name_0",
                R.layout.item_recent_search, "layout/item_recent_search_0");
        // HashMap keeps no insertion order. Code that iterates layoutIds sees these entries in
        // hash order, not in the name order written here.
        StringUtils.putLayoutPair(R.layout.item_reels_new, layoutIds, "layout/item_reels_new_0", R.layout.item_refund_detail_status,
                "layout/item_refund_detail_status_0");
        StringUtils.putLayoutPair(R.layout.item_refund_section_inner, layoutIds, "layout/item_refund_section_inner_0",
                R.layout.item_refund_section_outer, "layout/item_refund_section_outer_0");
        StringUtils.putLayoutPair(R.layout.item_request_a_callback_view, layoutIds, "layout/item_request_a_callback_view_0",
                R.layout.item_search_article, "layout/item_search_article_0");
        // A get hashes the whole key string once, since String caches its hash, and then compares
        // candidates with equals. The number of entries therefore has little effect on the cost of
        // a lookup.
        StringUtils.putLayoutPair(R.layout.item_search_history, layoutIds, "layout/item_search_history_0", R.layout.item_search_live_session,
                "layout/item_search_live_session_0");
        StringUtils.putLayoutPair(R.layout.item_search_multiple, layoutIds, "layout/item_search_multiple_0", R.layout.item_search_people,
                "layout/item_search_people_0");
        StringUtils.putLayoutPair(R.layout.item_search_prod_count, layoutIds, "layout/item_search_prod_count_0", R.layout.item_search_question,
                "layout/item_search_question_0");
        // item_select_diaper_size_inner and the similar _inner and _outer names are separate
        // resources with separate ids, so each needs its own key.
        StringUtils.putLayoutPair(R.layout.item_select_bundle_view, layoutIds, "layout/item_select_bundle_view_0",
                R.layout.item_select_diaper_size_inner, "layout/item_select_diaper_size_inner_0");
        StringUtils.putLayoutPair(R.layout.item_select_issue, layoutIds, "layout/item_select_issue_0", R.layout.item_select_package_view,
                "layout/item_select_package_view_0");
        // item_select_size_inner_new here and item_select_size_outer_new on the next call differ
        // only in inner and outer, and both keys keep the _new tail before "_0".
        StringUtils.putLayoutPair(R.layout.item_select_regime_view, layoutIds, "layout/item_select_regime_view_0",
                R.layout.item_select_size_inner_new, "layout/item_select_size_inner_new_0");
        StringUtils.putLayoutPair(R.layout.item_select_size_outer_new, layoutIds, "layout/item_select_size_outer_new_0",
                R.layout.item_shop_available_offer, "layout/item_shop_available_offer_0");
        // item_smart_categ_grid_new here and item_smart_categ_new_grid_view on the next call use
        // the same words in a different order. Their keys differ, so both are kept.
        StringUtils.putLayoutPair(R.layout.item_show_price_size, layoutIds, "layout/item_show_price_size_0", R.layout.item_smart_categ_grid_new,
                "layout/item_smart_categ_grid_new_0");
        StringUtils.putLayoutPair(R.layout.item_smart_categ_new_grid_view, layoutIds, "layout/item_smart_categ_new_grid_view_0",
                R.layout.item_smart_category_filter, "layout/item_smart_category_filter_0");
        StringUtils.putLayoutPair(R.layout.item_space_layout, layoutIds, "layout/item_space_layout_0", R.layout.item_spin_win_offers,
                "layout/item_spin_win_offers_0");
        StringUtils.putLayoutPair(R.layout.item_spin_win_winners, layoutIds, "layout/item_spin_win_winners_0", R.layout.item_staggered_category,
                "layout/item_staggered_category_0");
        // The id is boxed into an Integer once, and that single object is stored under both keys
        // below, so the two lookups return the same instance. Putting the int literal twice would
        // box it at each put instead.
        Integer timerCtaId = R.layout.item_timer_cta;
        // Plain key for item_timer_cta; a get with "layout/item_timer_cta_0" returns timerCtaId.
        layoutIds.put("layout/item_timer_cta_0", timerCtaId);
        // Same id under the hi-qualified key. Android gives each layout name a single R.layout id,
        // however many qualified folders hold a file of that name, so both keys must carry the
        // same value.
        layoutIds.put("layout-hi/item_timer_cta_0", timerCtaId);
        // Unlike putLayoutPair, putLayoutPairToMap takes the map first and puts the first key
        // before its id. Its two ids sit next to each other as ints, so swapping
        // R.layout.item_timer_in_banner_bottom and R.layout.item_timer_in_banner_top would compile
        // and attach each id to the other layout's key.
        StringUtils.putLayoutPairToMap(layoutIds, "layout/item_timer_in_banner_bottom_0", R.layout.item_timer_in_banner_bottom, R.layout.item_timer_in_banner_top,
                "layout/item_timer_in_banner_top_0");
        // Layouts that also have a hi-qualified key are written out with separate put calls, as
        // just above; plain-only names mostly keep this two-per-call form.
        StringUtils.putLayoutPair(R.layout.item_timer_marquee, layoutIds, "layout/item_timer_marquee_0", R.layout.item_timer_mini,
                "layout/item_timer_mini_0");
        StringUtils.putLayoutPair(R.layout.item_timer_top_banner_home, layoutIds, "layout/item_timer_top_banner_home_0",
                R.layout.item_tool_tracker_new_grid_view, "layout/item_tool_tracker_new_grid_view_0");
        StringUtils.putLayoutPair(R.layout.item_tool_tracker_new_view, layoutIds, "layout/item_tool_tracker_new_view_0",
                R.layout.item_top_contri_follow, "layout/item_top_contri_follow_0");
        // item_top_contri_follow on the call above and item_top_contributor here are two distinct
        // resource names with their own keys; neither key is derived from the other.
        StringUtils.putLayoutPair(R.layout.item_top_contributor, layoutIds, "layout/item_top_contributor_0", R.layout.item_top_strip,
                "layout/item_top_strip_0");
        StringUtils.putLayoutPair(R.layout.item_topic_banner_view, layoutIds, "layout/item_topic_banner_view_0", R.layout.item_topic_discussion,
                "layout/item_topic_discussion_0");
        StringUtils.putLayoutPair(R.layout.item_topic_featured_article, layoutIds, "layout/item_topic_featured_article_0",
                R.layout.item_topic_features, "layout/item_topic_features_0");
        // item_topic_filter and item_topic_filter_new differ only by the _new tail. A lookup for
        // the newer layout must include "_new" before "_0".
        StringUtils.putLayoutPair(R.layout.item_topic_filter, layoutIds, "layout/item_topic_filter_0", R.layout.item_topic_filter_new,
                "layout/item_topic_filter_new_0");
        StringUtils.putLayoutPair(R.layout.item_topic_filter_with_heading, layoutIds, "layout/item_topic_filter_with_heading_0",
                R.layout.item_topic_last_button, "layout/item_topic_last_button_0");
        StringUtils.putLayoutPair(R.layout.item_topic_live_session, layoutIds, "layout/item_topic_live_session_0", R.layout.item_topic_tag,
                "layout/item_topic_tag_0");
        StringUtils.putLayoutPair(R.layout.item_topics_related_to_article, layoutIds, "layout/item_topics_related_to_article_0",
                R.layout.item_track_order_status, "layout/item_track_order_status_0");
        StringUtils.putLayoutPair(R.layout.item_tracker_card_view, layoutIds, "layout/item_tracker_card_view_0", R.layout.item_trending_tags,
                "layout/item_trending_tags_0");
        // The map is raw, so nothing at compile time checks that values are Integer. The R.layout
        // constants used here are ints, and autoboxing turns each one into an Integer as it is
        // stored.
        StringUtils.putLayoutPair(R.layout.item_trending_topic_general, layoutIds, "layout/item_trending_topic_general_0", R.layout.item_ugc_tags,
                "layout/item_ugc_tags_0");
        StringUtils.putLayoutPair(R.layout.item_used_card_view, layoutIds, "layout/item_used_card_view_0", R.layout.item_used_payment_pay_view,
                "layout/item_used_payment_pay_view_0");
        StringUtils.putLayoutPair(R.layout.item_user_participant, layoutIds, "layout/item_user_participant_0", R.layout.item_user_winner,
                "layout/item_user_winner_0");
        // Digits inside a name, as in item_variant_display_type_14_inner, are part of the key.
        // Only the trailing "_0" is added after the name.
        StringUtils.putLayoutPair(R.layout.item_user_won, layoutIds, "layout/item_user_won_0", R.layout.item_variant_display_type_14_inner,
                "layout/item_variant_display_type_14_inner_0");
        StringUtils.putLayoutPair(R.layout.item_variant_display_type_14_outer, layoutIds, "layout/item_variant_display_type_14_outer_0",
                R.layout.item_variant_option, "layout/item_variant_option_0");
        // Version tails such as _new and _new_v2 name separate layouts, each with its own id and
        // key. A lookup for item_variant_option_new_v2 must carry the full tail before "_0".
        StringUtils.putLayoutPair(R.layout.item_variant_option_new, layoutIds, "layout/item_variant_option_new_0", R.layout.item_variant_option_new_v2,
                "layout/item_variant_option_new_v2_0");
        // For example, for item_video the key is "layout/" (7 characters), then "item_video" (10),
        // then "_0" (2), which gives the 19-character string "layout/item_video_0".
        StringUtils.putLayoutPair(R.layout.item_variant_option_v3, layoutIds, "layout/item_variant_option_v3_0", R.layout.item_video,
                "layout/item_video_0");
        StringUtils.putLayoutPair(R.layout.item_video_detail_like_view_share, layoutIds, "layout/item_video_detail_like_view_share_0",
                R.layout.item_video_home_article, "layout/item_video_home_article_0");
        StringUtils.putLayoutPair(R.layout.item_video_new, layoutIds, "layout/item_video_new_0", R.layout.item_video_reels,
                "layout/item_video_reels_0");
        StringUtils.putLayoutPair(R.layout.item_video_review, layoutIds, "layout/item_video_review_0", R.layout.item_view_about_baby_music,
                "layout/item_view_about_baby_music_0");
        StringUtils.putLayoutPair(R.layout.item_view_ad_image_gif, layoutIds, "layout/item_view_ad_image_gif_0", R.layout.item_view_all_contests,
                "layout/item_view_all_contests_0");
        StringUtils.putLayoutPair(R.layout.item_view_all_frames, layoutIds, "layout/item_view_all_frames_0", R.layout.item_view_baby_music,
                "layout/item_view_baby_music_0");
        StringUtils.putLayoutPair(R.layout.item_view_badge_details, layoutIds, "layout/item_view_badge_details_0", R.layout.item_view_choose_frame,
                "layout/item_view_choose_frame_0");
        StringUtils.putLayoutPair(R.layout.item_view_comment_loading, layoutIds, "layout/item_view_comment_loading_0",
                R.layout.item_view_comment_v2, "layout/item_view_comment_v2_0");
        StringUtils.putLayoutPair(R.layout.item_view_contest_for_you, layoutIds, "layout/item_view_contest_for_you_0", R.layout.item_view_emoji,
                "layout/item_view_emoji_0");
        StringUtils.putLayoutPair(R.layout.item_view_follow_badge_user, layoutIds, "layout/item_view_follow_badge_user_0",
                R.layout.item_view_gallery_image, "layout/item_view_gallery_image_0");
        StringUtils.putLayoutPair(R.layout.item_view_google_ad_article, layoutIds, "layout/item_view_google_ad_article_0",
                R.layout.item_view_helpful_user, "layout/item_view_helpful_user_0");
        StringUtils.putLayoutPair(R.layout.item_view_horoscope, layoutIds, "layout/item_view_horoscope_0", R.layout.item_view_image_win_offer,
                "layout/item_view_image_win_offer_0");
        StringUtils.putLayoutPair(R.layout.item_view_live_session, layoutIds, "layout/item_view_live_session_0", R.layout.item_view_memory,
                "layout/item_view_memory_0");
        // item_view_memory_grid here and item_memory_grid in the static block are different names
        // with different keys, even though one is contained in the other.
        StringUtils.putLayoutPair(R.layout.item_view_memory_grid, layoutIds, "layout/item_view_memory_grid_0", R.layout.item_view_music,
                "layout/item_view_music_0");
        StringUtils.putLayoutPair(R.layout.item_view_offer_winner, layoutIds, "layout/item_view_offer_winner_0", R.layout.item_view_option_outer,
                "layout/item_view_option_outer_0");
        StringUtils.putLayoutPair(R.layout.item_view_options, layoutIds, "layout/item_view_options_0", R.layout.item_view_period_home_card,
                "layout/item_view_period_home_card_0");
        // item_view_search_history is a different resource from item_search_history registered
        // earlier. A lookup must use the name with "view_" to get this id.
        StringUtils.putLayoutPair(R.layout.item_view_scan_tool_detail, layoutIds, "layout/item_view_scan_tool_detail_0",
                R.layout.item_view_search_history, "layout/item_view_search_history_0");
        StringUtils.putLayoutPair(R.layout.item_view_search_icon, layoutIds, "layout/item_view_search_icon_0", R.layout.item_wallet_cash_data,
                "layout/item_wallet_cash_data_0");
        StringUtils.putLayoutPair(R.layout.item_whatyouget, layoutIds, "layout/item_whatyouget_0", R.layout.item_winner_list_main,
                "layout/item_winner_list_main_0");
        // The items_ names start a new run after the item_ names. Their keys keep the plural, so
        // "layout/items_faqs_outer_0" and "layout/item_faqs_0" from the static block are different
        // entries.
        StringUtils.putLayoutPair(R.layout.item_wombbaby_tracker, layoutIds, "layout/item_wombbaby_tracker_0", R.layout.items_faqs_outer,
                "layout/items_faqs_outer_0");
        StringUtils.putLayoutPair(R.layout.items_of_address_page, layoutIds, "layout/items_of_address_page_0", R.layout.items_view_tool_chart,
                "layout/items_view_tool_chart_0");
        // The key repeats itenm_main_app_home_categories_v2 exactly as the resource is named. A
        // lookup spelled any other way returns null.
        StringUtils.putLayoutPair(R.layout.itenm_main_app_home_categories_v2, layoutIds, "layout/itenm_main_app_home_categories_v2_0",
                R.layout.layout_ad_strip_community, "layout/layout_ad_strip_community_0");
        StringUtils.putLayoutPair(R.layout.layout_ad_strip_community2, layoutIds, "layout/layout_ad_strip_community2_0",
                R.layout.layout_applied_mylo_coins_popup_dialog, "layout/layout_applied_mylo_coins_popup_dialog_0");
        // Same boxed-once pattern as timerCtaId: the plain key and the hi-qualified key for the
        // coupon code strip both receive this one Integer.
        Integer applyRemoveCouponCodeStripId = R.layout.layout_apply_remove_coupon_code_strip;
        layoutIds.put("layout/layout_apply_remove_coupon_code_strip_0", applyRemoveCouponCodeStripId);
        // The hi-qualified layout shares the plain layout's id, so a lookup with either prefix
        // returns the same number; which prefix to use is left to the caller.
        layoutIds.put("layout-hi/layout_apply_remove_coupon_code_strip_0", applyRemoveCouponCodeStripId);
        // This strip gets only its plain key, so a get on the matching "layout-hi/" string returns
        // null. A hi-qualified key has to be added here if that lookup is needed.
        layoutIds.put("layout/layout_apply_remove_mylo_cash_strip_0", R.layout.layout_apply_remove_mylo_cash_strip);
        // Boxed once because it is used twice: once by the direct put below, and once as the id of
        // the first pair in the helper call after it.
        Integer applyRemoveMyloCoinStripId = R.layout.layout_apply_remove_mylo_coin_strip;
        layoutIds.put("layout/layout_apply_remove_mylo_coin_strip_0", applyRemoveMyloCoinStripId);
        // Here the helper's first pair is the hi-qualified key of the coin strip, whose plain key
        // went in through the direct put above. Its second pair is the unrelated
        // layout_ask_quetion_nudge. Removing the coin strip therefore means editing two
        // statements, and the nudge must then be registered some other way.
        StringUtils.putLayoutPairToMap(layoutIds, "layout-hi/layout_apply_remove_mylo_coin_strip_0", applyRemoveMyloCoinStripId, R.layout.layout_ask_quetion_nudge,
                "layout/layout_ask_quetion_nudge_0");
        StringUtils.putLayoutPair(R.layout.layout_available_coupon, layoutIds, "layout/layout_available_coupon_0", R.layout.layout_available_coupon_view,
                "layout/layout_available_coupon_view_0");
        StringUtils.putLayoutPair(R.layout.layout_available_coupons_section, layoutIds, "layout/layout_available_coupons_section_0",
                R.layout.layout_badge_profile, "layout/layout_badge_profile_0");
        StringUtils.putLayoutPair(R.layout.layout_bottom_sheet_after_purchase, layoutIds, "layout/layout_bottom_sheet_after_purchase_0",
                R.layout.layout_bottom_sheet_bogo_backpress, "layout/layout_bottom_sheet_bogo_backpress_0");
        // Arguments spread over three lines keep the same order as the one-line calls: id, map,
        // key, id, key.
        StringUtils.putLayoutPair(R.layout.layout_bottom_sheet_offer_detail_popup_dialog, layoutIds,
                "layout/layout_bottom_sheet_offer_detail_popup_dialog_0", R.layout.layout_bottom_sheet_offer_popup_dialog,
                "layout/layout_bottom_sheet_offer_popup_dialog_0");
        StringUtils.putLayoutPair(R.layout.layout_bottom_sheet_offer_tnc_popup_dialog, layoutIds,
                "layout/layout_bottom_sheet_offer_tnc_popup_dialog_0", R.layout.layout_bottom_sheet_spin_popup_dialog,
                "layout/layout_bottom_sheet_spin_popup_dialog_0");
        // layout_calendar_p2m_new_card and layout_calendar_p2mnudge share the p2m token but are
        // written differently after it, and each key follows its own resource name.
        StringUtils.putLayoutPair(R.layout.layout_calendar_p2m_new_card, layoutIds, "layout/layout_calendar_p2m_new_card_0",
                R.layout.layout_calendar_p2mnudge, "layout/layout_calendar_p2mnudge_0");
        // Plain key only, stored as an autoboxed int. There is no local variable because nothing
        // else reuses this id.
        layoutIds.put("layout/layout_cart_and_ordersummary_trust_strip_0", R.layout.layout_cart_and_ordersummary_trust_strip);
        // The CTA strip follows the coin strip pattern: its plain key goes in through a direct
        // put, and its hi-qualified key is the first pair of the next helper call.
        Integer cartCtaStripId = R.layout.layout_cart_cta_strip;
        layoutIds.put("layout/layout_cart_cta_strip_0", cartCtaStripId);
        // The second pair here, layout_cart_filler_product, has only a plain key; only the first
        // pair carries the "layout-hi/" prefix.
        StringUtils.putLayoutPairToMap(layoutIds, "layout-hi/layout_cart_cta_strip_0", cartCtaStripId, R.layout.layout_cart_filler_product,
                "layout/layout_cart_filler_product_0");
        StringUtils.putLayoutPair(R.layout.layout_cart_filler_section, layoutIds, "layout/layout_cart_filler_section_0", R.layout.layout_cart_items_section,
                "layout/layout_cart_items_section_0");
        StringUtils.putLayoutPair(R.layout.layout_chat_with_us_bottom_popup_dialog, layoutIds, "layout/layout_chat_with_us_bottom_popup_dialog_0",
                R.layout.layout_cod_fee_popup_dialog, "layout/layout_cod_fee_popup_dialog_0");
        StringUtils.putLayoutPair(R.layout.layout_cod_popup_dialog, layoutIds, "layout/layout_cod_popup_dialog_0", R.layout.layout_comment_box,
                "layout/layout_comment_box_0");
        StringUtils.putLayoutPair(R.layout.layout_comment_player, layoutIds, "layout/layout_comment_player_0", R.layout.layout_comment_reply,
                "layout/layout_comment_reply_0");
        StringUtils.putLayoutPair(R.layout.layout_common_new_cardview_offer_strip, layoutIds, "layout/layout_common_new_cardview_offer_strip_0",
                R.layout.layout_common_shop_title_bar, "layout/layout_common_shop_title_bar_0");
        StringUtils.putLayoutPair(R.layout.layout_common_toolbar, layoutIds, "layout/layout_common_toolbar_0", R.layout.layout_community_item_footer_cta,
                "layout/layout_community_item_footer_cta_0");
        StringUtils.putLayoutPair(R.layout.layout_community_level, layoutIds, "layout/layout_community_level_0",
                R.layout.layout_community_tags_feature_endorsed, "layout/layout_community_tags_feature_endorsed_0");
        // These two dialog names differ only in successful versus unsuccessful. Each key repeats
        // its full name, which keeps the two layouts on separate entries.
        StringUtils.putLayoutPair(R.layout.layout_coupon_offer_applicable_successful_popup_dialog_new, layoutIds,
                "layout/layout_coupon_offer_applicable_successful_popup_dialog_new_0",
                R.layout.layout_coupon_offer_applicable_unsuccessful_popup_dialog_new,
                "layout/layout_coupon_offer_applicable_unsuccessful_popup_dialog_new_0");
        // The CTA layouts come in border and solid forms, each rectangular, rounded or squircle,
        // plus one without a border. That makes seven separate names, each registered under its
        // own key across these calls.
        StringUtils.putLayoutPair(R.layout.layout_cta_add_address, layoutIds, "layout/layout_cta_add_address_0",
                R.layout.layout_cta_border_rectangular, "layout/layout_cta_border_rectangular_0");
        StringUtils.putLayoutPair(R.layout.layout_cta_border_rounded, layoutIds, "layout/layout_cta_border_rounded_0",
                R.layout.layout_cta_border_squircle, "layout/layout_cta_border_squircle_0");
        StringUtils.putLayoutPair(R.layout.layout_cta_list_section, layoutIds, "layout/layout_cta_list_section_0",
                R.layout.layout_cta_solid_rectangular, "layout/layout_cta_solid_rectangular_0");
        StringUtils.putLayoutPair(R.layout.layout_cta_solid_rounded, layoutIds, "layout/layout_cta_solid_rounded_0",
                R.layout.layout_cta_solid_squircle, "layout/layout_cta_solid_squircle_0");
        StringUtils.putLayoutPair(R.layout.layout_cta_without_border, layoutIds, "layout/layout_cta_without_border_0",
                R.layout.layout_custom_native_ads, "layout/layout_custom_native_ads_0");
        StringUtils.putLayoutPair(R.layout.layout_deleted_post, layoutIds, "layout/layout_deleted_post_0", R.layout.layout_diaper_fest_congratz,
                "layout/layout_diaper_fest_congratz_0");
        StringUtils.putLayoutPair(R.layout.layout_emoji_selector, layoutIds, "layout/layout_emoji_selector_0", R.layout.layout_empty_cart,
                "layout/layout_empty_cart_0");
        StringUtils.putLayoutPair(R.layout.layout_expert_slot_selection_popup_dialog, layoutIds, "layout/layout_expert_slot_selection_popup_dialog_0",
                R.layout.layout_featured_endorsed, "layout/layout_featured_endorsed_0");
        StringUtils.putLayoutPair(R.layout.layout_featured_endorsed_doctor_type0, layoutIds, "layout/layout_featured_endorsed_doctor_type0_0",
                R.layout.layout_featured_endorsed_doctor_type2, "layout/layout_featured_endorsed_doctor_type2_0");
        StringUtils.putLayoutPair(R.layout.layout_feed_detail_contest_bottom, layoutIds, "layout/layout_feed_detail_contest_bottom_0",
                R.layout.layout_feed_detail_contest_top, "layout/layout_feed_detail_contest_top_0");
        StringUtils.putLayoutPair(R.layout.layout_formated_text_section, layoutIds, "layout/layout_formated_text_section_0",
                R.layout.layout_general_bottom_sheet_detail, "layout/layout_general_bottom_sheet_detail_0");
        StringUtils.putLayoutPair(R.layout.layout_general_bottom_sheet_expert, layoutIds, "layout/layout_general_bottom_sheet_expert_0",
                R.layout.layout_general_videos_reel_view, "layout/layout_general_videos_reel_view_0");
        StringUtils.putLayoutPair(R.layout.layout_general_videos_reel_view_v2, layoutIds, "layout/layout_general_videos_reel_view_v2_0",
                R.layout.layout_helpful_review_section, "layout/layout_helpful_review_section_0");
        StringUtils.putLayoutPair(R.layout.layout_home_article_details_activity, layoutIds, "layout/layout_home_article_details_activity_0",
                R.layout.layout_item_about_extras, "layout/layout_item_about_extras_0");
        StringUtils.putLayoutPair(R.layout.layout_item_expert_about_section, layoutIds, "layout/layout_item_expert_about_section_0",
                R.layout.layout_item_home_digest_article, "layout/layout_item_home_digest_article_0");
        StringUtils.putLayoutPair(R.layout.layout_item_horizontal_reviews, layoutIds, "layout/layout_item_horizontal_reviews_0",
                R.layout.layout_item_profile_section, "layout/layout_item_profile_section_0");
        StringUtils.putLayoutPair(R.layout.layout_item_review_article, layoutIds, "layout/layout_item_review_article_0", R.layout.layout_item_services_offered,
                "layout/layout_item_services_offered_0");
        StringUtils.putLayoutPair(R.layout.layout_item_services_offered_section, layoutIds, "layout/layout_item_services_offered_section_0",
                R.layout.layout_item_vertical_reviews, "layout/layout_item_vertical_reviews_0");
        // The loading animation has several variants: plain, _freebie, _freebie_new and
        // _inside_sales. Each variant is a separate resource, and lookups must name the exact
        // variant.
        StringUtils.putLayoutPair(R.layout.layout_loading_anim, layoutIds, "layout/layout_loading_anim_0", R.layout.layout_loading_anim_freebie,
                "layout/layout_loading_anim_freebie_0");
        StringUtils.putLayoutPair(R.layout.layout_loading_anim_freebie_new, layoutIds, "layout/layout_loading_anim_freebie_new_0",
                R.layout.layout_loading_anim_inside_sales, "layout/layout_loading_anim_inside_sales_0");
        StringUtils.putLayoutPair(R.layout.layout_loading_diaper_anim, layoutIds, "layout/layout_loading_diaper_anim_0",
                R.layout.layout_log_detail_itemview, "layout/layout_log_detail_itemview_0");
        StringUtils.putLayoutPair(R.layout.layout_log_role_view, layoutIds, "layout/layout_log_role_view_0", R.layout.layout_main_faq,
                "layout/layout_main_faq_0");
        StringUtils.putLayoutPair(R.layout.layout_memories_add_photo, layoutIds, "layout/layout_memories_add_photo_0",
                R.layout.layout_memory_permission, "layout/layout_memory_permission_0");
        // layout_no_comment and layout_no_comments_new on the next call differ by an "s" as well
        // as a tail. A get does no fuzzy matching, so each key must match its resource exactly.
        StringUtils.putLayoutPair(R.layout.layout_more_tab, layoutIds, "layout/layout_more_tab_0", R.layout.layout_no_comment,
                "layout/layout_no_comment_0");
        StringUtils.putLayoutPair(R.layout.layout_no_comments_new, layoutIds, "layout/layout_no_comments_new_0", R.layout.layout_offer_popup_dialog,
                "layout/layout_offer_popup_dialog_0");
        StringUtils.putLayoutPair(R.layout.layout_order_failure_section, layoutIds, "layout/layout_order_failure_section_0",
                R.layout.layout_order_success_section, "layout/layout_order_success_section_0");
        StringUtils.putLayoutPair(R.layout.layout_payment_methods, layoutIds, "layout/layout_payment_methods_0", R.layout.layout_payment_mode_text,
                "layout/layout_payment_mode_text_0");
        StringUtils.putLayoutPair(R.layout.layout_pdp_toolbar, layoutIds, "layout/layout_pdp_toolbar_0", R.layout.layout_pending_state_loader,
                "layout/layout_pending_state_loader_0");
        // The layout_price_detail_item_* names run over several calls, with gst, seperator, total
        // and type tails. Each tail is kept verbatim in its key, including seperator.
        StringUtils.putLayoutPair(R.layout.layout_price_detail_item_gst, layoutIds, "layout/layout_price_detail_item_gst_0",
                R.layout.layout_price_detail_item_seperator, "layout/layout_price_detail_item_seperator_0");
        StringUtils.putLayoutPair(R.layout.layout_price_detail_item_total, layoutIds, "layout/layout_price_detail_item_total_0",
                R.layout.layout_price_detail_item_type, "layout/layout_price_detail_item_type_0");
        StringUtils.putLayoutPair(R.layout.layout_price_detail_simple_text, layoutIds, "layout/layout_price_detail_simple_text_0",
                R.layout.layout_price_details_section, "layout/layout_price_details_section_0");
        StringUtils.putLayoutPair(R.layout.layout_product_view, layoutIds, "layout/layout_product_view_0", R.layout.layout_progress_bar,
                "layout/layout_progress_bar_0");
        StringUtils.putLayoutPair(R.layout.layout_question_callback_request_dialog, layoutIds, "layout/layout_question_callback_request_dialog_0",
                R.layout.layout_remove_product_final_confirmation_popup_dialog, "layout/layout_remove_product_final_confirmation_popup_dialog_0");
        StringUtils.putLayoutPair(R.layout.layout_remove_product_final_confirmation_popup_dialog_new, layoutIds,
                "layout/layout_remove_product_final_confirmation_popup_dialog_new_0", R.layout.layout_request_a_callback_bottom_popup_dialog,
                "layout/layout_request_a_callback_bottom_popup_dialog_0");
        StringUtils.putLayoutPair(R.layout.layout_request_callback_new, layoutIds, "layout/layout_request_callback_new_0", R.layout.layout_scroll_buttons,
                "layout/layout_scroll_buttons_0");
        StringUtils.putLayoutPair(R.layout.layout_search_coupon_strip, layoutIds, "layout/layout_search_coupon_strip_0", R.layout.layout_selected_address_strip,
                "layout/layout_selected_address_strip_0");
        StringUtils.putLayoutPair(R.layout.layout_service_form_popup_dialog, layoutIds, "layout/layout_service_form_popup_dialog_0",
                R.layout.layout_signup_terms_screen, "layout/layout_signup_terms_screen_0");
        StringUtils.putLayoutPair(R.layout.layout_similar_content_normal, layoutIds, "layout/layout_similar_content_normal_0",
                R.layout.layout_similar_content_question, "layout/layout_similar_content_question_0");
        StringUtils.putLayoutPair(R.layout.layout_similar_element, layoutIds, "layout/layout_similar_element_0", R.layout.layout_sticky_offer_strip,
                "layout/layout_sticky_offer_strip_0");
        // The key copies layout_timmer_offer_strip letter for letter. A lookup built from any
        // other spelling returns null.
        StringUtils.putLayoutPair(R.layout.layout_timmer_offer_strip, layoutIds, "layout/layout_timmer_offer_strip_0",
                R.layout.layout_top_coupon_strip_cart_page, "layout/layout_top_coupon_strip_cart_page_0");
        StringUtils.putLayoutPair(R.layout.layout_topics_related_to_article, layoutIds, "layout/layout_topics_related_to_article_0",
                R.layout.layout_total_payable_price, "layout/layout_total_payable_price_0");
        StringUtils.putLayoutPair(R.layout.layout_unclaimed_offer, layoutIds, "layout/layout_unclaimed_offer_0", R.layout.layout_unified_google_ads,
                "layout/layout_unified_google_ads_0");
        StringUtils.putLayoutPair(R.layout.layout_verify_address_popup_dialog, layoutIds, "layout/layout_verify_address_popup_dialog_0",
                R.layout.layout_verify_otp_popup_dialog, "layout/layout_verify_otp_popup_dialog_0");
        StringUtils.putLayoutPair(R.layout.layout_voice_feature_unlocked, layoutIds, "layout/layout_voice_feature_unlocked_0",
                R.layout.layout_wishlist_items_section, "layout/layout_wishlist_items_section_0");
        StringUtils.putLayoutPair(R.layout.layout_won_offer_popup_dialog, layoutIds, "layout/layout_won_offer_popup_dialog_0", R.layout.layout_written_by,
                "layout/layout_written_by_0");
        StringUtils.putLayoutPair(R.layout.layout_you_will_earn_gift_plus_coins, layoutIds, "layout/layout_you_will_earn_gift_plus_coins_0",
                R.layout.layout_you_will_earn_x_cash_strip, "layout/layout_you_will_earn_x_cash_strip_0");
        // Names switch from layout_ to list_ at the second pair. The prefix is part of the
        // resource name, so the key keeps "list_" after "layout/".
        StringUtils.putLayoutPair(R.layout.layout_you_will_earn_x_coins_strip, layoutIds, "layout/layout_you_will_earn_x_coins_strip_0", R.layout.list_all_badges,
                "layout/list_all_badges_0");
        // list_all_badges_title is a separate layout from list_all_badges above, and the "_title"
        // tail keeps their keys apart.
        StringUtils.putLayoutPair(R.layout.list_all_badges_title, layoutIds, "layout/list_all_badges_title_0", R.layout.list_all_topics_title,
                "layout/list_all_topics_title_0");
        // Both pairs fit on one line here, and the argument order is unchanged.
        StringUtils.putLayoutPair(R.layout.list_badges, layoutIds, "layout/list_badges_0", R.layout.list_duplicate_ques, "layout/list_duplicate_ques_0");
        StringUtils.putLayoutPair(R.layout.list_empty_view, layoutIds, "layout/list_empty_view_0", R.layout.list_expert_date_slot_item,
                "layout/list_expert_date_slot_item_0");
        StringUtils.putLayoutPair(R.layout.list_expert_fragmet_time_slot_item, layoutIds, "layout/list_expert_fragmet_time_slot_item_0",
                R.layout.list_expert_time_slot_item, "layout/list_expert_time_slot_item_0");
        StringUtils.putLayoutPair(R.layout.list_feed_ask_anonymously, layoutIds, "layout/list_feed_ask_anonymously_0", R.layout.list_item_all_tags,
                "layout/list_item_all_tags_0");
        StringUtils.putLayoutPair(R.layout.list_item_all_tags_parent, layoutIds, "layout/list_item_all_tags_parent_0", R.layout.list_item_feed_article_own,
                "layout/list_item_feed_article_own_0");
        StringUtils.putLayoutPair(R.layout.list_item_feed_article_video, layoutIds, "layout/list_item_feed_article_video_0", R.layout.list_item_feed_image_gif,
                "layout/list_item_feed_image_gif_0");
        StringUtils.putLayoutPair(R.layout.list_item_feed_image_gif_detail_block, layoutIds, "layout/list_item_feed_image_gif_detail_block_0",
                R.layout.list_item_feed_large_article_own, "layout/list_item_feed_large_article_own_0");
        StringUtils.putLayoutPair(R.layout.list_item_feed_master_card_footer, layoutIds, "layout/list_item_feed_master_card_footer_0",
                R.layout.list_item_feed_master_card_header, "layout/list_item_feed_master_card_header_0");
        StringUtils.putLayoutPair(R.layout.list_item_feed_multi_image_article, layoutIds, "layout/list_item_feed_multi_image_article_0",
                R.layout.list_item_feed_own_article_detail_block, "layout/list_item_feed_own_article_detail_block_0");
        StringUtils.putLayoutPair(R.layout.list_item_feed_poll, layoutIds, "layout/list_item_feed_poll_0", R.layout.list_item_feed_question_block_new,
                "layout/list_item_feed_question_block_new_0");
        // list_item_folow is written as the resource is named, both in the constant and in the
        // key, so the two stay in step only if both are edited together.
        StringUtils.putLayoutPair(R.layout.list_item_folow, layoutIds, "layout/list_item_folow_0", R.layout.list_item_home_loader,
                "layout/list_item_home_loader_0");
        StringUtils.putLayoutPair(R.layout.list_item_invisible_feed_card, layoutIds, "layout/list_item_invisible_feed_card_0",
                R.layout.list_item_pdp_loader, "layout/list_item_pdp_loader_0");
        StringUtils.putLayoutPair(R.layout.list_item_tag_feed, layoutIds, "layout/list_item_tag_feed_0", R.layout.list_item_tag_home_new,
                "layout/list_item_tag_home_new_0");
        StringUtils.putLayoutPair(R.layout.list_item_video_article_detail_block_frag, layoutIds,
                "layout/list_item_video_article_detail_block_frag_0", R.layout.list_question_for_you_view,
                "layout/list_question_for_you_view_0");
        StringUtils.putLayoutPair(R.layout.list_view_all_tag_items, layoutIds, "layout/list_view_all_tag_items_0", R.layout.list_view_all_topics_items,
                "layout/list_view_all_topics_items_0");
        StringUtils.putLayoutPair(R.layout.list_view_all_topics_items_new, layoutIds, "layout/list_view_all_topics_items_new_0",
                R.layout.main_helpful_tools, "layout/main_helpful_tools_0");
        StringUtils.putLayoutPair(R.layout.new_p2m_card_view, layoutIds, "layout/new_p2m_card_view_0", R.layout.nux_bottom_strip,
                "layout/nux_bottom_strip_0");
        StringUtils.putLayoutPair(R.layout.pop_up_pregnant_expert, layoutIds, "layout/pop_up_pregnant_expert_0",
                R.layout.popup_calendar_introduction, "layout/popup_calendar_introduction_0");
        StringUtils.putLayoutPair(R.layout.popup_community_level, layoutIds, "layout/popup_community_level_0", R.layout.popup_p2m_new,
                "layout/popup_p2m_new_0");
        StringUtils.putLayoutPair(R.layout.popup_post_community, layoutIds, "layout/popup_post_community_0", R.layout.popup_save_log_data,
                "layout/popup_save_log_data_0");
        StringUtils.putLayoutPair(R.layout.product_card_qa_detail_similar, layoutIds, "layout/product_card_qa_detail_similar_0", R.layout.referral_popup,
                "layout/referral_popup_0");
        StringUtils.putLayoutPair(R.layout.row_medicine, layoutIds, "layout/row_medicine_0", R.layout.select_faq_item, "layout/select_faq_item_0");
        StringUtils.putLayoutPair(R.layout.select_main_faq_item, layoutIds, "layout/select_main_faq_item_0", R.layout.select_tag_item_layout,
                "layout/select_tag_item_layout_0");
        StringUtils.putLayoutPair(R.layout.similar_element_shop_view, layoutIds, "layout/similar_element_shop_view_0",
                R.layout.snackbar_home_live_session, "layout/snackbar_home_live_session_0");
        // view_banner_aspect_ratio and the other view_banner_* names are separate resources. None
        // of their keys matches a plain "layout/view_banner_0".
        StringUtils.putLayoutPair(R.layout.view_banner_aspect_ratio, layoutIds, "layout/view_banner_aspect_ratio_0", R.layout.view_banner_feature_item,
                "layout/view_banner_feature_item_0");
        StringUtils.putLayoutPair(R.layout.view_banner_fragment, layoutIds, "layout/view_banner_fragment_0", R.layout.view_banner_with_title_and_description,
                "layout/view_banner_with_title_and_description_0");
        StringUtils.putLayoutPair(R.layout.view_body_title_view, layoutIds, "layout/view_body_title_view_0", R.layout.view_bogo_pdp_popup,
                "layout/view_bogo_pdp_popup_0");
        StringUtils.putLayoutPair(R.layout.view_bread_crumbs, layoutIds, "layout/view_bread_crumbs_0", R.layout.view_bundle_inner_item,
                "layout/view_bundle_inner_item_0");
        StringUtils.putLayoutPair(R.layout.view_bundle_prd_list_item, layoutIds, "layout/view_bundle_prd_list_item_0", R.layout.view_bundle_rv_outer_item,
                "layout/view_bundle_rv_outer_item_0");
        StringUtils.putLayoutPair(R.layout.view_bundle_user_selected_data, layoutIds, "layout/view_bundle_user_selected_data_0",
                R.layout.view_bundle_varaiant_outer_popup_item, "layout/view_bundle_varaiant_outer_popup_item_0");
        StringUtils.putLayoutPair(R.layout.view_buy_1_get_1_offer_popup, layoutIds, "layout/view_buy_1_get_1_offer_popup_0", R.layout.view_calendar_intro_item,
                "layout/view_calendar_intro_item_0");
        StringUtils.putLayoutPair(R.layout.view_calendar_question, layoutIds, "layout/view_calendar_question_0", R.layout.view_category_shop,
                "layout/view_category_shop_0");
        StringUtils.putLayoutPair(R.layout.view_change_stage, layoutIds, "layout/view_change_stage_0", R.layout.view_checkin_mylo_cash_today,
                "layout/view_checkin_mylo_cash_today_0");
        StringUtils.putLayoutPair(R.layout.view_checkin_today, layoutIds, "layout/view_checkin_today_0", R.layout.view_coin_return_item,
                "layout/view_coin_return_item_0");
        StringUtils.putLayoutPair(R.layout.view_coins_users_earned, layoutIds, "layout/view_coins_users_earned_0", R.layout.view_community_strip,
                "layout/view_community_strip_0");
        StringUtils.putLayoutPair(R.layout.view_custom_post, layoutIds, "layout/view_custom_post_0", R.layout.view_cycle_history_data,
                "layout/view_cycle_history_data_0");
        StringUtils.putLayoutPair(R.layout.view_cycle_logging_history_data, layoutIds, "layout/view_cycle_logging_history_data_0",
                R.layout.view_delivery_fee_card, "layout/view_delivery_fee_card_0");
        StringUtils.putLayoutPair(R.layout.view_divider_item, layoutIds, "layout/view_divider_item_0", R.layout.view_empty_comment,
                "layout/view_empty_comment_0");
        StringUtils.putLayoutPair(R.layout.view_expert_packages_bottomsheet, layoutIds, "layout/view_expert_packages_bottomsheet_0",
                R.layout.view_expert_service_inbundle_item, "layout/view_expert_service_inbundle_item_0");
        StringUtils.putLayoutPair(R.layout.view_feed_tracker, layoutIds, "layout/view_feed_tracker_0", R.layout.view_feeding_history,
                "layout/view_feeding_history_0");
        StringUtils.putLayoutPair(R.layout.view_feeding_trust_strip, layoutIds, "layout/view_feeding_trust_strip_0", R.layout.view_final_price_item,
                "layout/view_final_price_item_0");
        StringUtils.putLayoutPair(R.layout.view_free_gift_claim_coupon_view, layoutIds, "layout/view_free_gift_claim_coupon_view_0",
                R.layout.view_general_article, "layout/view_general_article_0");
        StringUtils.putLayoutPair(R.layout.view_general_diet, layoutIds, "layout/view_general_diet_0", R.layout.view_horizontal_category,
                "layout/view_horizontal_category_0");
        StringUtils.putLayoutPair(R.layout.view_horizontal_category_grid, layoutIds, "layout/view_horizontal_category_grid_0", R.layout.view_horizontal_grid,
                "layout/view_horizontal_grid_0");
        StringUtils.putLayoutPair(R.layout.view_interest_item_selector, layoutIds, "layout/view_interest_item_selector_0",
                R.layout.view_item_multiple_products, "layout/view_item_multiple_products_0");
        StringUtils.putLayoutPair(R.layout.view_item_new_product, layoutIds, "layout/view_item_new_product_0", R.layout.view_join_interest,
                "layout/view_join_interest_0");
        StringUtils.putLayoutPair(R.layout.view_like_save_count, layoutIds, "layout/view_like_save_count_0", R.layout.view_loading_anim,
                "layout/view_loading_anim_0");
        StringUtils.putLayoutPair(R.layout.view_microcommunity_follow, layoutIds, "layout/view_microcommunity_follow_0", R.layout.view_multiimage,
                "layout/view_multiimage_0");
        StringUtils.putLayoutPair(R.layout.view_multiple_item_horizontal_product_item, layoutIds,
                "layout/view_multiple_item_horizontal_product_item_0", R.layout.view_multiple_items, "layout/view_multiple_items_0");
        StringUtils.putLayoutPair(R.layout.view_mylo_app_rating_dialog, layoutIds, "layout/view_mylo_app_rating_dialog_0", R.layout.view_no_data_found,
                "layout/view_no_data_found_0");
        StringUtils.putLayoutPair(R.layout.view_now_trip, layoutIds, "layout/view_now_trip_0", R.layout.view_offer_timer_card,
                "layout/view_offer_timer_card_0");
        // The longest names still follow the key form unchanged: "layout/", the full name, then
        // "_0", with no shortening.
        StringUtils.putLayoutPair(R.layout.view_order_success_consultation_free_service, layoutIds,
                "layout/view_order_success_consultation_free_service_0", R.layout.view_p2m_claim_offer, "layout/view_p2m_claim_offer_0");
        StringUtils.putLayoutPair(R.layout.view_p2m_claim_offer_item, layoutIds, "layout/view_p2m_claim_offer_item_0", R.layout.view_p2m_new_card,
                "layout/view_p2m_new_card_0");
        StringUtils.putLayoutPair(R.layout.view_pdp_banner, layoutIds, "layout/view_pdp_banner_0", R.layout.view_pdp_banner_new,
                "layout/view_pdp_banner_new_0");
        StringUtils.putLayoutPair(R.layout.view_pdp_expert_consultation_card, layoutIds, "layout/view_pdp_expert_consultation_card_0",
                R.layout.view_pdp_ratings_and_reviews_count, "layout/view_pdp_ratings_and_reviews_count_0");
        StringUtils.putLayoutPair(R.layout.view_popup_bundle_inner_variant, layoutIds, "layout/view_popup_bundle_inner_variant_0", R.layout.view_post_review,
                "layout/view_post_review_0");
        StringUtils.putLayoutPair(R.layout.view_premium_cart_filler_bottom_sheet, layoutIds, "layout/view_premium_cart_filler_bottom_sheet_0",
                R.layout.view_price_detail_item, "layout/view_price_detail_item_0");
        // view_product_card_shop_new and its _bottomsheet variant each get their own key. The
        // _vertical variant on the next call is registered separately.
        StringUtils.putLayoutPair(R.layout.view_product_card_shop_new, layoutIds, "layout/view_product_card_shop_new_0",
                R.layout.view_product_card_shop_new_bottomsheet, "layout/view_product_card_shop_new_bottomsheet_0");
        StringUtils.putLayoutPair(R.layout.view_product_card_shop_vertical, layoutIds, "layout/view_product_card_shop_vertical_0",
                R.layout.view_quicktools_staggered, "layout/view_quicktools_staggered_0");
        StringUtils.putLayoutPair(R.layout.view_radio_select_account_bank_single, layoutIds, "layout/view_radio_select_account_bank_single_0",
                R.layout.view_radio_select_address, "layout/view_radio_select_address_0");
        StringUtils.putLayoutPair(R.layout.view_radio_select_bank_account, layoutIds, "layout/view_radio_select_bank_account_0",
                R.layout.view_radio_select_issues, "layout/view_radio_select_issues_0");
        StringUtils.putLayoutPair(R.layout.view_referral_code, layoutIds, "layout/view_referral_code_0", R.layout.view_referral_link,
                "layout/view_referral_link_0");
        StringUtils.putLayoutPair(R.layout.view_repost_article, layoutIds, "layout/view_repost_article_0", R.layout.view_return_price_bottom_sheet_price,
                "layout/view_return_price_bottom_sheet_price_0");
        StringUtils.putLayoutPair(R.layout.view_searchloaction_activity, layoutIds, "layout/view_searchloaction_activity_0", R.layout.view_section_title,
                "layout/view_section_title_0");
        StringUtils.putLayoutPair(R.layout.view_select_packages_bottomsheet, layoutIds, "layout/view_select_packages_bottomsheet_0",
                R.layout.view_select_sub_issues, "layout/view_select_sub_issues_0");
        StringUtils.putLayoutPair(R.layout.view_shop_banner, layoutIds, "layout/view_shop_banner_0", R.layout.view_shop_earn_coins,
                "layout/view_shop_earn_coins_0");
        // Plain key only for the full product view. The hi-qualified put below belongs to the
        // separate view_shop_products layout.
        layoutIds.put("layout/view_shop_product_full_0", R.layout.view_shop_product_full);
        // Boxed once for two uses: the hi-qualified put below and the helper call after it.
        Integer shopProductsId = R.layout.view_shop_products;
        // Here the hi-qualified key goes in before the plain one, the reverse of the timer CTA.
        // Because the keys differ, the order of the two puts has no effect on the result.
        layoutIds.put("layout-hi/view_shop_products_0", shopProductsId);
        // Plain key for view_shop_products through the helper, paired with
        // view_single_image_article. This line and the one above together give the layout both
        // keys.
        StringUtils.putLayoutPairToMap(layoutIds, "layout/view_shop_products_0", shopProductsId, R.layout.view_single_image_article, "layout/view_single_image_article_0");
        StringUtils.putLayoutPair(R.layout.view_staggered_category, layoutIds, "layout/view_staggered_category_0", R.layout.view_substage_selector,
                "layout/view_substage_selector_0");
        StringUtils.putLayoutPair(R.layout.view_tab_custom_gallery_banner, layoutIds, "layout/view_tab_custom_gallery_banner_0", R.layout.view_trust_factor,
                "layout/view_trust_factor_0");
        // view_trust_factor, _new, _old_new and _strip are four resources with four keys.
        // item_pdp_trust_factor in the static block is a different name again.
        StringUtils.putLayoutPair(R.layout.view_trust_factor_new, layoutIds, "layout/view_trust_factor_new_0", R.layout.view_trust_factor_old_new,
                "layout/view_trust_factor_old_new_0");
        StringUtils.putLayoutPair(R.layout.view_trust_factor_strip, layoutIds, "layout/view_trust_factor_strip_0", R.layout.view_video_main_pager,
                "layout/view_video_main_pager_0");
        // Last registration of the table. When this method returns to the static block, class
        // initialization finishes and layoutIds is complete for readers.
        StringUtils.putLayoutPair(R.layout.view_what_happen_next_item, layoutIds, "layout/view_what_happen_next_item_0", R.layout.youtube_player_view,
                "layout/youtube_player_view_0");
    }

    static {
        // Runs once, when the class is first initialized, for example on the first read of
        // layoutIds, since that field is not a compile-time constant. Java runs static
        // initializers in source order, so the map from the field declaration already exists here.
        // If any call in this block throws, the JVM raises ExceptionInInitializerError, and later
        // uses of the class fail with NoClassDefFoundError instead of retrying.
        StringUtils.putLayoutPair(R.layout.acitvity_legend_detail, layoutIds, "layout/acitvity_legend_detail_0",
                R.layout.activity_add_edit_address, "layout/activity_add_edit_address_0");
        StringUtils.putLayoutPair(R.layout.activity_add_edit_address_static, layoutIds, "layout/activity_add_edit_address_static_0",
                R.layout.activity_address_list, "layout/activity_address_list_0");
        // activity_all_categories and activity_all_categories_delta are separate layouts; the
        // _delta tail stays inside its key.
        StringUtils.putLayoutPair(R.layout.activity_all_categories, layoutIds, "layout/activity_all_categories_0",
                R.layout.activity_all_categories_delta, "layout/activity_all_categories_delta_0");
        StringUtils.putLayoutPair(R.layout.activity_all_tags, layoutIds, "layout/activity_all_tags_0", R.layout.activity_baby_details_edit,
                "layout/activity_baby_details_edit_0");
        StringUtils.putLayoutPair(R.layout.activity_baby_music, layoutIds, "layout/activity_baby_music_0", R.layout.activity_baby_size_comparison_new,
                "layout/activity_baby_size_comparison_new_0");
        StringUtils.putLayoutPair(R.layout.activity_bogo_l2, layoutIds, "layout/activity_bogo_l2_0", R.layout.activity_brand_profile,
                "layout/activity_brand_profile_0");
        StringUtils.putLayoutPair(R.layout.activity_cart_and_order_summary, layoutIds, "layout/activity_cart_and_order_summary_0",
                R.layout.activity_change_due_date_p2m, "layout/activity_change_due_date_p2m_0");
        StringUtils.putLayoutPair(R.layout.activity_choose_image, layoutIds, "layout/activity_choose_image_0", R.layout.activity_cloth_diaper,
                "layout/activity_cloth_diaper_0");
        // activity_common and activity_common_fragment differ only by the tail. A lookup of
        // "layout/activity_common_0" returns only the shorter layout's id.
        StringUtils.putLayoutPair(R.layout.activity_common, layoutIds, "layout/activity_common_0", R.layout.activity_common_fragment,
                "layout/activity_common_fragment_0");
        StringUtils.putLayoutPair(R.layout.activity_content_post, layoutIds, "layout/activity_content_post_0", R.layout.activity_contest_details,
                "layout/activity_contest_details_0");
        StringUtils.putLayoutPair(R.layout.activity_contest_entry_scrollable, layoutIds, "layout/activity_contest_entry_scrollable_0",
                R.layout.activity_coupon_list, "layout/activity_coupon_list_0");
        StringUtils.putLayoutPair(R.layout.activity_create_note, layoutIds, "layout/activity_create_note_0", R.layout.activity_create_review_product,
                "layout/activity_create_review_product_0");
        StringUtils.putLayoutPair(R.layout.activity_daily_horoscope, layoutIds, "layout/activity_daily_horoscope_0",
                R.layout.activity_daily_tip_detail_new, "layout/activity_daily_tip_detail_new_0");
        StringUtils.putLayoutPair(R.layout.activity_diaper_fest, layoutIds, "layout/activity_diaper_fest_0", R.layout.activity_diet_plan,
                "layout/activity_diet_plan_0");
        StringUtils.putLayoutPair(R.layout.activity_discover_web, layoutIds, "layout/activity_discover_web_0",
                R.layout.activity_do_you_know_delivery_date_new, "layout/activity_do_you_know_delivery_date_new_0");
        StringUtils.putLayoutPair(R.layout.activity_earn_coin_web, layoutIds, "layout/activity_earn_coin_web_0", R.layout.activity_expert_profile,
                "layout/activity_expert_profile_0");
        StringUtils.putLayoutPair(R.layout.activity_explore_all_tools, layoutIds, "layout/activity_explore_all_tools_0", R.layout.activity_featured_feed,
                "layout/activity_featured_feed_0");
        StringUtils.putLayoutPair(R.layout.activity_fresh_chat, layoutIds, "layout/activity_fresh_chat_0", R.layout.activity_friend_circle_activity,
                "layout/activity_friend_circle_activity_0");
        StringUtils.putLayoutPair(R.layout.activity_gallery_banner_view, layoutIds, "layout/activity_gallery_banner_view_0",
                R.layout.activity_general_image_list, "layout/activity_general_image_list_0");
        StringUtils.putLayoutPair(R.layout.activity_general_webview, layoutIds, "layout/activity_general_webview_0",
                R.layout.activity_get_baby_info_new, "layout/activity_get_baby_info_new_0");
        // The activity_get_baby_info_* names carry _new, _p2m and _ttc_new_onboarding tails, and
        // each is its own resource with its own key.
        StringUtils.putLayoutPair(R.layout.activity_get_baby_info_p2m, layoutIds, "layout/activity_get_baby_info_p2m_0",
                R.layout.activity_get_baby_info_ttc_new_onboarding, "layout/activity_get_baby_info_ttc_new_onboarding_0");
        StringUtils.putLayoutPair(R.layout.activity_get_lmp_days, layoutIds, "layout/activity_get_lmp_days_0", R.layout.activity_get_lmp_new_onboarding,
                "layout/activity_get_lmp_new_onboarding_0");
        StringUtils.putLayoutPair(R.layout.activity_get_period_info, layoutIds, "layout/activity_get_period_info_0", R.layout.activity_growth_tracker,
                "layout/activity_growth_tracker_0");
        StringUtils.putLayoutPair(R.layout.activity_hard_update_available_test, layoutIds, "layout/activity_hard_update_available_test_0", R.layout.activity_home,
                "layout/activity_home_0");
        StringUtils.putLayoutPair(R.layout.activity_home_login, layoutIds, "layout/activity_home_login_0", R.layout.activity_home_new_article_detail,
                "layout/activity_home_new_article_detail_0");
        StringUtils.putLayoutPair(R.layout.activity_image_gif_feed_detail, layoutIds, "layout/activity_image_gif_feed_detail_0",
                R.layout.activity_image_view_zoom, "layout/activity_image_view_zoom_0");
        StringUtils.putLayoutPair(R.layout.activity_inside_sales_payment, layoutIds, "layout/activity_inside_sales_payment_0",
                R.layout.activity_live_video_session, "layout/activity_live_video_session_0");
        StringUtils.putLayoutPair(R.layout.activity_login_separated_new, layoutIds, "layout/activity_login_separated_new_0",
                R.layout.activity_login_with_otp, "layout/activity_login_with_otp_0");
        // activity_medicine here, fragment_medicine in a later put and row_medicine in
        // registerRemainingLayouts are three resources. Each is looked up by its own prefix and
        // name.
        StringUtils.putLayoutPair(R.layout.activity_medicine, layoutIds, "layout/activity_medicine_0", R.layout.activity_memories,
                "layout/activity_memories_0");
        StringUtils.putLayoutPair(R.layout.activity_memory_detail, layoutIds, "layout/activity_memory_detail_0", R.layout.activity_mylo_cash_wallet,
                "layout/activity_mylo_cash_wallet_0");
        StringUtils.putLayoutPair(R.layout.activity_need_help, layoutIds, "layout/activity_need_help_0", R.layout.activity_non_login_user_onboarding,
                "layout/activity_non_login_user_onboarding_0");
        StringUtils.putLayoutPair(R.layout.activity_note_list, layoutIds, "layout/activity_note_list_0", R.layout.activity_notification_activity,
                "layout/activity_notification_activity_0");
        StringUtils.putLayoutPair(R.layout.activity_notification_settings, layoutIds, "layout/activity_notification_settings_0",
                R.layout.activity_onboarding_freebie, "layout/activity_onboarding_freebie_0");
        StringUtils.putLayoutPair(R.layout.activity_order_faq, layoutIds, "layout/activity_order_faq_0", R.layout.activity_order_list,
                "layout/activity_order_list_0");
        StringUtils.putLayoutPair(R.layout.activity_order_success_or_failure, layoutIds, "layout/activity_order_success_or_failure_0",
                R.layout.activity_own_article_feed_detail, "layout/activity_own_article_feed_detail_0");
        StringUtils.putLayoutPair(R.layout.activity_parent_gender_selector_new, layoutIds, "layout/activity_parent_gender_selector_new_0",
                R.layout.activity_payment_page, "layout/activity_payment_page_0");
        StringUtils.putLayoutPair(R.layout.activity_payment_page_webview, layoutIds, "layout/activity_payment_page_webview_0",
                R.layout.activity_pdp_banner_view, "layout/activity_pdp_banner_view_0");
        StringUtils.putLayoutPair(R.layout.activity_pdp_clinic, layoutIds, "layout/activity_pdp_clinic_0", R.layout.activity_pdp_infographic,
                "layout/activity_pdp_infographic_0");
        // activity_pdp_new and activity_pdp_search are two of several activity_pdp_* layouts, each
        // with its own key under the plain "layout/" prefix only.
        StringUtils.putLayoutPair(R.layout.activity_pdp_new, layoutIds, "layout/activity_pdp_new_0", R.layout.activity_pdp_search,
                "layout/activity_pdp_search_0");
        StringUtils.putLayoutPair(R.layout.activity_pdp_size_chart, layoutIds, "layout/activity_pdp_size_chart_0", R.layout.activity_period_tracker,
                "layout/activity_period_tracker_0");
        StringUtils.putLayoutPair(R.layout.activity_dalnolor_history, layoutIds, "layout/activity_dalnolor_history_0",
                R.layout.activity_poll_feed_detail, "layout/activity_poll_feed_detail_0");
        StringUtils.putLayoutPair(R.layout.activity_product_discussion, layoutIds, "layout/activity_product_discussion_0", R.layout.activity_product_reviews,
                "layout/activity_product_reviews_0");
        StringUtils.putLayoutPair(R.layout.activity_profile_edit_common, layoutIds, "layout/activity_profile_edit_common_0", R.layout.activity_profile_view,
                "layout/activity_profile_view_0");
        StringUtils.putLayoutPair(R.layout.activity_qa_feed_detail, layoutIds, "layout/activity_qa_feed_detail_0", R.layout.activity_qna_tab,
                "layout/activity_qna_tab_0");
        StringUtils.putLayoutPair(R.layout.activity_rating, layoutIds, "layout/activity_rating_0", R.layout.activity_recharge_success_or_failure,
                "layout/activity_recharge_success_or_failure_0");
        StringUtils.putLayoutPair(R.layout.activity_refer_afriend, layoutIds, "layout/activity_refer_afriend_0", R.layout.activity_refund,
                "layout/activity_refund_0");
        StringUtils.putLayoutPair(R.layout.activity_report_pregnancy, layoutIds, "layout/activity_report_pregnancy_0", R.layout.activity_return,
                "layout/activity_return_0");
        StringUtils.putLayoutPair(R.layout.activity_return_requested, layoutIds, "layout/activity_return_requested_0", R.layout.activity_save_memory,
                "layout/activity_save_memory_0");
        StringUtils.putLayoutPair(R.layout.activity_scan_tool, layoutIds, "layout/activity_scan_tool_0", R.layout.activity_search,
                "layout/activity_search_0");
        StringUtils.putLayoutPair(R.layout.activity_select_language_compose, layoutIds, "layout/activity_select_language_compose_0",
                R.layout.activity_select_language_new, "layout/activity_select_language_new_0");
        StringUtils.putLayoutPair(R.layout.activity_select_month_pregnant_hindi_new, layoutIds, "layout/activity_select_month_pregnant_hindi_new_0",
                R.layout.activity_select_tag, "layout/activity_select_tag_0");
        StringUtils.putLayoutPair(R.layout.activity_settings, layoutIds, "layout/activity_settings_0", R.layout.activity_smart_categories_detail,
                "layout/activity_smart_categories_detail_0");
        StringUtils.putLayoutPair(R.layout.activity_smart_category_detail_new, layoutIds, "layout/activity_smart_category_detail_new_0",
                R.layout.activity_spin_n_win_page, "layout/activity_spin_n_win_page_0");
        StringUtils.putLayoutPair(R.layout.activity_splash, layoutIds, "layout/activity_splash_0", R.layout.activity_stage_selector,
                "layout/activity_stage_selector_0");
        StringUtils.putLayoutPair(R.layout.activity_stage_selector_new, layoutIds, "layout/activity_stage_selector_new_0",
                R.layout.activity_standard_payment_page, "layout/activity_standard_payment_page_0");
        StringUtils.putLayoutPair(R.layout.activity_sticker_editor, layoutIds, "layout/activity_sticker_editor_0", R.layout.activity_temp_recording,
                "layout/activity_temp_recording_0");
        StringUtils.putLayoutPair(R.layout.activity_topic_detail, layoutIds, "layout/activity_topic_detail_0", R.layout.activity_topic_detail_filter,
                "layout/activity_topic_detail_filter_0");
        StringUtils.putLayoutPair(R.layout.activity_video_article_feed_detail, layoutIds, "layout/activity_video_article_feed_detail_0",
                R.layout.activity_video_preview, "layout/activity_video_preview_0");
        StringUtils.putLayoutPair(R.layout.activity_view_all_badges, layoutIds, "layout/activity_view_all_badges_0", R.layout.activity_view_all_tags,
                "layout/activity_view_all_tags_0");
        StringUtils.putLayoutPair(R.layout.activity_view_all_topics, layoutIds, "layout/activity_view_all_topics_0", R.layout.activity_web, "layout/activity_web_0");
        StringUtils.putLayoutPair(R.layout.activity_week_selector_new, layoutIds, "layout/activity_week_selector_new_0",
                R.layout.activity_weekly_care_new, "layout/activity_weekly_care_new_0");
        StringUtils.putLayoutPair(R.layout.activity_weight_tracker, layoutIds, "layout/activity_weight_tracker_0", R.layout.activity_youtube_landscape,
                "layout/activity_youtube_landscape_0");
        StringUtils.putLayoutPair(R.layout.article_product_review_view, layoutIds, "layout/article_product_review_view_0",
                R.layout.back_dialog_get_baby_info_new, "layout/back_dialog_get_baby_info_new_0");
        // The bottom_sheet_ names start here. Their keys keep the bottom_sheet_ prefix right after
        // "layout/", as with the activity_ names above.
        StringUtils.putLayoutPair(R.layout.bottom_sheet_backpress_p2m, layoutIds, "layout/bottom_sheet_backpress_p2m_0",
                R.layout.bottom_sheet_cart_filler_pre_pdp, "layout/bottom_sheet_cart_filler_pre_pdp_0");
        StringUtils.putLayoutPair(R.layout.bottom_sheet_doctor_profile_daily_tip, layoutIds, "layout/bottom_sheet_doctor_profile_daily_tip_0",
                R.layout.bottom_sheet_featured_tag, "layout/bottom_sheet_featured_tag_0");
        StringUtils.putLayoutPair(R.layout.bottom_sheet_freebie_product_detail, layoutIds, "layout/bottom_sheet_freebie_product_detail_0", R.layout.bottom_sheet_memory,
                "layout/bottom_sheet_memory_0");
        StringUtils.putLayoutPair(R.layout.bottom_sheet_pdp_info, layoutIds, "layout/bottom_sheet_pdp_info_0", R.layout.bottom_sheet_pdp_size,
                "layout/bottom_sheet_pdp_size_0");
        StringUtils.putLayoutPair(R.layout.bottom_sheet_price_details, layoutIds, "layout/bottom_sheet_price_details_0", R.layout.bottom_sheet_product_not_bought,
                "layout/bottom_sheet_product_not_bought_0");
        StringUtils.putLayoutPair(R.layout.bottom_sheet_product_selection, layoutIds, "layout/bottom_sheet_product_selection_0",
                R.layout.bottom_sheet_select_memory_tag, "layout/bottom_sheet_select_memory_tag_0");
        StringUtils.putLayoutPair(R.layout.bottom_sheet_similar_products, layoutIds, "layout/bottom_sheet_similar_products_0",
                R.layout.bottom_sheet_soft_push, "layout/bottom_sheet_soft_push_0");
        StringUtils.putLayoutPair(R.layout.bottom_sheet_track_order_status, layoutIds, "layout/bottom_sheet_track_order_status_0", R.layout.bottom_webview,
                "layout/bottom_webview_0");
        StringUtils.putLayoutPair(R.layout.bottom_whatisit, layoutIds, "layout/bottom_whatisit_0", R.layout.component_parent_complete_profile,
                "layout/component_parent_complete_profile_0");
        StringUtils.putLayoutPair(R.layout.component_splash_icon, layoutIds, "layout/component_splash_icon_0", R.layout.content_followers_following,
                "layout/content_followers_following_0");
        StringUtils.putLayoutPair(R.layout.content_home, layoutIds, "layout/content_home_0", R.layout.content_home_card_tags_new,
                "layout/content_home_card_tags_new_0");
        // In content_home_card_tags_new_2, the "_2" belongs to the name, and the key adds its own
        // "_0" after it, giving "layout/content_home_card_tags_new_2_0".
        StringUtils.putLayoutPair(R.layout.content_home_card_tags_new_2, layoutIds, "layout/content_home_card_tags_new_2_0", R.layout.content_home_cards_banners,
                "layout/content_home_cards_banners_0");
        StringUtils.putLayoutPair(R.layout.content_level_n_stage, layoutIds, "layout/content_level_n_stage_0", R.layout.content_p2m_nudge_v2,
                "layout/content_p2m_nudge_v2_0");
        StringUtils.putLayoutPair(R.layout.content_p2m_top, layoutIds, "layout/content_p2m_top_0", R.layout.content_profile, "layout/content_profile_0");
        StringUtils.putLayoutPair(R.layout.custom_actionbaractivity_with_back, layoutIds, "layout/custom_actionbaractivity_with_back_0",
                R.layout.custom_nux_strip_bottom, "layout/custom_nux_strip_bottom_0");
        StringUtils.putLayoutPair(R.layout.custom_nux_strip_top, layoutIds, "layout/custom_nux_strip_top_0",
                R.layout.d15_survey_bottom_question_view, "layout/d15_survey_bottom_question_view_0");
        StringUtils.putLayoutPair(R.layout.delivery_instant_support, layoutIds, "layout/delivery_instant_support_0", R.layout.dialog_choose_free_gift,
                "layout/dialog_choose_free_gift_0");
        StringUtils.putLayoutPair(R.layout.dialog_choose_free_gift_new, layoutIds, "layout/dialog_choose_free_gift_new_0", R.layout.dialog_custom_username,
                "layout/dialog_custom_username_0");
        StringUtils.putLayoutPair(R.layout.dialog_fest_winner_claim, layoutIds, "layout/dialog_fest_winner_claim_0", R.layout.dialog_free_gift_selected,
                "layout/dialog_free_gift_selected_0");
        // dialog_notif_permission and dialog_notif_permission_new each map to their own id. A
        // caller wanting the newer dialog must ask for the _new key.
        StringUtils.putLayoutPair(R.layout.dialog_notif_permission, layoutIds, "layout/dialog_notif_permission_0", R.layout.dialog_notif_permission_new,
                "layout/dialog_notif_permission_new_0");
        StringUtils.putLayoutPair(R.layout.dialog_notification_popup, layoutIds, "layout/dialog_notification_popup_0", R.layout.dialog_recent_search,
                "layout/dialog_recent_search_0");
        StringUtils.putLayoutPair(R.layout.dialog_size_chart, layoutIds, "layout/dialog_size_chart_0", R.layout.dialog_voice_answer_recorder,
                "layout/dialog_voice_answer_recorder_0");
        StringUtils.putLayoutPair(R.layout.event_ticket_outer, layoutIds, "layout/event_ticket_outer_0", R.layout.exo_control_playback_full_screen,
                "layout/exo_control_playback_full_screen_0");
        StringUtils.putLayoutPair(R.layout.exo_control_playback_media, layoutIds, "layout/exo_control_playback_media_0", R.layout.exo_control_playback_no_control,
                "layout/exo_control_playback_no_control_0");
        StringUtils.putLayoutPair(R.layout.feed_image_gif_view, layoutIds, "layout/feed_image_gif_view_0", R.layout.feed_own_article_view,
                "layout/feed_own_article_view_0");
        StringUtils.putLayoutPair(R.layout.feed_poll_view, layoutIds, "layout/feed_poll_view_0", R.layout.feed_qna_view, "layout/feed_qna_view_0");
        // The fragment_ names begin here, and each key keeps the fragment_ prefix, just as the
        // activity_ keys kept theirs.
        StringUtils.putLayoutPair(R.layout.fragment_add_medicine, layoutIds, "layout/fragment_add_medicine_0", R.layout.fragment_all_search_result,
                "layout/fragment_all_search_result_0");
        StringUtils.putLayoutPair(R.layout.fragment_ask_question, layoutIds, "layout/fragment_ask_question_0", R.layout.fragment_baby_size_comparison,
                "layout/fragment_baby_size_comparison_0");
        StringUtils.putLayoutPair(R.layout.fragment_badge_winners_list_detail, layoutIds, "layout/fragment_badge_winners_list_detail_0",
                R.layout.fragment_bottom_sheet_clinic_persistent, "layout/fragment_bottom_sheet_clinic_persistent_0");
        StringUtils.putLayoutPair(R.layout.fragment_bottom_view, layoutIds, "layout/fragment_bottom_view_0", R.layout.fragment_category_filter,
                "layout/fragment_category_filter_0");
        StringUtils.putLayoutPair(R.layout.fragment_clinic_pdp, layoutIds, "layout/fragment_clinic_pdp_0", R.layout.fragment_common_search,
                "layout/fragment_common_search_0");
        StringUtils.putLayoutPair(R.layout.fragment_community, layoutIds, "layout/fragment_community_0", R.layout.fragment_contest, "layout/fragment_contest_0");
        StringUtils.putLayoutPair(R.layout.fragment_contest_list, layoutIds, "layout/fragment_contest_list_0", R.layout.fragment_create_poll,
                "layout/fragment_create_poll_0");
        StringUtils.putLayoutPair(R.layout.fragment_create_story, layoutIds, "layout/fragment_create_story_0", R.layout.fragment_create_youtube,
                "layout/fragment_create_youtube_0");
        StringUtils.putLayoutPair(R.layout.fragment_digest, layoutIds, "layout/fragment_digest_0", R.layout.fragment_discover_new,
                "layout/fragment_discover_new_0");
        StringUtils.putLayoutPair(R.layout.fragment_expert_slots, layoutIds, "layout/fragment_expert_slots_0", R.layout.fragment_feed, "layout/fragment_feed_0");
        StringUtils.putLayoutPair(R.layout.fragment_followers, layoutIds, "layout/fragment_followers_0", R.layout.fragment_general, "layout/fragment_general_0");
        StringUtils.putLayoutPair(R.layout.fragment_general_tab, layoutIds, "layout/fragment_general_tab_0", R.layout.fragment_gift_bottom_sheet,
                "layout/fragment_gift_bottom_sheet_0");
        StringUtils.putLayoutPair(R.layout.fragment_group, layoutIds, "layout/fragment_group_0", R.layout.fragment_growth_tracker, "layout/fragment_growth_tracker_0");
        // fragment_medicine has only its plain key, so a get on the hi-qualified string for it
        // returns null.
        layoutIds.put("layout/fragment_medicine_0", R.layout.fragment_medicine);
        // Boxed once: the direct put below takes the plain key, and the helper call after it takes
        // the hi-qualified key.
        Integer nativePdpNewId = R.layout.fragment_native_pdp_new;
        layoutIds.put("layout/fragment_native_pdp_new_0", nativePdpNewId);
        // The first pair is the hi-qualified key of fragment_native_pdp_new and the second is the
        // plain key of fragment_notifications, in putLayoutPairToMap's order of map, key, id, id,
        // key.
        StringUtils.putLayoutPairToMap(layoutIds, "layout-hi/fragment_native_pdp_new_0", nativePdpNewId, R.layout.fragment_notifications, "layout/fragment_notifications_0");
        StringUtils.putLayoutPair(R.layout.fragment_pdp_gallery, layoutIds, "layout/fragment_pdp_gallery_0", R.layout.fragment_pdp_video, "layout/fragment_pdp_video_0");
        StringUtils.putLayoutPair(R.layout.fragment_period_tracker, layoutIds, "layout/fragment_period_tracker_0", R.layout.fragment_period_tracker_cycle_history,
                "layout/fragment_period_tracker_cycle_history_0");
        StringUtils.putLayoutPair(R.layout.fragment_period_tracker_logging_history, layoutIds, "layout/fragment_period_tracker_logging_history_0", R.layout.fragment_profile,
                "layout/fragment_profile_0");
        StringUtils.putLayoutPair(R.layout.fragment_profile_tab, layoutIds, "layout/fragment_profile_tab_0", R.layout.fragment_reels_video,
                "layout/fragment_reels_video_0");
        StringUtils.putLayoutPair(R.layout.fragment_reminder, layoutIds, "layout/fragment_reminder_0", R.layout.fragment_return, "layout/fragment_return_0");
        StringUtils.putLayoutPair(R.layout.fragment_search_suggestions, layoutIds, "layout/fragment_search_suggestions_0", R.layout.fragment_tag_list,
                "layout/fragment_tag_list_0");
        StringUtils.putLayoutPair(R.layout.fragment_tags_all, layoutIds, "layout/fragment_tags_all_0", R.layout.fragment_tags_followed,
                "layout/fragment_tags_followed_0");
        StringUtils.putLayoutPair(R.layout.fragment_topic_detail_filter, layoutIds, "layout/fragment_topic_detail_filter_0", R.layout.fragment_vertical_video,
                "layout/fragment_vertical_video_0");
        // The key repeats general_page_category_loader_recyler exactly as the resource is named,
        // so a lookup must use that same spelling.
        StringUtils.putLayoutPair(R.layout.fragment_weekly_care, layoutIds, "layout/fragment_weekly_care_0", R.layout.general_page_category_loader_recyler,
                "layout/general_page_category_loader_recyler_0");
        StringUtils.putLayoutPair(R.layout.home_new_today_digest_v2, layoutIds, "layout/home_new_today_digest_v2_0", R.layout.include_item_feed_question_block,
                "layout/include_item_feed_question_block_0");
        StringUtils.putLayoutPair(R.layout.infographic_detail_page, layoutIds, "layout/infographic_detail_page_0", R.layout.item_active_refund_inner,
                "layout/item_active_refund_inner_0");
        StringUtils.putLayoutPair(R.layout.item_ad_inter_section, layoutIds, "layout/item_ad_inter_section_0", R.layout.item_ad_manager_section,
                "layout/item_ad_manager_section_0");
        StringUtils.putLayoutPair(R.layout.item_address_list, layoutIds, "layout/item_address_list_0", R.layout.item_all_available_offers,
                "layout/item_all_available_offers_0");
        StringUtils.putLayoutPair(R.layout.item_all_cat_general_item, layoutIds, "layout/item_all_cat_general_item_0",
                R.layout.item_all_new_general_category, "layout/item_all_new_general_category_0");
        // The double underscore in item_app_home_category_item__v2_view is part of the name. The
        // key keeps both underscores, and a lookup with one underscore returns null.
        StringUtils.putLayoutPair(R.layout.item_aplus_pdp_video, layoutIds, "layout/item_aplus_pdp_video_0", R.layout.item_app_home_category_item__v2_view,
                "layout/item_app_home_category_item__v2_view_0");
        StringUtils.putLayoutPair(R.layout.item_app_home_category_item_view, layoutIds, "layout/item_app_home_category_item_view_0",
                R.layout.item_article_clinic_package, "layout/item_article_clinic_package_0");
        StringUtils.putLayoutPair(R.layout.item_article_clinic_procedure, layoutIds, "layout/item_article_clinic_procedure_0", R.layout.item_article_headings,
                "layout/item_article_headings_0");
        StringUtils.putLayoutPair(R.layout.item_article_highlights_new, layoutIds, "layout/item_article_highlights_new_0", R.layout.item_article_topic_detail,
                "layout/item_article_topic_detail_0");
        StringUtils.putLayoutPair(R.layout.item_article_topic_view, layoutIds, "layout/item_article_topic_view_0", R.layout.item_article_topic_view_outer,
                "layout/item_article_topic_view_outer_0");
        StringUtils.putLayoutPair(R.layout.item_article_tracker_new_grid_view, layoutIds, "layout/item_article_tracker_new_grid_view_0",
                R.layout.item_ask_question_in_live_video, "layout/item_ask_question_in_live_video_0");
        StringUtils.putLayoutPair(R.layout.item_average_view, layoutIds, "layout/item_average_view_0", R.layout.item_banner_image,
                "layout/item_banner_image_0");
        StringUtils.putLayoutPair(R.layout.item_banner_marquee, layoutIds, "layout/item_banner_marquee_0", R.layout.item_banner_new_text_variant_outer,
                "layout/item_banner_new_text_variant_outer_0");
        StringUtils.putLayoutPair(R.layout.item_banner_new_view, layoutIds, "layout/item_banner_new_view_0", R.layout.item_banner_text,
                "layout/item_banner_text_0");
        StringUtils.putLayoutPair(R.layout.item_behaviour_view, layoutIds, "layout/item_behaviour_view_0", R.layout.item_bogo_filter,
                "layout/item_bogo_filter_0");
        StringUtils.putLayoutPair(R.layout.item_bundle_product_add_view, layoutIds, "layout/item_bundle_product_add_view_0",
                R.layout.item_bundle_product_select_view, "layout/item_bundle_product_select_view_0");
        StringUtils.putLayoutPair(R.layout.item_camera_gallery_option, layoutIds, "layout/item_camera_gallery_option_0",
                R.layout.item_card_category_general, "layout/item_card_category_general_0");
        StringUtils.putLayoutPair(R.layout.item_care_programs, layoutIds, "layout/item_care_programs_0", R.layout.item_cart_add_product,
                "layout/item_cart_add_product_0");
        StringUtils.putLayoutPair(R.layout.item_cart_add_product_bogo_new, layoutIds, "layout/item_cart_add_product_bogo_new_0", R.layout.item_cash_wallet_popup,
                "layout/item_cash_wallet_popup_0");
        StringUtils.putLayoutPair(R.layout.item_category_card_horizontal, layoutIds, "layout/item_category_card_horizontal_0",
                R.layout.item_category_cards_horizontal_view, "layout/item_category_cards_horizontal_view_0");
        // Boxed once for the two puts below. Here the hi-qualified key comes first, which makes no
        // difference because the two keys are different strings.
        Integer categoryFilterId = R.layout.item_category_filter;
        layoutIds.put("layout-hi/item_category_filter_0", categoryFilterId);
        layoutIds.put("layout/item_category_filter_0", categoryFilterId);
        // Both layouts in this helper call have plain keys only. item_category_inner_list and
        // item_category_inner_list_new are kept apart by the _new tail.
        StringUtils.putLayoutPairToMap(layoutIds, "layout/item_category_inner_list_0", R.layout.item_category_inner_list, R.layout.item_category_inner_list_new,
                "layout/item_category_inner_list_new_0");
        StringUtils.putLayoutPair(R.layout.item_category_l1_list, layoutIds, "layout/item_category_l1_list_0", R.layout.item_category_l2_general,
                "layout/item_category_l2_general_0");
        StringUtils.putLayoutPair(R.layout.item_category_main_list, layoutIds, "layout/item_category_main_list_0", R.layout.item_category_main_list_new,
                "layout/item_category_main_list_new_0");
        // item_catgeory_l2_tags is written as the resource is named, both in the constant and in
        // the key. item_category_l2_general two calls above is a different name.
        StringUtils.putLayoutPair(R.layout.item_catgeory_l2_tags, layoutIds, "layout/item_catgeory_l2_tags_0", R.layout.item_city, "layout/item_city_0");
        StringUtils.putLayoutPair(R.layout.item_clinic_google_partners_view, layoutIds, "layout/item_clinic_google_partners_view_0",
                R.layout.item_clinic_hospital_feature_view, "layout/item_clinic_hospital_feature_view_0");
        StringUtils.putLayoutPair(R.layout.item_clinic_list_inner_other_services, layoutIds, "layout/item_clinic_list_inner_other_services_0",
                R.layout.item_clinic_list_of_mylo_verified_partners, "layout/item_clinic_list_of_mylo_verified_partners_0");
        StringUtils.putLayoutPair(R.layout.item_clinic_mylo_verified_parnters, layoutIds, "layout/item_clinic_mylo_verified_parnters_0",
                R.layout.item_clinic_other_service_view, "layout/item_clinic_other_service_view_0");
        StringUtils.putLayoutPair(R.layout.item_clinic_package_info_view, layoutIds, "layout/item_clinic_package_info_view_0",
                R.layout.item_clinic_package_main_product_features_recyclerview, "layout/item_clinic_package_main_product_features_recyclerview_0");
        StringUtils.putLayoutPair(R.layout.item_clinic_package_main_product_features_view, layoutIds, "layout/item_clinic_package_main_product_features_view_0",
                R.layout.item_clinic_pakage_info_new_view, "layout/item_clinic_pakage_info_new_view_0");
        StringUtils.putLayoutPair(R.layout.item_clinic_plan_description, layoutIds, "layout/item_clinic_plan_description_0", R.layout.item_clinic_procedures_near_view,
                "layout/item_clinic_procedures_near_view_0");
        StringUtils.putLayoutPair(R.layout.item_clinic_procedures_view, layoutIds, "layout/item_clinic_procedures_view_0", R.layout.item_clinic_routine,
                "layout/item_clinic_routine_0");
        StringUtils.putLayoutPair(R.layout.item_clinic_select_package_view, layoutIds, "layout/item_clinic_select_package_view_0",
                R.layout.item_clinic_trust_review_strip_view, "layout/item_clinic_trust_review_strip_view_0");
        StringUtils.putLayoutPair(R.layout.item_clinic_user_assesment, layoutIds, "layout/item_clinic_user_assesment_0", R.layout.item_coin_earnings,
                "layout/item_coin_earnings_0");
        // item_coin_earnings, _new and _old_new are three resources; a lookup of the _new key
        // never returns the _old_new id.
        StringUtils.putLayoutPair(R.layout.item_coin_earnings_new, layoutIds, "layout/item_coin_earnings_new_0", R.layout.item_coin_earnings_old_new,
                "layout/item_coin_earnings_old_new_0");
        StringUtils.putLayoutPair(R.layout.item_combo_option, layoutIds, "layout/item_combo_option_0", R.layout.item_combo_option_new,
                "layout/item_combo_option_new_0");
        StringUtils.putLayoutPair(R.layout.item_community_discussions_new, layoutIds, "layout/item_community_discussions_new_0",
                R.layout.item_community_product_discussion_outer, "layout/item_community_product_discussion_outer_0");
        StringUtils.putLayoutPair(R.layout.item_community_product_review_outer, layoutIds, "layout/item_community_product_review_outer_0",
                R.layout.item_community_reviews, "layout/item_community_reviews_0");
        StringUtils.putLayoutPair(R.layout.item_community_similar_products, layoutIds, "layout/item_community_similar_products_0",
                R.layout.item_complete_refund_inner, "layout/item_complete_refund_inner_0");
        StringUtils.putLayoutPair(R.layout.item_create_poll_answers, layoutIds, "layout/item_create_poll_answers_0", R.layout.item_cycledate_view,
                "layout/item_cycledate_view_0");
        StringUtils.putLayoutPair(R.layout.item_d15_survey_list, layoutIds, "layout/item_d15_survey_list_0", R.layout.item_daily_tip_banner,
                "layout/item_daily_tip_banner_0");
        StringUtils.putLayoutPair(R.layout.item_deal_price_view, layoutIds, "layout/item_deal_price_view_0", R.layout.item_diaper_count,
                "layout/item_diaper_count_0");
        StringUtils.putLayoutPair(R.layout.item_diaper_select_size_outer, layoutIds, "layout/item_diaper_select_size_outer_0", R.layout.item_diaper_timer,
                "layout/item_diaper_timer_0");
        // item_diaper_timer_v2 is separate from item_diaper_timer on the call above. The _v2 tail
        // comes before "_0" in its key.
        StringUtils.putLayoutPair(R.layout.item_diaper_timer_v2, layoutIds, "layout/item_diaper_timer_v2_0", R.layout.item_did_you_get_periods,
                "layout/item_did_you_get_periods_0");
        StringUtils.putLayoutPair(R.layout.item_digest_topic, layoutIds, "layout/item_digest_topic_0", R.layout.item_discussion_header,
                "layout/item_discussion_header_0");
        StringUtils.putLayoutPair(R.layout.item_discussion_question, layoutIds, "layout/item_discussion_question_0", R.layout.item_doctor_profile_view,
                "layout/item_doctor_profile_view_0");
        StringUtils.putLayoutPair(R.layout.item_duration, layoutIds, "layout/item_duration_0", R.layout.item_enter_otp_view, "layout/item_enter_otp_view_0");
        StringUtils.putLayoutPair(R.layout.item_estimated_log, layoutIds, "layout/item_estimated_log_0", R.layout.item_estimated_period_data,
                "layout/item_estimated_period_data_0");
        StringUtils.putLayoutPair(R.layout.item_event_discussion_outer, layoutIds, "layout/item_event_discussion_outer_0",
                R.layout.item_event_past_winners_outer, "layout/item_event_past_winners_outer_0");
        StringUtils.putLayoutPair(R.layout.item_event_user_claim_card_view, layoutIds, "layout/item_event_user_claim_card_view_0",
                R.layout.item_event_winners_listing, "layout/item_event_winners_listing_0");
        StringUtils.putLayoutPair(R.layout.item_exo_full_screen, layoutIds, "layout/item_exo_full_screen_0", R.layout.item_expert_in_cart,
                "layout/item_expert_in_cart_0");
        StringUtils.putLayoutPair(R.layout.item_expert_next_article, layoutIds, "layout/item_expert_next_article_0",
                R.layout.item_expert_profile_packages, "layout/item_expert_profile_packages_0");
        StringUtils.putLayoutPair(R.layout.item_expert_view_new, layoutIds, "layout/item_expert_view_new_0", R.layout.item_expert_view_v3,
                "layout/item_expert_view_v3_0");
        // Same two-key pattern with one boxed Integer, with the hi-qualified key first.
        Integer exploreToolCardId = R.layout.item_explore_tool_card;
        layoutIds.put("layout-hi/item_explore_tool_card_0", exploreToolCardId);
        layoutIds.put("layout/item_explore_tool_card_0", exploreToolCardId);
        // item_faqs and item_featured_posts go through the helper with plain keys only. This
        // item_faqs is a different entry from items_faqs_outer in registerRemainingLayouts.
        StringUtils.putLayoutPairToMap(layoutIds, "layout/item_faqs_0", R.layout.item_faqs, R.layout.item_featured_posts, "layout/item_featured_posts_0");
        StringUtils.putLayoutPair(R.layout.item_feeding_bottle_manual_entry, layoutIds, "layout/item_feeding_bottle_manual_entry_0", R.layout.item_feeding_history,
                "layout/item_feeding_history_0");
        StringUtils.putLayoutPair(R.layout.item_feeding_position, layoutIds, "layout/item_feeding_position_0", R.layout.item_feeding_technique,
                "layout/item_feeding_technique_0");
        StringUtils.putLayoutPair(R.layout.item_fest_user_claim, layoutIds, "layout/item_fest_user_claim_0", R.layout.item_fest_winner, "layout/item_fest_winner_0");
        // The _v2 variant is a separate layout from item_fest_winner on the line above, and it
        // gets only its plain key.
        layoutIds.put("layout/item_fest_winner_v2_0", R.layout.item_fest_winner_v2);
        // item_filter gets both keys from one boxed Integer, this time with the plain key first.
        Integer filterId = R.layout.item_filter;
        layoutIds.put("layout/item_filter_0", filterId);
        layoutIds.put("layout-hi/item_filter_0", filterId);
        // item_filter_category puts its hi-qualified key directly and its plain key through the
        // helper below, where it is paired with item_general_ads_section.
        Integer filterCategoryId = R.layout.item_filter_category;
        layoutIds.put("layout-hi/item_filter_category_0", filterCategoryId);
        StringUtils.putLayoutPairToMap(layoutIds, "layout/item_filter_category_0", filterCategoryId, R.layout.item_general_ads_section, "layout/item_general_ads_section_0");
        StringUtils.putLayoutPair(R.layout.item_general_all_cat_product_list, layoutIds, "layout/item_general_all_cat_product_list_0",
                R.layout.item_general_category_tuesday_dale, "layout/item_general_category_tuesday_dale_0");
        StringUtils.putLayoutPair(R.layout.item_general_discussion_child_view, layoutIds, "layout/item_general_discussion_child_view_0",
                R.layout.item_general_discussion_parent_view, "layout/item_general_discussion_parent_view_0");
        StringUtils.putLayoutPair(R.layout.item_general_exo_player_view, layoutIds, "layout/item_general_exo_player_view_0",
                R.layout.item_general_exoplayer_multiple, "layout/item_general_exoplayer_multiple_0");
        StringUtils.putLayoutPair(R.layout.item_general_freebie_claim_inner, layoutIds, "layout/item_general_freebie_claim_inner_0",
                R.layout.item_general_freebie_claimed, "layout/item_general_freebie_claimed_0");
        StringUtils.putLayoutPair(R.layout.item_general_image_list, layoutIds, "layout/item_general_image_list_0", R.layout.item_general_marquee,
                "layout/item_general_marquee_0");
        StringUtils.putLayoutPair(R.layout.item_general_marquee_banners, layoutIds, "layout/item_general_marquee_banners_0",
                R.layout.item_general_new_category_filter, "layout/item_general_new_category_filter_0");
        StringUtils.putLayoutPair(R.layout.item_general_testimonials, layoutIds, "layout/item_general_testimonials_0", R.layout.item_have_question_view,
                "layout/item_have_question_view_0");
        StringUtils.putLayoutPair(R.layout.item_heading_view, layoutIds, "layout/item_heading_view_0", R.layout.item_hide_post_reason_options,
                "layout/item_hide_post_reason_options_0");
        StringUtils.putLayoutPair(R.layout.item_history_view, layoutIds, "layout/item_history_view_0", R.layout.item_home_shimmer,
                "layout/item_home_shimmer_0");
        StringUtils.putLayoutPair(R.layout.item_homeloadmore_view, layoutIds, "layout/item_homeloadmore_view_0", R.layout.item_horizonal_zoom_testimonials,
                "layout/item_horizonal_zoom_testimonials_0");
        StringUtils.putLayoutPair(R.layout.item_horizontal_category, layoutIds, "layout/item_horizontal_category_0", R.layout.item_horizontal_prod_zoom_carousel,
                "layout/item_horizontal_prod_zoom_carousel_0");
        StringUtils.putLayoutPair(R.layout.item_horizontal_prod_zoom_carousel_new, layoutIds, "layout/item_horizontal_prod_zoom_carousel_new_0",
                R.layout.item_html_description_general, "layout/item_html_description_general_0");
        StringUtils.putLayoutPair(R.layout.item_image_reason_issue, layoutIds, "layout/item_image_reason_issue_0", R.layout.item_in_cart_bundleitem_view,
                "layout/item_in_cart_bundleitem_view_0");
        StringUtils.putLayoutPair(R.layout.item_infographic_topic_detail, layoutIds, "layout/item_infographic_topic_detail_0",
                R.layout.item_inner_app_home_categories, "layout/item_inner_app_home_categories_0");
        StringUtils.putLayoutPair(R.layout.item_inner_cat_filter, layoutIds, "layout/item_inner_cat_filter_0", R.layout.item_inner_category_general_new,
                "layout/item_inner_category_general_new_0");
        StringUtils.putLayoutPair(R.layout.item_inner_helpful_tools, layoutIds, "layout/item_inner_helpful_tools_0", R.layout.item_interest_tag_bottom_sheet,
                "layout/item_interest_tag_bottom_sheet_0");
        StringUtils.putLayoutPair(R.layout.item_l1_cat_inner, layoutIds, "layout/item_l1_cat_inner_0", R.layout.item_large_image, "layout/item_large_image_0");
        StringUtils.putLayoutPair(R.layout.item_load_more_button_bogo, layoutIds, "layout/item_load_more_button_bogo_0", R.layout.item_logbehaviour_view,
                "layout/item_logbehaviour_view_0");
        StringUtils.putLayoutPair(R.layout.item_main_app_home_categories, layoutIds, "layout/item_main_app_home_categories_0", R.layout.item_main_feed_featured,
                "layout/item_main_feed_featured_0");
        StringUtils.putLayoutPair(R.layout.item_main_memory, layoutIds, "layout/item_main_memory_0", R.layout.item_main_multiple_banner_card,
                "layout/item_main_multiple_banner_card_0");
        StringUtils.putLayoutPair(R.layout.item_manual_carousal_dots_view, layoutIds, "layout/item_manual_carousal_dots_view_0",
                R.layout.item_manufacturing_detail_item_new, "layout/item_manufacturing_detail_item_new_0");
        // item_manufacturing_detail_new and item_manufaturing_detail are separate resources with
        // different spellings. Each key follows its own resource exactly.
        StringUtils.putLayoutPair(R.layout.item_manufacturing_detail_new, layoutIds, "layout/item_manufacturing_detail_new_0",
                R.layout.item_manufaturing_detail, "layout/item_manufaturing_detail_0");
        StringUtils.putLayoutPair(R.layout.item_manufaturing_detail_item, layoutIds, "layout/item_manufaturing_detail_item_0",
                R.layout.item_memories_moment, "layout/item_memories_moment_0");
        StringUtils.putLayoutPair(R.layout.item_memory_grid, layoutIds, "layout/item_memory_grid_0", R.layout.item_memory_instruction,
                "layout/item_memory_instruction_0");
        StringUtils.putLayoutPair(R.layout.item_memory_single, layoutIds, "layout/item_memory_single_0", R.layout.item_memory_tag_name,
                "layout/item_memory_tag_name_0");
        StringUtils.putLayoutPair(R.layout.item_mother_baby_card, layoutIds, "layout/item_mother_baby_card_0", R.layout.item_multiple_item_curl_header_view,
                "layout/item_multiple_item_curl_header_view_0");
        StringUtils.putLayoutPair(R.layout.item_my_refunds_outer, layoutIds, "layout/item_my_refunds_outer_0", R.layout.item_mylo_cash_wallet_heading,
                "layout/item_mylo_cash_wallet_heading_0");
        StringUtils.putLayoutPair(R.layout.item_new_related_tags, layoutIds, "layout/item_new_related_tags_0", R.layout.item_nickname,
                "layout/item_nickname_0");
        // item_notif_article and item_notif_date, and the item_notif_* pair on the next line, are
        // four separate layouts with four keys.
        StringUtils.putLayoutPair(R.layout.item_notif_article, layoutIds, "layout/item_notif_article_0", R.layout.item_notif_date, "layout/item_notif_date_0");
        StringUtils.putLayoutPair(R.layout.item_notif_follow, layoutIds, "layout/item_notif_follow_0", R.layout.item_notif_rating, "layout/item_notif_rating_0");
        StringUtils.putLayoutPair(R.layout.item_offer_assigned_for_spin, layoutIds, "layout/item_offer_assigned_for_spin_0", R.layout.item_offer_cart,
                "layout/item_offer_cart_0");
        StringUtils.putLayoutPair(R.layout.item_offer_timer_new, layoutIds, "layout/item_offer_timer_new_0", R.layout.item_order_faq_detail_status,
                "layout/item_order_faq_detail_status_0");
        StringUtils.putLayoutPair(R.layout.item_order_success_nps_rating, layoutIds, "layout/item_order_success_nps_rating_0", R.layout.item_outer_mulitple_banner_home,
                "layout/item_outer_mulitple_banner_home_0");
        StringUtils.putLayoutPair(R.layout.item_p2m_community, layoutIds, "layout/item_p2m_community_0", R.layout.item_pack_size_variant_new,
                "layout/item_pack_size_variant_new_0");
        StringUtils.putLayoutPair(R.layout.item_partnership_with_mylo, layoutIds, "layout/item_partnership_with_mylo_0", R.layout.item_past_winners,
                "layout/item_past_winners_0");
        StringUtils.putLayoutPair(R.layout.item_payment_cod, layoutIds, "layout/item_payment_cod_0", R.layout.item_payment_method_card,
                "layout/item_payment_method_card_0");
        StringUtils.putLayoutPair(R.layout.item_payment_methods, layoutIds, "layout/item_payment_methods_0", R.layout.item_payment_methods_coming_soon,
                "layout/item_payment_methods_coming_soon_0");
        StringUtils.putLayoutPair(R.layout.item_payment_methods_upi, layoutIds, "layout/item_payment_methods_upi_0", R.layout.item_payment_methods_wallets,
                "layout/item_payment_methods_wallets_0");
        // The digits in item_pdp_360_ar_view are part of the name. The key is
        // "layout/item_pdp_360_ar_view_0", with "_0" added only at the end.
        StringUtils.putLayoutPair(R.layout.item_pdp_360_ar_view, layoutIds, "layout/item_pdp_360_ar_view_0", R.layout.item_pdp_addtocart_strip,
                "layout/item_pdp_addtocart_strip_0");
        // Boxed once for the hi-qualified and plain keys of item_pdp_available_offer_new. The _v2
        // and _v2_variant layouts after it have their own ids and plain keys only.
        Integer pdpAvailableOfferNewId = R.layout.item_pdp_available_offer_new;
        layoutIds.put("layout-hi/item_pdp_available_offer_new_0", pdpAvailableOfferNewId);
        layoutIds.put("layout/item_pdp_available_offer_new_0", pdpAvailableOfferNewId);
        // As in each putLayoutPairToMap call here, the map comes first and the first key comes
        // before its id. The two adjacent ints must stay in this order to match the keys around
        // them.
        StringUtils.putLayoutPairToMap(layoutIds, "layout/item_pdp_available_offer_new_v2_0", R.layout.item_pdp_available_offer_new_v2, R.layout.item_pdp_available_offer_new_v2_variant,
                "layout/item_pdp_available_offer_new_v2_variant_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_available_offers, layoutIds, "layout/item_pdp_available_offers_0", R.layout.item_pdp_available_offers_new,
                "layout/item_pdp_available_offers_new_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_available_offers_pdp_new, layoutIds, "layout/item_pdp_available_offers_pdp_new_0",
                R.layout.item_pdp_banner_new, "layout/item_pdp_banner_new_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_bullet, layoutIds, "layout/item_pdp_bullet_0", R.layout.item_pdp_combo_new_variants,
                "layout/item_pdp_combo_new_variants_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_combo_variants, layoutIds, "layout/item_pdp_combo_variants_0", R.layout.item_pdp_combo_variants_old_new,
                "layout/item_pdp_combo_variants_old_new_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_compatibility, layoutIds, "layout/item_pdp_compatibility_0", R.layout.item_pdp_compatibility_new,
                "layout/item_pdp_compatibility_new_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_dicussions, layoutIds, "layout/item_pdp_dicussions_0", R.layout.item_pdp_discussion_outer,
                "layout/item_pdp_discussion_outer_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_discussion_outer_new, layoutIds, "layout/item_pdp_discussion_outer_new_0", R.layout.item_pdp_discussions_new,
                "layout/item_pdp_discussions_new_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_gallery_banner, layoutIds, "layout/item_pdp_gallery_banner_0", R.layout.item_pdp_gif_image,
                "layout/item_pdp_gif_image_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_grid, layoutIds, "layout/item_pdp_grid_0", R.layout.item_pdp_image_review, "layout/item_pdp_image_review_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_image_title, layoutIds, "layout/item_pdp_image_title_0", R.layout.item_pdp_intro_offer_v1,
                "layout/item_pdp_intro_offer_v1_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_intro_offer_v2, layoutIds, "layout/item_pdp_intro_offer_v2_0", R.layout.item_pdp_intro_offer_v2_new,
                "layout/item_pdp_intro_offer_v2_new_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_multiple_main, layoutIds, "layout/item_pdp_multiple_main_0", R.layout.item_pdp_multiple_new,
                "layout/item_pdp_multiple_new_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_plan_variant, layoutIds, "layout/item_pdp_plan_variant_0", R.layout.item_pdp_price_details_new,
                "layout/item_pdp_price_details_new_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_product_info, layoutIds, "layout/item_pdp_product_info_0", R.layout.item_pdp_product_info_new,
                "layout/item_pdp_product_info_new_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_product_price_details, layoutIds, "layout/item_pdp_product_price_details_0",
                R.layout.item_pdp_rating_compatibility, "layout/item_pdp_rating_compatibility_0");
        // item_pdp_rating_top and item_pdp_rating_top_new are two layouts; the later sub_rating
        // pair follows the same plain and _new split.
        StringUtils.putLayoutPair(R.layout.item_pdp_rating_top, layoutIds, "layout/item_pdp_rating_top_0", R.layout.item_pdp_rating_top_new,
                "layout/item_pdp_rating_top_new_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_review_outer_new, layoutIds, "layout/item_pdp_review_outer_new_0", R.layout.item_pdp_reviews,
                "layout/item_pdp_reviews_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_reviews_new, layoutIds, "layout/item_pdp_reviews_new_0", R.layout.item_pdp_service_location,
                "layout/item_pdp_service_location_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_size_chart_banner, layoutIds, "layout/item_pdp_size_chart_banner_0", R.layout.item_pdp_spin_offer,
                "layout/item_pdp_spin_offer_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_sub_rating, layoutIds, "layout/item_pdp_sub_rating_0", R.layout.item_pdp_sub_rating_new,
                "layout/item_pdp_sub_rating_new_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_trust_factor, layoutIds, "layout/item_pdp_trust_factor_0", R.layout.item_pdp_trust_factor_new,
                "layout/item_pdp_trust_factor_new_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_unit_count, layoutIds, "layout/item_pdp_unit_count_0", R.layout.item_pdp_unit_count_outer,
                "layout/item_pdp_unit_count_outer_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_variant_banner_with_text, layoutIds, "layout/item_pdp_variant_banner_with_text_0",
                R.layout.item_pdp_variant_banner_with_text_outer, "layout/item_pdp_variant_banner_with_text_outer_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_variant_bottom_sheet_inner, layoutIds, "layout/item_pdp_variant_bottom_sheet_inner_0",
                R.layout.item_pdp_variant_image_new_inner, "layout/item_pdp_variant_image_new_inner_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_variant_monthly_packs, layoutIds, "layout/item_pdp_variant_monthly_packs_0", R.layout.item_pdp_variant_multiple,
                "layout/item_pdp_variant_multiple_0");
        // item_pdp_variant_multiple_new and item_pdp_variant_multiple_new_v2 differ only by the
        // _v2 tail. The two calls around this one add the plain and _v3 forms as further separate
        // keys.
        StringUtils.putLayoutPair(R.layout.item_pdp_variant_multiple_new, layoutIds, "layout/item_pdp_variant_multiple_new_0", R.layout.item_pdp_variant_multiple_new_v2,
                "layout/item_pdp_variant_multiple_new_v2_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_variant_multiple_v3, layoutIds, "layout/item_pdp_variant_multiple_v3_0", R.layout.item_pdp_variant_option_main,
                "layout/item_pdp_variant_option_main_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_variant_option_main_new, layoutIds, "layout/item_pdp_variant_option_main_new_0", R.layout.item_pdp_variant_selection,
                "layout/item_pdp_variant_selection_0");
        StringUtils.putLayoutPair(R.layout.item_pdp_videos_view, layoutIds, "layout/item_pdp_videos_view_0", R.layout.item_period_nudge_view,
                "layout/item_period_nudge_view_0");
        StringUtils.putLayoutPair(R.layout.item_period_tracker_banner, layoutIds, "layout/item_period_tracker_banner_0", R.layout.item_plan_variant_option,
                "layout/item_plan_variant_option_0");
        StringUtils.putLayoutPair(R.layout.item_poll_answers, layoutIds, "layout/item_poll_answers_0", R.layout.item_poll_option, "layout/item_poll_option_0");
        StringUtils.putLayoutPair(R.layout.item_popup_list_item, layoutIds, "layout/item_popup_list_item_0", R.layout.item_post, "layout/item_post_0");
        StringUtils.putLayoutPair(R.layout.item_premium_deal_price_view, layoutIds, "layout/item_premium_deal_price_view_0", R.layout.item_product_banner_carousel,
                "layout/item_product_banner_carousel_0");
        StringUtils.putLayoutPair(R.layout.item_product_cards_filter_view, layoutIds, "layout/item_product_cards_filter_view_0",
                R.layout.item_product_cards_new_v2_filter_view, "layout/item_product_cards_new_v2_filter_view_0");
        // Last pair in the static block. Names from item_product_in_cart onward are registered by
        // registerRemainingLayouts.
        StringUtils.putLayoutPair(R.layout.item_product_carousel_tip, layoutIds, "layout/item_product_carousel_tip_0", R.layout.item_product_dicussions,
                "layout/item_product_dicussions_0");
        // Called as the final statement so that class initialization completes only after the
        // second half is in. Code in other threads that touches this class waits until
        // initialization, including this call, has finished. This call from inside the block does
        // not start initialization a second time.
        registerRemainingLayouts();
    }

}
