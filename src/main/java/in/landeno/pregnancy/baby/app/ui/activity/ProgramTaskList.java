/*
 * Gson type token that captures ProgramTask as a type at runtime.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import com.google.gson.reflect.TypeToken;
import in.landeno.pregnancy.baby.app.data.models.ProgramTask;

public final class ProgramTaskList extends TypeToken<ProgramTask> {
    }
