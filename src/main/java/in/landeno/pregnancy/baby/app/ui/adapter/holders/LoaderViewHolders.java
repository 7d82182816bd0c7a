/*
 * Configures a loading skeleton in the constructor to match the layout that will replace it. It
 * picks the column variant and whether the banner or the category list appears.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import app.dispatch9.TaskDispatcher;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;

public class LoaderViewHolders extends RecyclerView.ViewHolder {

    public LoaderViewHolders(View v, boolean fromTopicDetailPage, boolean comesFromPregnancy) {
        super(v);
        LinearLayout llSpan2 = v.findViewById(R.id.llSpan2);
        LinearLayout llSpan3 = v.findViewById(R.id.llSpan3);
        LinearLayout llSpanTrendLast = v.findViewById(R.id.llSpanTrendLast);
        LinearLayout categoryListView = v.findViewById(R.id.categoryListView);
        LinearLayout bannerView = v.findViewById(R.id.bannerView);
        LoaderTextView headingTv = v.findViewById(R.id.headingTv);
        // Layout variants that lack either span row are left untouched.
        if (llSpan2 != null && llSpan3 != null) {
            // Pregnancy screens show the banner skeleton in place of the category list and the
            // heading.
            if (comesFromPregnancy) {
                categoryListView.setVisibility(View.GONE);
                headingTv.setVisibility(View.GONE);
                bannerView.setVisibility(View.VISIBLE);
            }
            // The column count comes from remote config. A count of 2, or any topic detail page,
            // picks the two-column skeleton; any other value picks three columns. The trailing row
            // is hidden only on topic detail pages.
            int topicSpan = ((FirebaseConfig) TaskDispatcher.getInstance().firebaseConfig).getSpanCountForTopic().getDetail_span_count();
            if (topicSpan == 2 || fromTopicDetailPage) {
                llSpan2.setVisibility(View.VISIBLE);
                llSpan3.setVisibility(View.GONE);
                if (fromTopicDetailPage) {
                    llSpanTrendLast.setVisibility(View.GONE);
                } else {
                    llSpanTrendLast.setVisibility(View.VISIBLE);
                }
            } else {
                llSpan2.setVisibility(View.GONE);
                llSpan3.setVisibility(View.VISIBLE);
                llSpanTrendLast.setVisibility(View.VISIBLE);
            }
        }
    }
}
