package com.microsoft.clarity.q

import com.microsoft.clarity.c.c_2

object RetryRunner {
    /**
     * Runs task until it returns an s_2, allowing three counted failures.
     */
    fun runWithRetries(task: Function0<*>): s_2 {
        var attempt = 0
        while (attempt < 3) {
            val result = try {
                // A result that is not a u throws ClassCastException here, which counts as a
                // failed attempt.
                task.invoke() as u
            } catch (e: Exception) {
                // A failed call uses up an attempt; the third failure is rethrown
                if (++attempt >= 3) {
                    throw e
                } else {
                    continue
                }
            }

            if (result !is s_2) {
                // Only r_2 results use up an attempt; any other result is retried without counting
                if (result is r_2) {
                    attempt++
                }
                continue
            } else {
                return result
            }
        }

        // Reached only after three r_2 results.
        throw c_2(3)
    }
}
