package memories.save;

import views.BaseView;

/**
 * The view side of the save-memory screen (SaveMemoryActivity) as MemoryUploadPresenter sees it:
 * the loading indicator and toast messages of BaseView, as FramesView is for MemoriesPresenter.
 */
public interface SaveMemoryView extends BaseView {
}
