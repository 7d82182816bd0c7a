/*
 * Declares a final class with no fields, methods or behaviour.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

public final class EmptyHolder
{
}
