package o1

class m_2(val g: Int) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        // Modes 0 and 1 do nothing; every other mode calls z0(7) on a u.
        return when(g) {
            0 -> { Unit }
            1 -> { Unit }
            2 -> { (p1 as u).z0(7)}
            else -> { (p1 as u).z0(7)}
        }
    }

    companion object {
        val h = m_2(0)
        val i = m_2(1)
        val j = m_2(2)
    }

}
