/*
 * A stateless singleton two-argument callback that either draws the arrow_left drawable as an icon
 * described as "Back", or calls V() on the composer when the low two bits of the second argument
 * equal 2 and E() returns true. It returns h00.x_2.a on both paths.
 */
package app.compose.callbacks2;

import s0.z0_2;

public final class BackIconComposable implements v00.e_2 {
    public static final BackIconComposable INSTANCE = new BackIconComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        x0.l composer = (x0.l) composerArg;
        // Draws the icon unless the composer may skip this group
        if ((((Number) changedArg).intValue() & 3) != 2 || !((x0.p_2) composer).E()) {
            z0_2.a(a9.a0_2.L(composer, in.landeno.pregnancy.baby.app.R.drawable.arrow_left), "Back", null, q1.r_2.b(q1.r_2.b, 0.7f), composer, 3120, 4);
        } else {
            ((x0.p_2) composer).V();
        }
        return h00.x_2.a;
    }
}
