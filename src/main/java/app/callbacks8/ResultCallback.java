/*
 * Completion callback that reports either a result Bundle or an error with no details.
 */
package app.callbacks8;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(Bundle bundle);
    void onError();
}
