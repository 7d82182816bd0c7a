package state

import androidx.compose.runtime.MutableState

/**
 * Compose's observable value holder (mutableStateOf), under the name the screens and lambdas that
 * read and set its value use.
 */
typealias MutableValueHolder<T> = MutableState<T>
