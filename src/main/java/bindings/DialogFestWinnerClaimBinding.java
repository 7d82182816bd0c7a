package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout dialog_fest_winner_claim (tag "layout/dialog_fest_winner_claim_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class DialogFestWinnerClaimBinding extends RootOnlyBinding {
    public DialogFestWinnerClaimBinding(View root) {
        super(null, root);
    }

    public DialogFestWinnerClaimBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
