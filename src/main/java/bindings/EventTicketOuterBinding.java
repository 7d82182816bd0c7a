package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout event_ticket_outer (tag "layout/event_ticket_outer_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class EventTicketOuterBinding extends RootOnlyBinding {
    public EventTicketOuterBinding(View root) {
        super(null, root);
    }

    public EventTicketOuterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
