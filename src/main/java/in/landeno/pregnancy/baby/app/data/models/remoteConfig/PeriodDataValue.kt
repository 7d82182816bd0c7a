package `in`.landeno.pregnancy.baby.app.data.models.remoteConfig

import java.io.Serializable

/**
 * items has no default and must be given; serializing also serializes DalnoLorTabs.
 */
data class PeriodDataValue(
    var items: DalnoLorTabs
): Serializable
