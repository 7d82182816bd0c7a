package app.regex

/**
 * Kotlin's Regex under the name the callers import (app.regex.Regex), as LIBRARY_NAMES.md decides
 * for app.regex.k_2 / app.regex.Regex.
 */
typealias Regex = kotlin.text.Regex
