/*
 * Exposes ten views of the clinic cart bottom sheet as typed fields and leaves the root to
 * RootOnlyBinding. The public constructor maps the tree into an 11-slot array using sViewsWithIds.
 * The private constructor then passes the root to the superclass and casts slots 1 to 10 into the
 * fields. No flag or variable is kept here.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding of the layout fragment_bottom_sheet_clinic_persistent (tag "layout/fragment_bottom_sheet_clinic_persistent_0"),
 * the clinic cart overlay app.lorrefen.LorreFenBottomSheet inflates: the views it reads by id.
 */
public class FragmentBottomSheetClinicPersistentBinding extends RootOnlyBinding {
    /**
     * Slot 0 belongs to the root, so the ten ids take slots 1 to 10. Any id added here must also
     * raise the count of 11 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.bottom_strip_layout, 4);
        sViewsWithIds.put(R.id.total_payable_text, 5);
        sViewsWithIds.put(R.id.tax_text, 6);
        sViewsWithIds.put(R.id.detail_text, 7);
        sViewsWithIds.put(R.id.cta_layout, 8);
        sViewsWithIds.put(R.id.cta_text, 9);
        sViewsWithIds.put(R.id.close_button, 10);
    }

    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final LinearLayout bottomStripLayout;
    public final TextView totalPayableText;
    public final TextView taxText;
    public final TextView detailText;
    public final LinearLayout ctaLayout;
    public final TextView ctaText;
    public final ImageView closeButton;

    public FragmentBottomSheetClinicPersistentBinding(View root) {
        // Passes a null DataBindingComponent.
        this(null, root);
    }

    public FragmentBottomSheetClinicPersistentBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped before the base constructor tags the root as bound; mapBindings
        // skips a root that already carries a binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * The array is not kept once the fields are set. The root reaches the superclass through its
     * own parameter, and slot 0 is never read.
     */
    private FragmentBottomSheetClinicPersistentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // If the layout gives one of these ids to a view of another class, the cast throws
        // ClassCastException. An id missing from the layout leaves its slot null, so the field
        // stays null.
        this.contentLayout = (LinearLayout) views[1];
        this.titleText = (TextView) views[2];
        this.recyclerView = (RecyclerView) views[3];
        this.bottomStripLayout = (LinearLayout) views[4];
        this.totalPayableText = (TextView) views[5];
        this.taxText = (TextView) views[6];
        this.detailText = (TextView) views[7];
        this.ctaLayout = (LinearLayout) views[8];
        this.ctaText = (TextView) views[9];
        this.closeButton = (ImageView) views[10];
    }
}
