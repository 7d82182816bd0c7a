/*
 * Click listener that opens the detail page of the tag shown by a TagsViewAllViewHolder.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

public final class TagsViewAllClickListener implements View.OnClickListener {
    /**
     * Both 0 and any other value call openDetailPage, so the value does not change behaviour.
     */
    public final int variant;
    public final TagsViewAllViewHolder holder;

    public TagsViewAllClickListener(TagsViewAllViewHolder tagsViewAllViewHolder, int i) {
        this.variant = i;
        this.holder = tagsViewAllViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.holder.openDetailPage();
                return;
            default:
                this.holder.openDetailPage();
                return;
        }
    }
}
