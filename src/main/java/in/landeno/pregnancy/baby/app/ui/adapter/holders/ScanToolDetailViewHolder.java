/*
 * Shows one tool entry: its image through the shared Glide helper, and its name and description in
 * Hindi or in the default language, depending on the session setting. handleUI keeps the model in
 * a field and rewrites every view from it, so it must be called on each bind.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.ToolDetailModel;
import in.landeno.pregnancy.baby.app.utils.Language;
import app.prefs.SharedPreferencesUtil;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

public class ScanToolDetailViewHolder extends RecyclerView.ViewHolder {

    private Activity activity;
    private ImageView ivTool;
    private TextView tvToolName;
    private TextView tvDescription;
    private ToolDetailModel scanTestDetail;
    private Context context;
    SharedPreferencesUtil sharedPreferencesUtil;

    public ScanToolDetailViewHolder(View itemView, Context context, Activity activity) {
        super(itemView);
        this.context = context;
        this.activity = activity;
        sharedPreferencesUtil = ((SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class)).getSession();
        ivTool = itemView.findViewById(R.id.iv_tool);
        tvToolName = itemView.findViewById(R.id.tv_tool_name);
        tvDescription = itemView.findViewById(R.id.tv_description);
    }

    public void handleUI(ToolDetailModel scanTestDetail, Activity activity) {
        this.scanTestDetail = scanTestDetail;

        // The image model is rebuilt on every bind from the tool's image value and passed to
        // loadImage together with the view.
        GlideImageModel glideImageModel = new GlideImageModel(scanTestDetail.getImage(), 0.1f, null, null, true, null, false);
        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(ivTool, glideImageModel);

        Language language = SessionManager2.getInstance(context).getLanguage();
        // Only Language.HINDI selects the Hindi fields; every other language falls back to getName
        // and getDescription.
        if (language == Language.HINDI) {
            tvToolName.setText(scanTestDetail.getHindiName());
            tvDescription.setText(scanTestDetail.getHindiDescription());
        } else {
            tvToolName.setText(scanTestDetail.getName());
            tvDescription.setText(scanTestDetail.getDescription());
        }
    }
}
