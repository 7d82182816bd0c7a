/*
 * Draws one of two fixed icons inside a composition: an id of 0 draws a close cross, and any other
 * id draws a back arrow. Each branch first skips the group when the changed mask's low two bits
 * equal 2 and the composer is skipping. Otherwise it takes the stored ImageVector, builds it from
 * a filled black path only when none is stored yet, and passes it to IconRenderer.drawIcon.
 * BACK_ICON and CLOSE_ICON are the two shared instances.
 */
package app.upload.ui;

import app.lambda.PathBuilder;

import core.Unit;

import kotlin.jvm.functions.Function2;

import graphics.Colors;
import graphics.SolidColorBrush;

import java.util.ArrayList;

import material.IconRenderer;

import runtime.Composer;
import runtime.ComposerImpl;

import ui.UiModifierRoot;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathNodeArc;
import vector.VectorDefaults;

public final class IconLambda implements Function2 {
   public static final IconLambda BACK_ICON = new IconLambda(1);
   public static final IconLambda CLOSE_ICON = new IconLambda(0);
   public final int id;

   public IconLambda(int id) {
      this.id = id;
   }

   @Override
   public Object invoke(Object composerArg, Object changed) {
      int kind = this.id;
      Unit unit = Unit.INSTANCE;
      ImageVector vector;
      if (kind != 0) {
         Composer composer = (Composer)composerArg;
         // Skipping is tried only when the low two bits of the changed mask are exactly 2; the
         // values 0, 1 and 3 always go on to draw.
         if ((((Number)changed).intValue() & 3) == 2) {
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.getSkipping()) {
               impl.skipToGroupEnd();
               return unit;
            }
         }

         // The vector is built once and cached
         vector = com.bumptech.glide.c_2.h;
         if (vector == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            SolidColorBrush brush = new SolidColorBrush(Colors.BLACK);
            PathBuilder path = new PathBuilder(2);
            // Traced points: start at (20, 11), then absolute (12, 4), relative steps to (4, 12),
            // (12, 20) and (13.41, 18.59), then absolute (7.83, 13); the relative vertical step of
            // -2 from y 13 brings the outline back to y 11 before close.
            path.moveTo(20.0F, 11.0F);
            // nodes is the builder's own list, so the PathNodeArc entries added straight to it
            // keep their place between the builder's calls.
            ArrayList nodes = path.nodes;
            nodes.add(new PathNodeArc(7.83F));
            path.lineToRelative(5.59F, -5.59F);
            path.lineTo(12.0F, 4.0F);
            path.lineToRelative(-8.0F, 8.0F);
            path.lineToRelative(8.0F, 8.0F);
            path.lineToRelative(1.41F, -1.41F);
            path.lineTo(7.83F, 13.0F);
            nodes.add(new PathNodeArc(20.0F));
            path.verticalLineToRelative(-2.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, nodes, brush);
            vector = builder.build();
            com.bumptech.glide.c_2.h = vector;
         }

         // The back arrow is drawn with a null modifier and a 0L tint, unlike the close icon
         // below.
         IconRenderer.drawIcon(vector, "Back", null, 0L, composer, 48, 12);
      } else {
         Composer composer = (Composer)composerArg;
         if ((((Number)changed).intValue() & 3) == 2) {
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.getSkipping()) {
               impl.skipToGroupEnd();
               return unit;
            }
         }

         // The vector is built once and cached
         vector = com.bumptech.glide.e_2.b;
         if (vector == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            SolidColorBrush brush = new SolidColorBrush(Colors.BLACK);
            PathBuilder path = new PathBuilder(2);
            // The cross runs through twelve absolute points: each arm ends between 5 and 19 on
            // both axes, and the four inner notches sit 1.41 from the centre (12, 12), for example
            // (12, 10.59) and (13.41, 12).
            path.moveTo(19.0F, 6.41F);
            path.lineTo(17.59F, 5.0F);
            path.lineTo(12.0F, 10.59F);
            path.lineTo(6.41F, 5.0F);
            path.lineTo(5.0F, 6.41F);
            path.lineTo(10.59F, 12.0F);
            path.lineTo(5.0F, 17.59F);
            path.lineTo(6.41F, 19.0F);
            path.lineTo(12.0F, 13.41F);
            path.lineTo(17.59F, 19.0F);
            path.lineTo(19.0F, 17.59F);
            path.lineTo(13.41F, 12.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, brush);
            vector = builder.build();
            com.bumptech.glide.e_2.b = vector;
         }

         // The close icon gets a modifier built from UiModifierRoot with 16, the Colors.ICON_TINT
         // tint and the string Remove.
         IconRenderer.drawIcon(vector, "Remove", androidx.compose.foundation.layout.d_2.h(UiModifierRoot.INSTANCE, 16), Colors.ICON_TINT, composer, 3504, 0);
      }

      return unit;
   }
}
