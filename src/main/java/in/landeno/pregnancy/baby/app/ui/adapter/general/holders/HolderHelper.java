/*
 * Empty final class with no members beyond the implicit default constructor.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

public final class HolderHelper {}
