/*
 * Base ad state plus one untyped slot that holds an ad object.
 */
package app.ads.gam;

import app.ads.base.AdBaseState;

public final class ScreenAdState extends AdBaseState {

    public Object ad;
}
