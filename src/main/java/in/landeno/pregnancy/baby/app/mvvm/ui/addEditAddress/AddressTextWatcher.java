/*
 * Reacts to each finished edit of a text field by cancelling the coroutine started for the
 * previous edit and launching a new one in the activity's lifecycle scope, handing it the Editable
 * and this watcher. Only afterTextChanged does work; the other two callbacks are empty.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function1;
import app.prefs.AppPreferences;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import app.coroutine.SwitchingSuspendLambda;

public final class AddressTextWatcher implements TextWatcher {

    public final AddEditAddressActivityStatic activity;
    public final Function1<Object, Object> viewModel;

    /**
     * Latest launched job, null before the first edit and replaced on every edit.
     */
    public Job searchJob;

    public AddressTextWatcher(AddEditAddressActivityStatic activity, Function1<Object, Object> viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Drop the pending job and start a new one for the latest text.
        Job job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        // Launched in lifecycleScope, so the job is also cancelled when the activity is destroyed.
        this.searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchingSuspendLambda(editable, this, null, 11));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
