/*
 * Orders values in one of many ways, with the `kind` passed at construction choosing the branch
 * that every `compare` call runs. Each branch casts both arguments to the type it expects, so a
 * list holding another type fails with ClassCastException on its first comparison. Kinds 19 and 22
 * build further SortComparator instances of kinds 21 and 22 to pick maxima and break ties. Any
 * kind not listed falls back to descending string order, the same as kind 27.
 */
package app.sorting

import android.graphics.Rect
import android.view.View
import app.dates.CommonUtils
import `in`.landeno.pregnancy.baby.app.data.models.ResponseNotifications
import `in`.landeno.pregnancy.baby.app.mvvm.models.FormField
import java.io.File
import java.util.Collections
import records.DatedRecord
import instrument.AnrReport

class SortComparator(val kind: Int) : Comparator<Any?> {

	override fun compare(o1_: Any?, o2_: Any?): Int {
		when (kind) {
			0 -> {
				val o1 = o1_ as b6.b_2
				val o2 = o2_ as b6.b_2
				// Ascending by `c`, with `b` breaking ties.
				val cmp = o1.c.compareTo(o2.c)
				return if (cmp != 0) cmp else o1.b.compareTo(o2.b)
			}
			1 -> {
				val ro1 = o1_ as ByteArray
				val ro2 = o2_ as ByteArray
				// Shorter arrays sort first; equal lengths compare by the first differing signed
				// byte, so [1, 2] against [1, 5] returns 2 - 5 = -3 and a byte of -128 sorts
				// before 0.
				if (ro1.size != ro2.size) {
					return ro1.size - ro2.size
				}
				for (i in ro1.indices) {
					if (ro1[i] != ro2[i]) {
						return ro1[i] - ro2[i]
					}
				}
				return 0
			}
			2 -> {
				val o1 = o1_ as bi.h_2
				val o2 = o2_ as bi.h_2
				// Descending by `b`, then ascending by `c` and then `d`.
				var cmp = o2.b.compareTo(o1.b)
				if (cmp == 0) {
					cmp = o1.c.compareTo(o2.c)
					if (cmp == 0) {
						cmp = o1.d.compareTo(o2.d)
					}
				}
				return cmp
			}
			3 -> {
				val o1 = o1_ as bi.h_2
				val o2 = o2_ as bi.h_2
				// All three keys descend: `a`, then `c`, then `d`.
				var cmp = o2.a.compareTo(o1.a)
				if (cmp == 0) {
					cmp = o2.c.compareTo(o1.c)
					if (cmp == 0) {
						cmp = o2.d.compareTo(o1.d)
					}
				}
				return cmp
			}
			4 -> {
				val o1 = o1_ as File
				val o2 = o2_ as File
				return o2.name.compareTo(o1.name)
			}
			5 -> {
				val o1 = o1_ as File
				val o2 = o2_ as File
				val prefixLength = dn.a_2.f
				// Only the first `dn.a_2.f` characters are compared, so every name must be at
				// least that long or substring throws.
				return o1.name.substring(0, prefixLength).compareTo(o2.name.substring(0, prefixLength))
			}
			6 -> {
				val o1 = o1_ as h2.h0_2
				val o2 = o2_ as h2.h0_2
				val l1 = app.state.F.p.D
				val l2 = o2.F.p.D
				return if (l1 == l2) {
					o1.v().compareTo(o2.v())
				} else {
					l1.compareTo(l2)
				}
			}
			7 -> {
				val ai1 = o1_ as AnrReport
				val ai2 = o2_ as AnrReport
				// Descending by timestamp; a first entry without one sorts first
				val first = ai1.timestamp ?: return -1
				val second = ai2.timestamp
				// When only the second timestamp is missing, 1 puts that second entry first, so
				// entries without a timestamp lead in both cases.
				return if (second == null) {
					1
				} else {
					second.compareTo(first)
				}
			}
			8 -> {
				val v1 = o1_ as View?
				val v2 = o2_ as View?
				if (v1 === v2) return 0
				val bounds = i2.p1_2.d
				// Both views must have an entry in `i2.p1_2.d`, or the non-null assertion throws.
				val r1 = bounds.g(v1)!! as Rect
				val r2 = bounds.g(v2)!! as Rect
				var cmp = r1.top - r2.top // "top" is more significant than "bottom"
				if (cmp == 0) {
					cmp = r1.bottom - r2.bottom
				}
				return cmp
			}
			9 -> {
				val v1 = o1_ as View?
				val v2 = o2_ as View?
				if (v1 === v2) return 0
				val bounds = i2.p1_2.d
				val r1 = bounds.g(v1)!! as Rect
				val r2 = bounds.g(v2)!! as Rect
				var cmp = r1.left - r2.left // "left" is more significant than "right"
				if (cmp == 0) {
					cmp = r1.right - r2.right
				}
				// The result is multiplied by `i2.p1_2.c`, so the sign of the horizontal order
				// follows that value.
				return cmp * i2.p1_2.c
			}
			10 -> {
				val o1 = o1_ as i7.d_2
				val o2 = o2_ as i7.d_2
				return o2.b.compareTo(o1.b)
			}
			11 -> {
				val ai1 = o1_ as AnrReport
				val ai2 = o2_ as AnrReport
				// Descending by timestamp; a first entry without one sorts first
				val first = ai1.timestamp ?: return -1
				val second = ai2.timestamp
				return if (second == null) {
					1
				} else {
					second.compareTo(first)
				}
			}
			12 -> {
				val fb1 = o1_ as FormField
				val fb2 = o2_ as FormField
				val a = fb1.priority
				val b = fb2.priority
				return a.compareTo(b)
			}
			13 -> {
				val file1 = o1_ as File?
				val file2 = o2_ as File?
				return file1!!.lastModified().compareTo(file2!!.lastModified())
			}
			14 -> {
				val file1 = o1_ as File?
				val file2 = o2_ as File?
				return file1!!.lastModified().compareTo(file2!!.lastModified())
			}
			15 -> {
				val i1 = o1_ as n5.t_2
				val i2 = o2_ as n5.t_2
				// Descending by `h`.
				return i2.h - i1.h
			}
			16 -> {
				val i1 = o1_ as Int
				val i2 = o2_ as Int
				// -1 sorts before every other value
				if (i1 == -1) {
					if (i2 == -1) {
						return 0
					}
					return -1
				} else if (i2 == -1) {
					return 1
				}
				// After the -1 checks, values ascend, so [3, -1, 1] sorts as [-1, 1, 3].
				return i1 - i2
			}
			17 -> {
				return 0
			}
			18 -> {
				val a = o1_ as List<j6.e_2>
				val b = o2_ as List<j6.e_2>
				// Each list must be non-empty, or Collections.max throws NoSuchElementException.
				val maxA = Collections.max(a)
				val maxB = Collections.max(b)
				return maxA.c(maxB)
			}
			19 -> {
				val a = o1_ as List<j6.o_2>
				val b = o2_ as List<j6.o_2>
				val maxA = Collections.max(a, SortComparator(21))
				val maxB = Collections.max(b, SortComparator(21))
				val cmp: Int = j6.o_2.c(maxA, maxB)
				// The result from comparing the two maxima (picked with kind 21) starts a chain
				// that then takes the list sizes and the maxima picked with kind 22.
				return ll.y_2.f(cmp).a(a.size, b.size)
						.b(Collections.max(a, SortComparator(22)), Collections.max(b, SortComparator(22)), SortComparator(22))
						.e()
			}
			20 -> {
				val a = o1_ as List<j6.l>
				val b = o2_ as List<j6.l>
				// Only the first element of each list is compared, so both lists must be
				// non-empty.
				val firstA: j6.l = a[0]
				val firstB: j6.l = b[0]
				return firstA.c(firstB)
			}
			21 -> {
				val a = o1_ as j6.o_2
				val b = o2_ as j6.o_2
				return j6.o_2.c(a, b)
			}
			22 -> {
				val a = o1_ as j6.o_2
				val b = o2_ as j6.o_2
				val useAudio = a.e && a.h
				val positionA: Int = a.i
				val shuffleOrder = if (useAudio) j6.p_2.j else j6.p_2.j.b()
				val sm = if (a.f.w) j6.p_2.j.b() else j6.p_2.k
				val cmp: Int = ll.a0_2.a.b(positionA, b.i, sm).b(a.j, b.j, shuffleOrder).b(positionA, b.i, shuffleOrder).e()
				return cmp
			}
			23 -> {
				val e1 = o1_ as k6.q_2
				val e2 = o2_ as k6.q_2
				return e1.a - e2.a
			}
			24 -> {
				val e1 = o1_ as k6.q_2
				val e2 = o2_ as k6.q_2
				return e1.c.compareTo(e2.c)
			}
			25 -> {
				val record1 = o1_ as DatedRecord
				val record2 = o2_ as DatedRecord
				// Descending by timestamp; a first entry without one sorts first
				val first = record1.timestamp ?: return -1
				val second = record2.timestamp
				return if (second == null) {
					1
				} else {
					second.compareTo(first)
				}
			}
			26 -> {
				val notification1 = o1_ as ResponseNotifications
				val notification2 = o2_ as ResponseNotifications
				// Newest first; entries without a date go last
				try {
					if (notification1.created_at != null || notification2.created_at != null) {
						// A missing date sorts after a present one; two missing dates fall through
						// to 0.
						if (notification1.created_at == null) {
							return 1
						}
						if (notification2.created_at == null) {
							return -1
						}
						val date1 = CommonUtils.parseDate(15, notification1.created_at)
						val date2 = CommonUtils.parseDate(15, notification2.created_at)
						// Arguments are swapped so later dates come first; any parse failure is
						// swallowed and the pair counts as equal.
						return date2.compareTo(date1)
					}
				} catch (e: Exception) {
				}
				return 0
			}
			27 -> {
				val s1 = o1_ as String
				val s2 = o2_ as String
				return s2.compareTo(s1)
			}
			28 -> {
				val notification1 = o1_ as ResponseNotifications
				val notification2 = o2_ as ResponseNotifications
				// Newest first when both entries have a date
				try {
					// Unlike kind 26, a single missing date makes the pair equal instead of moving
					// it last.
					if (notification1.created_at != null && notification2.created_at != null) {
						val date1 = CommonUtils.parseDate(15, notification1.created_at)
						val date2 = CommonUtils.parseDate(15, notification2.created_at)
						return date2.compareTo(date1)
					}
				} catch (e: Exception) {
				}
				return 0
			}
			else -> {
				val s1 = o1_ as String
				val s2 = o2_ as String
				return s2.compareTo(s1)
			}
		}
	}
}
