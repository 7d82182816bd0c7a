/*
 * Bundles a community filter, its item list and a source name, rewriting the source at
 * construction; the list reference is stored as given.
 */
package app.payload;

import in.landeno.pregnancy.baby.app.ui.adapter.community.filters.CommunityFilter;

import java.util.ArrayList;

public final class FilterSource {
    public final CommunityFilter filter;
    public final ArrayList items;
    public final String source;

    public FilterSource(CommunityFilter communityFilter, ArrayList items, String source) {
        this.filter = communityFilter;
        this.items = items;
        // Map tab identifiers to the screen names used as source
        this.source = (source.equals("qnatab")) ? "interest_detail_page" : source.equals("for_you") ? "home" : source;
    }
}
