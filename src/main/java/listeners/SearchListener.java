package listeners;

/**
 * The search screen's listener role: SearchActivityListener takes it on for SearchActivity (its
 * textWatcher, which RecentSearchAdapter casts back to reach the screen). Written from that class;
 * no caller calls a member through this type, so none is declared.
 */
public interface SearchListener {
}
