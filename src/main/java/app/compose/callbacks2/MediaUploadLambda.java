/*
 * Captures six booleans, a File, three v00.a_2 callbacks and one v00.c_2 callback. On invocation
 * it forwards all eleven, in constructor order, followed by the composer and a flags value, to
 * SharedHelpers.ShowAttachmentOptions.
 */
package app.compose.callbacks2;

import java.io.File;

import app.helpers2.SharedHelpers;

public final class MediaUploadLambda implements v00.e_2 {
    public final boolean showPreview;
    /**
     * Passed through as it is, so a null File reaches ShowAttachmentOptions unchanged.
     */
    public final File imageFile;
    public final boolean allowCrop;
    public final boolean allowGallery;
    public final boolean allowCamera;
    public final boolean allowVideo;
    public final boolean multiSelect;
    public final v00.a_2 onPick;
    public final v00.a_2 onCancel;
    public final v00.c_2 onResult;
    public final v00.a_2 onClose;

    public MediaUploadLambda(boolean showPreview, File imageFile, boolean allowCrop, boolean allowGallery, boolean allowCamera, boolean allowVideo, boolean multiSelect, v00.a_2 onPick, v00.a_2 onCancel, v00.c_2 onResult, v00.a_2 onClose, int i) {
        this.showPreview = showPreview;
        this.imageFile = imageFile;
        this.allowCrop = allowCrop;
        this.allowGallery = allowGallery;
        this.allowCamera = allowCamera;
        this.allowVideo = allowVideo;
        this.multiSelect = multiSelect;
        this.onPick = onPick;
        this.onCancel = onCancel;
        this.onResult = onResult;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        x0.l composer = (x0.l) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from a fixed constant and not from any captured value, so every
        // invocation passes the same flags whatever the second argument holds.
        int changedFlags = x0.w_2.z(12582913);
        SharedHelpers.ShowAttachmentOptions(this.showPreview, this.imageFile, this.allowCrop, this.allowGallery, this.allowCamera, this.allowVideo, this.multiSelect, this.onPick, this.onCancel, this.onResult, this.onClose, composer, changedFlags);
        return h00.x_2.a;
    }
}
