package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding over an 8-slot view array with two included bindings.
 */
public final class WebArticleBinding extends WebViewBinding {

    public static final oj.h_2 INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final FrameLayout webContainer;
    public long dirtyFlags3;

    static {
        INCLUDES = new oj.h_2(8);
        // Slot 4 is read as CardRowBinding and slot 3 as ButtonItemBinding, so these numbers and
        // the casts must change together.
        INCLUDES.C(1, new String[]{"layout_loading_anim"}, new int[]{4}, new int[]{R.layout.layout_loading_anim});
        INCLUDES.C(2, new String[]{"view_repost_article"}, new int[]{3}, new int[]{R.layout.view_repost_article});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbarWeb, 5);
        VIEWS_WITH_IDS.put(R.id.ivShare, 6);
        VIEWS_WITH_IDS.put(R.id.webView, 7);
    }

    public WebArticleBinding(View root) {
        this(root, p4.f_2.Q(root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private WebArticleBinding(View root, Object[] b) {
        super(null, root,
                (AppCompatImageView) b[6],
                (LinearLayout) b[2],
                (CardRowBinding) b[4],
                (Toolbar) b[5],
                (ButtonItemBinding) b[3],
                (WebView) b[7]);
        this.dirtyFlags3 = -1L;

        contentLayout.setTag(null);
        if (headerBinding != null) {
            headerBinding.n = this;
        }
        ((LinearLayout) b[0]).setTag(null);
        // This final field is assigned after super(). The setTag call on the next line throws if
        // slot 1 is null.
        this.webContainer = (FrameLayout) b[1];
        this.webContainer.setTag(null);
        if (footerBinding != null) {
            footerBinding.n = this;
        }
        U(root);
        // O() runs last because it calls O() on both included bindings, which must already be
        // linked.
        O();
    }


    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags3 = 0L;
        }
        // The footer is handled before the header in I(), M(), O() and T().
        footerBinding.J();
        headerBinding.J();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags3 != 0L) {
                return true;
            }
        }
        if (footerBinding.M()) {
            return true;
        }
        if (headerBinding.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are dropped.
            this.dirtyFlags3 = 0x4L;
        }
        footerBinding.O();
        headerBinding.O();
        S();
    }


    @Override
    public final void T(androidx.lifecycle.z_2 lifecycleOwner) {
        super.T(lifecycleOwner);
        footerBinding.T(lifecycleOwner);
        headerBinding.T(lifecycleOwner);
    }


}
