package in.landeno.pregnancy.baby.app.ui.adapter;

/**
 * Empty listener interface
 */
public interface EmptyListener
{
}
