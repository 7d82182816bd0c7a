/*
 * One touch listener is shared by many views, and kind picks the type that target is cast to.
 * Kinds 0 and 2 open an autocomplete dropdown. Kinds 1 and 3 to 6 hand the event to a static
 * handleTouch on the matching holder or adapter class. Any other kind pans a TouchImageView and
 * turns a near-still tap into a click. That view holds the touch points, mode, zoom and matrix, so
 * this listener keeps no state of its own.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.AddressListAdapter;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.CustomFormFieldsView;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.VideoItemViewAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.BannerGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.StaggeredCatergoryViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.YoutubePlayerViewHolder;
import in.landeno.pregnancy.baby.app.ui.customviews.TouchImageView;

import banner.ValueProducer;

public final class ViewTouchDispatcher implements android.view.View.OnTouchListener {
    public final int kind;
    public final Object target;
    
    public ViewTouchDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @java.lang.Override()
    public boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0: {
                AutoCompleteTextView dropdown = (AppCompatAutoCompleteTextView) target;
                dropdown.showDropDown();
                // Returns false so the text view still receives the touch after the dropdown
                // opens.
                return false;
            }
            case 1:
                return AddressListAdapter.AddressListViewHolder.handleTouch(
                        (AddressListAdapter.AddressListViewHolder) target, v, event);
            case 2: {
                AutoCompleteTextView autoCompleteView = ((CustomFormFieldsView) target).autoCompleteView;
                // The autocomplete view may be null, in which case the touch is passed on without
                // showing anything.
                if (autoCompleteView != null) {
                    autoCompleteView.showDropDown();
                }
                return false;
            }
            case 3:
                return VideoItemViewAdapter.VideoItemViewHolder.handleTouch((GestureDetector) target, v, event);
            case 4:
                return BannerGeneralViewHolder.handleTouch((ValueProducer) target, v, event);
            case 5:
                return StaggeredCatergoryViewHolder.handleTouch((StaggeredCatergoryViewHolder) target, v, event);
            case 6:
                return YoutubePlayerViewHolder.handleTouch((YoutubePlayerViewHolder) target, v, event);
            default: {
                TouchImageView imageView = (TouchImageView) target;
                PointF start = imageView.startTouch;
                PointF last = imageView.lastTouch;
                // The scale detector sees every event first, so pinch zoom works alongside
                // panning.
                imageView.scaleDetector.onTouchEvent(event);
                PointF current = new PointF(event.getX(), event.getY());
                // Mode 0: idle, 1: dragging
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        last.set(current);
                        start.set(last);
                        imageView.touchMode = 1;
                        break;
                    case MotionEvent.ACTION_UP: {
                        imageView.touchMode = 0;
                        int xDiff = (int) Math.abs(current.x - start.x);
                        int yDiff = (int) Math.abs(current.y - start.y);
                        // A tap counts as a click only if both axes moved under 3 pixels after
                        // truncation to int. From (100,100), an up at (102.9,101) gives 2 and 1
                        // and clicks; one at (104,100) gives 4 and does not.
                        if (xDiff < 3 && yDiff < 3) {
                            imageView.performClick();
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                        if (imageView.touchMode == 1) {
                            float deltaX = current.x - last.x;
                            float deltaY = current.y - last.y;
                            // Example: a 500-pixel-wide image at zoom 1.5 is 750 wide, so in a
                            // 600-wide view it pans by deltaX; at zoom 1.0 it is 500 wide and does
                            // not move horizontally.
                            float saveScale = imageView.currentZoom;
                            // No panning along an axis where the image fits the view
                            float translateX = imageView.imageWidth * saveScale <= imageView.viewWidth ? 0.0F : deltaX;
                            float translateY = imageView.imageHeight * saveScale <= imageView.viewHeight ? 0.0F : deltaY;
                            imageView.matrix.postTranslate(translateX, translateY);
                            imageView.clampTranslation();
                            // last moves to the current point so the next move's delta is measured
                            // from here.
                            last.set(current.x, current.y);
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        // Once dragging ends here, moves are ignored until a new ACTION_DOWN.
                        imageView.touchMode = 0;
                        break;
                    default:
                        break;
                }
                // The matrix is applied and the view redrawn after every event, and true is
                // returned so this view consumes the whole gesture.
                imageView.setImageMatrix(imageView.matrix);
                imageView.invalidate();
                return true;
            }
        }
    }
}
