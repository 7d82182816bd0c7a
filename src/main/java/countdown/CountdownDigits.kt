package countdown

import android.widget.TextView

/**
 * A countdown card shows each unit (days, hours, ...) as two digits in two text views.
 */

/** Shows one digit in the view. */
fun setDigit(digit: Char, textView: TextView) {
    textView.text = digit.toString()
}

/**
 * Shows the first digit in the view and gives back the digit at the index, for the next view
 * (a two-digit 42 puts '4' in the first view and returns '2').
 */
fun digitAt(first: Char, textView: TextView, digits: List<Char>, index: Int): Char {
    textView.text = first.toString()
    return digits[index]
}
