/*
 * Holds one raw, untyped ArrayList that starts empty and is never replaced.
 */
package flags;

import java.util.ArrayList;

public final class ItemHolder {

    public final ArrayList items = new ArrayList();
}
