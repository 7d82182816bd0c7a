/*
 * Supplies an adapter for MemoriesMainAdapter when invoked: type 0 gives the frames adapter, and
 * any other type, such as 1 or -1, gives the photo grid adapter.
 */
package in.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories;

public final class MemoriesListSupplier implements v00.a_2 {

    public final int type;
    public final MemoriesMainAdapter adapter;

    public MemoriesListSupplier(MemoriesMainAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0: {
                return MemoriesMainAdapter.FrameListViewHolder.createFramesAdapter(adapter);
            }

            default: {
                return MemoriesMainAdapter.MemoriesListViewHolder.createPhotoGridAdapter(adapter);
            }
        }

    }
}
