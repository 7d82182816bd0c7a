package in.landeno.pregnancy.baby.app.ui.adapter;

/**
 * Interface for click listener in adapter
 **/
public interface TagSelectListener
{
    /**
     * Receives the chosen tag's name and its position in the list.
     */
    public void selectTag(String tagName, int position);
}
