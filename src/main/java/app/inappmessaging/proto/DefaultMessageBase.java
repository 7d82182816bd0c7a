/*
 * Refreshable subclass whose constructor always passes 0 to the base constructor.
 */
package app.inappmessaging.proto;

import base.Refreshable;

public final class DefaultMessageBase extends Refreshable {
    public DefaultMessageBase() {
        super(0);
    }
}
