/*
 * A zero-argument function that returns the ShipRocketOtpDialog it was built with; every kind
 * value returns that same owner.
 */
package app.dialog

import kotlin.jvm.internal.Lambda

public final class FragmentProviderLambda : Lambda<Any?>, () -> Any? {
    val kind: Int
    val owner: ShipRocketOtpDialog

    constructor(owner: ShipRocketOtpDialog, kind: Int) : super(0) {
        this.kind = kind
        this.owner = owner
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> return owner;
            1 -> return owner;
            else -> return owner;
        }
    }
}
