/*
 * Declares no methods; the support-tag check listener casts it to FilterOptionsSheet.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community.filters;

public interface SupportTagListener {
}
