/*
 * Calls o with each t_2 passed to g that differs from the stored one; o must be assigned before g
 * runs.
 */
package o1

class FocusChangedNode : j1.p_2(), e_2 {
    lateinit var o: (t_2) -> Unit
    var focusState: t_2? = null

    override fun g(p: t_2) {
        if(this.focusState != p) {
            this.focusState = p
            o(this.focusState!!)
        }

    }
}
