/*
 * Builds a badge from a bitmap resource and a rendered title. The constructor inflates the title
 * layout, sets the text and lays the view out at the width_title and height_title dimensions. It
 * then draws the view into an offscreen ARGB bitmap. The mutable position, offset, alpha and size
 * fields describe how the badge is placed and drawn.
 */
package app.title;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

import app.comments.AppUtils;

public final class TitleBadge {
    public final Bitmap bitmap;
    public final Paint paint;
    public final Paint labelPaint;
    public float offsetX;
    public float offsetY;

    public static final int normalIconSize = AppUtils.dpToPx(35);
    public static final int minimalIconSize = AppUtils.dpToPx(26);
    public float alpha;
    /** Badge position on the board, set by ReactionView.layoutReactions()/initialize(), used to draw and hit-test. */
    public float left;
    public float top;
    public final Bitmap labelBitmap;
    public final float labelRatio;

    static {
        AppUtils.dpToPx(100);
    }

    public static final int gapTop = AppUtils.dpToPx(15);
    public static final int gapBottom = AppUtils.dpToPx(70);
    public int size;
    public final int minimalWidth;

    public TitleBadge(Context context, String title, int bitmapId) {
        this.size = normalIconSize;
        this.minimalWidth = minimalIconSize;
        this.bitmap = BitmapFactory.decodeResource(context.getResources(), bitmapId);
        // Flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths bitmaps when they are scaled.
        this.paint = new Paint(2);
        this.paint.setAntiAlias(true);
        this.labelPaint = new Paint(2);
        this.labelPaint.setAntiAlias(true);
        View view = LayoutInflater.from(context).inflate(R.layout.title_view,
                null);
        // The layout root must be a TextView, otherwise this cast fails.
        TextView text = (TextView) view;
        text.setText(title);
        int textWidth = (int) context.getResources().getDimension(R.dimen.width_title);
        int textHeight = (int) context.getResources().getDimension(R.dimen.height_title);
        // Width over height of the label; for example 200 by 50 pixels gives 4.0.
        this.labelRatio = textWidth * 1.0f / (textHeight * 1.0f);
        this.labelBitmap = Bitmap.createBitmap(textWidth, textHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(this.labelBitmap);
        // The view is never attached to a window, so it is laid out by hand; without this it has
        // zero size and draws nothing.
        view.layout(0, 0, textWidth, textHeight);
        text.getPaint().setAntiAlias(true);
        view.draw(canvas);
    }
}
