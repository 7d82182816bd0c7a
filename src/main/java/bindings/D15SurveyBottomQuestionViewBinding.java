package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout d15_survey_bottom_question_view (tag "layout/d15_survey_bottom_question_view_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class D15SurveyBottomQuestionViewBinding extends RootOnlyBinding {
    public D15SurveyBottomQuestionViewBinding(View root) {
        super(null, root);
    }

    public D15SurveyBottomQuestionViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
