/*
 * Draws a rounded board holding a row of reaction icons and reports the icon a finger moves over
 * or lifts on. initialize builds the board paint and the badges: six, or seven with an "Unlike"
 * badge when liked is set. show() resets the state, places the badges left to right through
 * layoutReactions and starts the entrance animation. onDraw paints the board, then each badge and
 * its label. onTouchEvent maps the touch x to a badge and calls selectReaction, which informs the
 * listener and hides the view. The minimalSize flag switches badge sizes, spacing and hit widths
 * in every one of these paths.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

import app.feed.visibility.ReactionSelectionListener;

import app.comments.AppUtils;

import app.databinding2.AttrIds;

import app.title.ElasticDecay;
import app.title.ScreenDimens;
import app.title.TitleBadge;
import app.title.TitleMetrics;

import animations.ReactionAnimation;

public class ReactionView extends View {

    public static final int NO_SELECTION = 0;
    public TitleMetrics boardStyle;
    public TitleBadge[] reactions = new TitleBadge[7];
    public ReactionSelectionListener listener;
    public ElasticDecay slide;
    /**
     * After show() the state is 1, and after a selection it is 2. onDraw draws nothing while it is
     * 0.
     */
    public int state = 1;
    public int selectedIndex = NO_SELECTION;
    /**
     * When true, an "Unlike" badge is added and the board is drawn at fullWidth instead of
     * compactWidth.
     */
    public boolean liked;
    public Boolean minimalSize = false;

    public ReactionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    /**
     * When attrs is given, liked is read from the first entry of AttrIds.textAttrs. setLiked
     * passes null, so the current field is kept. Every call replaces boardStyle and the whole
     * reactions array, so badge left positions are unset until layoutReactions runs again.
     */
    public final void initialize(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds.textAttrs);
            liked = a.getBoolean(0, false);
            a.recycle();
        }
        Context context = getContext();
        TitleMetrics boardStyle = new TitleMetrics();
        // These defaults are set first, but the top value is replaced further down.
        boardStyle.height = TitleMetrics.defaultHeight;
        boardStyle.top = TitleMetrics.defaultTop;

        Paint bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(context.getResources().getColor(R.color.board));
        // Shadow of blur radius 5, shifted 2 pixels down, in opaque black.
        bgPaint.setShadowLayer(5.0f, 0.0f, 2.0f, 0xFF000000);
        boardStyle.paint = bgPaint;
        this.boardStyle = boardStyle;
        boardStyle.hasUnlike = liked;

        // software layer so the board's shadow layer is drawn
        setLayerType(View.LAYER_TYPE_SOFTWARE, boardStyle.paint);
        // The array length must equal the number of badges filled below, because onDraw and
        // onTouchEvent walk every slot and an empty slot would be null.
        if (liked) {
            reactions = new TitleBadge[7];
        } else {
            reactions = new TitleBadge[6];
        }
        reactions[0] = new TitleBadge(context, "Like", R.drawable.ic_like);

        reactions[1] = new TitleBadge(context, "Consult Dr.", R.drawable.ic_doc);

        reactions[2] = new TitleBadge(context, "Congratulation", R.drawable.ic_congrt);

        reactions[3] = new TitleBadge(context, "Sad", R.drawable.ic_sad);

        reactions[4] = new TitleBadge(context, "Love", R.drawable.ic_love);

        reactions[5] = new TitleBadge(context, "Haha", R.drawable.ic_haha);

        if (liked) {
            reactions[6] = new TitleBadge(context, "Unlike", R.drawable.ic_unlike);

        }


        // Every badge's top sits smallMargin below the board top, so the icons lie inside the
        // board.
        boardStyle.top = ScreenDimens.largeMargin + 10;
        for (TitleBadge badge : reactions) {
            badge.top = boardStyle.top + ScreenDimens.smallMargin;
        }


    }

    /**
     * Repeated MOVE events over a badge that is already selected return early, so the listener
     * hears of each choice once. With a listener set, it notifies the listener, runs
     * AppUtils.handleReactionSelected and hides the view. Without one, only state and
     * selectedIndex change.
     */
    public final void selectReaction(int pos) {
        if (selectedIndex == pos && state == 2) {
            return;
        }

        if (listener != null) {
            listener.onReactionSelected(pos);
            AppUtils.handleReactionSelected(getContext());
            this.setVisibility(View.GONE);
        }

        state = 2;
        selectedIndex = pos;
    }

    /**
     * Builds the slide animator, bounded symmetrically by the distance from defaultTop to baseY +
     * 150. For example, baseY 250 and defaultTop 100 give end 400, distance 300 and bounds
     * -300..300. It then sets each badge's vertical offset and left edge.
     */
    public final void layoutReactions() {
        TitleMetrics view = this.boardStyle;
        float bounce = 150;

        float end = TitleMetrics.baseY + bounce;
        view.startTop = TitleMetrics.defaultTop;
        float distance = Math.abs(end - view.startTop);

        ElasticDecay animation = new ElasticDecay();
        animation.maxOffset = distance;
        animation.minOffset = 0 - distance;
        slide = animation;


        for (int index = 0; index < reactions.length; index++) {

            // Every badge gets the same offset, taken from normalIconSize even in minimal mode.
            reactions[index].offsetY = TitleMetrics.bottomY - TitleBadge.normalIconSize;

            // each badge starts right after the previous one
            if (minimalSize) {
                // For example, with smallMargin 8 and minimalWidth 40, the lefts are 18, 66, 114
                // and so on.
                reactions[index].left = index == 0 ? 10 + ScreenDimens.smallMargin : reactions[index - 1].left + reactions[index - 1].minimalWidth + ScreenDimens.smallMargin;
            } else {
                // Here the spacing uses badge.size, which onDraw sets. Before the first draw it
                // holds whatever TitleBadge started with.
                reactions[index].left = index == 0 ? 10 + ScreenDimens.smallMargin : reactions[index - 1].left + reactions[index - 1].size + ScreenDimens.smallMargin;
            }


        }


    }

    /**
     * The badge count follows the new flag only after initialize rebuilds the array. Call show()
     * afterwards so the new badges get positions.
     */
    public void setLiked(boolean liked) {
        this.liked = liked;
        initialize(null);
    }

    /**
     * The state is set before the view becomes visible so onDraw does not skip drawing. Layout
     * runs before the animation so the animation starts from placed badges.
     */
    public final void show() {
        state = 1;
        setVisibility(View.VISIBLE);
        layoutReactions();
        startAnimation(new ReactionAnimation(this));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (state == 0) return;
        TitleMetrics style = boardStyle;

        Boolean ifMinimal = minimalSize;
        float radius = style.height / 2.0F;
        if (ifMinimal) {
            // Seven margins plus six or seven icon widths. For example, margin 8 and icon 40 give
            // compact 296 and full 336. These are static fields, so every instance shares the last
            // values written.
            TitleMetrics.compactWidth = (7) * ScreenDimens.smallMargin + TitleBadge.minimalIconSize * 6;
            TitleMetrics.fullWidth = (7) * ScreenDimens.smallMargin + TitleBadge.minimalIconSize * 7;
        } else {
            TitleMetrics.compactWidth = (7) * ScreenDimens.smallMargin + TitleBadge.normalIconSize * 6;
            TitleMetrics.fullWidth = (7) * ScreenDimens.smallMargin + TitleBadge.normalIconSize * 7;
        }

        // The board is offset 10 pixels from the left, matching the first badge's left of 10 +
        // smallMargin.
        RectF rect = new RectF(10, style.top, TitleMetrics.compactWidth + 10, style.top + style.height);

        RectF bodyRect;
        // hasUnlike was copied from liked in initialize, so a seventh badge gets the wider board.
        if (style.hasUnlike) {
            bodyRect = new RectF(10, style.top, TitleMetrics.fullWidth + 10, style.top + style.height);
        } else {
            bodyRect = rect;

        }


        canvas.drawRoundRect(bodyRect, radius, radius, style.paint);

        for (TitleBadge badge : reactions) {
            Boolean ifMinimalSize = minimalSize;
            int normalSize = TitleBadge.normalIconSize;
            // Each frame resets badge.size to the icon size for the current mode. Touch
            // hit-testing reads this value.
            badge.size = ifMinimalSize ? TitleBadge.minimalIconSize : normalSize;
            Rect from = null;
            RectF to = new RectF(badge.left, badge.top, badge.left + badge.size, badge.top + badge.size);
            canvas.drawBitmap(badge.bitmap, from, to, badge.paint);


            // label grows and fades in as the badge grows past its normal size
            int emotionExpansion = (badge.size - normalSize) * 7 / 6;
            // The expansion is 7/6 of how far the badge exceeds its normal size, in integer math.
            // The label height is that expansion divided by labelRatio. The alpha rises linearly
            // and is capped at 255. For example, an excess of 12 gives expansion 14, and with
            // labelFadeSize 28 the alpha is 127.
            int emotionHeight = (int) ((float) emotionExpansion / badge.labelRatio);
            int expansionAlpha = Math.min((emotionExpansion * 255) / TitleBadge.labelFadeSize, 255);
            badge.labelPaint.setAlpha(expansionAlpha);
            if (emotionExpansion > 0 && emotionHeight > 0) {
                // Centres the label over the badge, with its bottom labelMargin above the badge
                // top.
                float eleftxtra = (badge.size - emotionExpansion) / 2;
                float left = badge.left + eleftxtra;
                float bottom = badge.top - TitleBadge.labelMargin;
                float top = bottom - emotionHeight;

                RectF expansionRect = new RectF(left, top, left + emotionExpansion, top + emotionHeight);
                canvas.drawBitmap(badge.labelBitmap, from, expansionRect, badge.labelPaint);
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // ACTION_DOWN returns true so the following MOVE and UP events reach this view. Only the x
        // coordinate is tested, against each badge's open interval from left to left plus width,
        // and the first match wins. Any other action returns false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < reactions.length; i++) {
                    if (minimalSize) {
                        if (event.getX() > reactions[i].left && event.getX() < reactions[i].left + reactions[i].minimalWidth) {
                            selectReaction(i);
                            break;
                        }
                    } else {
                        if (event.getX() > reactions[i].left && event.getX() < reactions[i].left + reactions[i].size) {
                            selectReaction(i);
                            break;
                        }
                    }


                }
                break;
            case MotionEvent.ACTION_UP:
                for (int i = 0; i < reactions.length; i++) {
                    if (minimalSize) {
                        if (event.getX() > reactions[i].left && event.getX() < reactions[i].left + reactions[i].minimalWidth) {
                            selectReaction(i);
                            break;
                        }
                    } else {
                        if (event.getX() > reactions[i].left && event.getX() < reactions[i].left + reactions[i].size) {
                            selectReaction(i);
                            break;
                        }
                    }
                }
                break;
            default:
                return false;


        }

        return true;
    }

    /**
     * Without a listener, selections are recorded but the view stays visible.
     */
    public void setListiner(ReactionSelectionListener listener) {
        this.listener = listener;

    }

    /**
     * This flag is unboxed in layout, drawing and touch handling, so it must not be null.
     */
    public void setIfMinimalSizeEmotionRequired(Boolean ifMinimalSizeEmotionRequired) {
        this.minimalSize = ifMinimalSizeEmotionRequired;
    }


}
