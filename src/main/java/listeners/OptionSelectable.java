package listeners;

/**
 * A payment card whose inner choice (an app, a wallet, a saved card) at the index is picked.
 */
public interface OptionSelectable {

    void optionSelected(int index);
}
