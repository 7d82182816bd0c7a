/*
 * Runs one of three no-argument actions chosen by kind, casting the three Object fields to
 * different types in each branch. Kind 0 submits non-empty input text. Kind 1 temporarily installs
 * a change list and scope on a composer and then restores them. Any other kind builds a list from
 * a slot reader's position and a tracker's entries for the resulting key.
 */
package coupon.ui;

import java.util.Collection;

import java.util.List;

import app.suspend.CollectionUtils;

import x0.c2_2;

import x0.m2;

import x0.w0_2;

import x0.x0_2;

import x0.y1_2;

import y0.j0_2;

public final class CouponFlowTask implements v00.a_2 {
   /**
    * The fields are untyped because each kind reads them as different types, and the constructor
    * does not check them.
    */
   public final Object owner;
   public final Object state;
   public final Object scope;
   public final int kind;

   public CouponFlowTask(Object owner, Object state, Object scope, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.state = state;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            v00.c_2 onSubmit = (v00.c_2) this.owner;
            m2 inputText = (x0_2) this.state;
            x0_2 isSubmitted = (x0_2) this.scope;
            w2.q_2 font = CouponScreenKt.fontMedium;
            // An empty string does nothing. Otherwise the submitted flag is set to true before
            // onSubmit receives the text.
            if (((String) inputText.getValue()).length() > 0) {
               isSubmitted.setValue(Boolean.TRUE);
               onSubmit.invoke((String) inputText.getValue());
            }
            return h00.x_2.a;
         }
         case 1: {
            x0.p_2 composer = (x0.p_2) this.owner;
            y0.a_2 changes = (y0.a_2) this.state;
            y1_2 recomposeScope = (y1_2) this.scope;
            y0.b_2 writer = composer.M;
            y0.a_2 previousChanges = writer.b;
            // Temporarily swaps the composer's change list and scope, restoring them afterwards.
            try {
               writer.b = changes;
               y1_2 previousScope = composer.G;
               int[] previousInts = composer.o;
               x.v_2 previousMap = composer.v;
               // The nested finally blocks restore writer.e first, then G, o and v, and writer.b
               // last, so every field is reset even when the body throws.
               composer.o = null;
               composer.v = null;
               try {
                  composer.G = recomposeScope;
                  boolean previousFlag = writer.e;
                  try {
                     writer.e = false;
                     throw null;
                  } finally {
                     writer.e = previousFlag;
                  }
               } finally {
                  composer.G = previousScope;
                  composer.o = previousInts;
                  composer.v = previousMap;
               }
            } finally {
               writer.b = previousChanges;
            }
         }
         default: {
            x0.a_2 anchor = (x0.a_2) this.owner;
            c2_2 reader = (c2_2) this.state;
            j0_2 tracker = (j0_2) this.scope;
            // With no anchor the reader's position is left as it is. Otherwise a receives the
            // anchor's c value minus the reader's t.
            if (anchor != null) {
               reader.a(reader.c(anchor) - reader.t);
            }

            List path = com.bumptech.glide.c_2.e(reader, null, reader.t, null);
            i1.b_2 last = (i1.b_2) i00.o_2.u0(path);
            Integer key;
            // If u0 gives null, key is null and the replacement step below is skipped.
            if (last != null) {
               key = last.a;
            } else {
               key = null;
            }

            List entries = tracker.d(key);
            // The replacement step runs only with a non-null key and a non-empty entry list.
            // Either way, the entries are combined with the path by w0 for the result.
            if (key != null && !entries.isEmpty()) {
               i00.o_2.k0(entries);
               List rest = i00.o_2.h0((Iterable) entries, 1);
               Collection replacement = (Collection) CollectionUtils.listOf(new i1.b_2(null, key));
               entries = i00.o_2.w0((Iterable) rest, replacement);
            }

            Collection pathItems = (Collection) path;
            return i00.o_2.w0((Iterable) entries, pathItems);
         }
      }
   }

   /**
    * Always builds a kind-1 task from a composer, change list and scope.
    */
   public CouponFlowTask(x0.p_2 owner, y0.a_2 state, y1_2 scope, w0_2 marker) {
      this.kind = 1;
      this.owner = owner;
      this.state = state;
      this.scope = scope;
   }
}
