package in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories;

import in.landeno.pregnancy.baby.app.v2.data.model.memories.GetFramesData;

import java.util.ArrayList;

import mvp.BaseView;

/**
 * View contract for the frames screen: frame list and data delivery plus loading-indicator
 * toggles.
 */
public interface FramesView extends BaseView {
    void showFrameList(ArrayList framesList);
    void showFrames(GetFramesData data);
    void showFramesLoading();
    void hideFramesLoading();
}
