/*
 * Holds final references to eight views of one layout, set once at construction, and offers a
 * static inflate that builds this binding for the dialog_voice_answer_recorder layout.
 */
package app.databinding;

import android.view.View;

public abstract class DialogVoiceAnswerRecorderBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;
    static {
        NONE = 0;
    }
    public final android.widget.TextView titleText;
    public final in.landeno.pregnancy.baby.app.ui.customviews.CommentVoicePlayer voicePlayer;
    public final android.widget.RelativeLayout container;
    public final android.widget.Button actionButton;
    public final androidx.appcompat.widget.AppCompatImageView playIcon;
    public final android.widget.TextView durationText;
    public final android.widget.TextView statusText;
    public final android.widget.Chronometer timer;

    /**
     * Parameter order differs from the field declaration order, so callers must follow this list,
     * not the fields above.
     */
    public DialogVoiceAnswerRecorderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , android.widget.Button actionButton, in.landeno.pregnancy.baby.app.ui.customviews.CommentVoicePlayer voicePlayer, androidx.appcompat.widget.AppCompatImageView playIcon, android.widget.Chronometer timer, android.widget.RelativeLayout container, android.widget.TextView durationText, android.widget.TextView statusText, android.widget.TextView titleText) {
        // 0 reserves no observable field slots.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.voicePlayer = voicePlayer;
        this.playIcon = playIcon;
        this.timer = timer;
        this.container = container;
        this.durationText = durationText;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    /** Inflates dialog_voice_answer_recorder through the binding mapper, as generated bindings do. */
    public static DialogVoiceAnswerRecorderBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the returned root has no parent and no
        // layout params taken from one, so the caller must add it, for example to a dialog. The
        // cast assumes the mapper returns this class for this layout.
        return (DialogVoiceAnswerRecorderBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.dialog_voice_answer_recorder, null, false);
    }
}
