/*
 * Wraps a feature configuration; hashCode and toString also use a fixed application id, which
 * equal instances share, so they still hash alike.
 */
package app.rum.registry

import app.config.FeatureConfiguration

data class RumConfiguration(
    val featureConfiguration: FeatureConfiguration
) {
    override fun hashCode(): Int =
        APPLICATION_ID.hashCode() * 31 + featureConfiguration.hashCode()

    override fun toString(): String =
        "RumConfiguration(applicationId=$APPLICATION_ID, featureConfiguration=$featureConfiguration)"

    private companion object {
        const val APPLICATION_ID = "YOUR_APPLICATION_ID"
    }
}
