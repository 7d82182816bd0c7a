/*
 * Empty class; it declares no fields, methods or state.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community;

public final class CommunityPlaceholder {
}
