/*
 * Acts either as a bit set or as a wrapper around another object, with `kind` and the chosen
 * constructor deciding which. As a bit set (kind 1), bits 0 to 63 live in `bits` and higher
 * indices go to a chained SparseBits held in `delegate`, reached by subtracting 64 at each link.
 * In wrapper roles, the interface methods cast `delegate` to the interface they serve and forward
 * to it, using `bits` as an offset subtracted from positions and lengths or added to times.
 * `recordFailure` reuses the same two fields as a pending exception and its deadline.
 */
package app.sorting

import android.content.Context
import android.os.SystemClock
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.Clock

class SparseBits(val kind: Int) : a6.h_2, h7.c_2, o6.m_2, o6.n_2 {

	override fun z(): Boolean {
		return true
	}

	constructor(value: Long, target: Any?, kind: Int) : this(kind) {
		this.bits = value
		this.delegate = target
	}

	constructor(target: Any?, value: Long, kind: Int)
			: this(kind) {
		this.delegate = target
		this.bits = value
	}

	constructor(n: d0.n0_2) : this(2) {
		this.delegate = n
		bits = 0
	}

	constructor(source: m20.j_2) : this(3) {
		this.delegate = source
		this.bits = 262144L // 256 KiB
	}

	constructor(clock: Clock) : this(6) {
		Preconditions.h(clock)
		this.delegate = clock
	}

	constructor(context: Context, b: Long) : this(7) {
		val wrapped = qa.e_2(context, 0)
		this.bits = b
		this.delegate = wrapped
	}

	/**
	 * The condition checked requires the wrapped position to be at least `b`, since getPosition,
	 * getLength and s report the wrapped values minus `b`.
	 */
	constructor(c: o6.m_2, b: Long) : this(9) {
		this.delegate = c
		q5.b_2.f(c.getPosition() >= b)
		this.bits = b
	}

	var delegate: Any? = null

	var bits: Long = 0

	override fun A(id: Int, type: Int): o6.y_2 {
		return (delegate as o6.n_2).A(id, type)
	}

	/**
	 * With no chain, an index of 64 or more has nothing to clear and the call does nothing.
	 */
	fun clearBit(b: Int) {
		if (b >= 64) {
			(delegate as SparseBits?)?.clearBit(b - 64)
		} else {
			bits = bits and (1L shl b).inv()
		}
	}

	override fun C(): Long {
		return 0
	}

	/**
	 * Counts set bits below index `b`; for bits = 0b1011 and b = 2 the mask is 0b11, giving 2.
	 * Past 64, all low bits are added to the chain's count.
	 */
	fun countBitsBefore(b: Int): Int {
		val c = delegate as SparseBits?
		return when {
			c == null -> {
				if (b >= 64) {
					java.lang.Long.bitCount(bits)
				} else {
					java.lang.Long.bitCount(bits and ((1L shl b) - 1L))
				}
			}
			b < 64 -> {
				java.lang.Long.bitCount(bits and ((1L shl b) - 1L))
			}
			else -> {
				c.countBitsBefore(b - 64) + java.lang.Long.bitCount(bits)
			}
		}
	}

	override fun E(value: Long, other: Long): Long {
		return (delegate as o6.h_2).a.toLong()
	}

	// Bits from index 64 upwards are kept in a chained SparseBits
	fun ensureDelegate() {
		if (delegate == null) {
			delegate = SparseBits(1)
		}
	}

	operator fun get(b: Int): Boolean {
		if (b >= 64) {
			// Reading at 64 or above creates the chain if it is missing.
			ensureDelegate()
			return (delegate as SparseBits).get(b - 64)
		} else {
			return (bits and (1L shl b) != 0L)
		}
	}

	/**
	 * Shifts every bit at `b` and above up by one before writing `value`; for bits = 0b101,
	 * inserting true at 1 gives 0b1000 or 0b1, that is 0b1001, then 0b1011.
	 */
	fun insertBit(b: Int, value: Boolean) {
		if (b >= 64) {
			ensureDelegate()
			(delegate as SparseBits).insertBit(b - 64, value)
		} else {
			val lastBit = bits and Long.MIN_VALUE != 0L
			val mask = (1L shl b) - 1L
			bits = bits and mask.inv() shl 1 or (bits and mask)
			if (value) {
				setBit(b)
			} else {
				clearBit(b)
			}
			// The bit shifted out at the top moves into the chained bits
			if (lastBit || delegate != null) {
				// When a chain already exists, a zero top bit is inserted too, so chained indices
				// shift by one along with the low word.
				ensureDelegate()
				(delegate as SparseBits).insertBit(0, lastBit)
			}
		}
	}

	/**
	 * Removes bit `b`, returns its old value and shifts higher bits down; for bits = 0b1011,
	 * removing index 1 gives 0b1001, then 0b1000 rotated to 0b100, ORed with 0b1 into 0b101.
	 */
	fun removeBit(b: Int): Boolean {
		if (b >= 64) {
			ensureDelegate()
			return (delegate as SparseBits).removeBit(b - 64)
		}
		val theBit: Long = 1L shl b
		val value = bits and theBit != 0L
		bits = bits and theBit.inv()
		val mask = theBit - 1L
		// Bit `b` is already cleared, so the rotation never carries a set bit into position 63;
		// that slot is filled from the chain below.
		bits = bits and mask or (java.lang.Long.rotateRight(bits and mask.inv(), 1))
		val c = delegate as SparseBits?
		if (c != null) {
			// The chain's lowest bit moves into bit 63 and is then removed from the chain.
			if (c.get(0)) {
				setBit(63)
			}
			(delegate as SparseBits).removeBit(0)
		}
		return value
	}

	fun clearAll() {
		bits = 0
		(delegate as SparseBits?)?.clearAll()
	}

	fun setBit(b: Int) {
		if (b >= 64) {
			ensureDelegate()
			(delegate as SparseBits).setBit(b - 64)
		} else {
			bits = bits or (1L shl b)
		}
	}

	// Holds the first failure for 100 ms, then throws it with the current one attached as suppressed
	fun recordFailure(failure: Exception) {
		// The first call stores the failure and a deadline 100 ms ahead; for example, a first call
		// at 1000 sets 1100, a call at 1050 returns, and a call at 1120 throws the stored failure
		// with the 1120 one suppressed.
		val now = SystemClock.elapsedRealtime()
		if (delegate == null) {
			delegate = failure
			bits = now + 100
		}
		if (now >= bits) {
			val pending = delegate as Exception
			if (pending !== failure) {
				pending.addSuppressed(failure)
			}
			// Clearing `delegate` before throwing lets the next failure start a new window.
			delegate = null
			throw pending
		}
	}

	override fun a(index: Long): Long {
		// Reads entry `index` of the delegate's `e` array, shifted back by the `bits` offset.
		return (delegate as o6.h_2).e[index.toInt()] - bits
	}

	override fun b(timeUs: Long): Int {
		// Returns 0 only when `bits` lies after `timeUs`; otherwise -1.
		return if (bits > timeUs) {
			0
		} else {
			-1
		}
	}

	override fun c(offset: Int, length: Int, buffer: ByteArray) {
		(delegate as o6.m_2).c(offset, length, buffer)
	}

	override fun d(index: Long, other: Long): Long {
		return (delegate as o6.h_2).d[index.toInt()]
	}

	override fun e(value: Long, other: Long): Long {
		return 0
	}

	override fun f(value: Long, other: Long): Long {
		return -9223372036854775807L
	}

	override fun g(index: Long): b6.j_2 {
		val block = index.toInt()

		val data = delegate as o6.h_2
		return b6.j_2(null, data.c[block], data.b[block])
	}

	override fun getLength(): Long {
		return (delegate as o6.m_2).getLength() - bits
	}

	override fun getPosition(): Long {
		return (delegate as o6.m_2).getPosition() - bits
	}

	override fun h(offset: Int, length: Int, buffer: ByteArray): Int {
		return (delegate as o6.m_2).h(offset, length, buffer)
	}

	override fun i(timeUs: Long): List<*> {
		// Hands back the delegate as a list once `timeUs` reaches `bits`; before that it returns
		// `ll.f1_2.e`.
		return if (timeUs >= bits) delegate as ll.j0_2 else ll.f1_2.e
	}

	override fun j(value: o6.v_2) {
		val output: o6.n_2 = delegate as o6.n_2
		// The value is wrapped together with this instance before being passed to the delegate.
		output.j(t6.c_2(this, value))
	}

	override fun k(buffer: ByteArray, offset: Int, length: Int, allowEOF: Boolean): Boolean {
		return (delegate as o6.m_2).k(buffer, 0, length, allowEOF)
	}

	override fun l(timeUs: Long, other: Long): Long {
		val data = delegate as o6.h_2
		// The time is shifted forward by `bits` before the lookup in the delegate's `e` array.
		return q5.v_2.e(data.e, timeUs + bits, true)
	}

	override fun n() {
		(delegate as o6.m_2).n()
	}

	override fun o(value: Long): Long {
		return (delegate as o6.h_2).a.toLong()
	}

	override fun p(buffer: ByteArray, offset: Int, length: Int, allowEOF: Boolean): Boolean {
		return (delegate as o6.m_2).p(buffer, 0, length, allowEOF)
	}

	override fun q(index: Int): Long {
		// Only index 0 is accepted; it returns the stored `bits`.
		q5.b_2.f(index == 0)
		return bits
	}

	override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
		return (delegate as o6.m_2).read(buffer, offset, length)
	}

	override fun u(): Int {
		return 1
	}

	override fun readFully(target: ByteArray, position: Int, size: Int) {
		return (delegate as o6.m_2).readFully(target, position, size)
	}

	override fun w(value: Int): Int {
		return (delegate as o6.m_2).w(value)
	}

	override fun x() {
		(delegate as o6.n_2).x()
	}

	override fun y(length: Int) {
		return (delegate as o6.m_2).y(length)
	}

	override fun s(): Long {
		return (delegate as o6.m_2).s() - bits
	}

	override fun t(length: Int) {
		return (delegate as o6.m_2).t(length)
	}

	override fun toString(): String {
		when (kind) {
			1 -> {
				return if (delegate == null) {
					java.lang.Long.toBinaryString(bits)
				} else {
					// The chain prints first, so higher indices appear on the left and each word
					// is joined by "xx"; leading zeros of each word are dropped.
					delegate.toString() + "xx" + java.lang.Long.toBinaryString(bits)
				}
			}
			else -> {
				return super.toString()
			}
		}
	}
}
