/*
 * Emits a send button for a list of media items when composed, and nothing when the list is empty.
 * The button is disabled while sending, clipped to a shape with 50 percent corners and coloured
 * from a fixed ARGB value. Its click action is a remembered ToggleActionLambda over the sending
 * flag and onSendClick, and its content is a remembered SendButtonContent over the same flag and
 * the items.
 */
package app.upload.ui;

import app.compose.callbacks2.ToggleActionLambda;

import composition.ComposableLambdaFactory;

import core.Unit;

import draw.ClipModifiers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import graphics.ColorUtils;

import java.util.Collection;
import java.util.List;

import layout.FoundationModifiers;
import layout.PaddingSpec;

import material.ButtonColorSet;
import material.ButtonStyles;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerSentinel;

import shapes.CornerPercent;
import shapes.RoundedShape;
import shapes.ShapePresets;

import ui.UiModifier;
import ui.UiModifierRoot;

public final class MediaListLambda implements Function2 {
   public final List mediaItems;
   public final boolean isSending;
   public final Function0 onSendClick;

   public MediaListLambda(List mediaItems, boolean isSending, Function0 onSendClick) {
      this.mediaItems = mediaItems;
      this.isSending = isSending;
      this.onSendClick = onSendClick;
   }

   @Override
   public Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer)obj;
      ComposerImpl skippingComposer;
      // When the low two bits of the changed mask equal 2 and the composer is skipping, the whole
      // group is skipped and nothing is emitted.
      if ((((Number)obj2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl)composer).getSkipping()) {
         skippingComposer.skipToGroupEnd();
      } else {
         List items = this.mediaItems;
         if (!((Collection)items).isEmpty()) {
            boolean sending = this.isSending;
            boolean enabled = !sending;
            UiModifier baseModifier = androidx.compose.foundation.layout.d_2.c(
               androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.d_2.b(UiModifierRoot.INSTANCE, 1.0F), 16), 56
            );
            RoundedShape defaultShape = ShapePresets.DEFAULT;
            CornerPercent corner = new CornerPercent(50);
            UiModifier modifier = FoundationModifiers.decorate(ClipModifiers.clip(baseModifier, new RoundedShape(corner, corner, corner, corner)));
            PaddingSpec padding = ButtonStyles.contentPadding;
            ButtonColorSet colors = ButtonStyles.colors(ColorUtils.fromArgb(4286535385L), 0L, composer, 6, 14);
            ComposerImpl impl = (ComposerImpl)composer;
            // The replace group brackets the rememberedValue read, and end(false) closes it;
            // moving either call would misalign the slot that holds the remembered action.
            impl.startReplaceGroup(-1633490746);
            boolean sendingChanged = impl.changed(sending);
            Function0 onClick = this.onSendClick;
            // Bitwise OR, not ||, so both change checks always run and each records its input in
            // the composer even when the first one already reports a change.
            boolean invalid = sendingChanged | impl.changedInstance(onClick);
            Object remembered = impl.rememberedValue();
            // Recreate the click action only when its inputs change
            if (invalid || remembered == ComposerSentinel.EMPTY) {
               // EMPTY marks the first composition, when no action has been stored yet; for
               // example, if sending flips from false to true, a new ToggleActionLambda is built
               // with true.
               remembered = new ToggleActionLambda(sending, onClick);
               impl.updateRememberedValue(remembered);
            }

            Function0 action = (Function0)remembered;
            impl.end(false);
            // enabled is the negation of sending, and the content lambda is remembered under its
            // own key, capturing the same sending flag and items.
            com.facebook.appevents.g_2.a(action, modifier, enabled, null, null, null, colors, null, ComposableLambdaFactory.rememberLambda(-443152671, new SendButtonContent(sending, items), impl), impl, 805306368, 376);
         }
      }

      return Unit.INSTANCE;
   }
}
