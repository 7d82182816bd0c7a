package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_ask_question (tag "layout/fragment_ask_question_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FragmentAskQuestionBinding extends RootOnlyBinding {
    public FragmentAskQuestionBinding(View root) {
        super(null, root);
    }

    public FragmentAskQuestionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
