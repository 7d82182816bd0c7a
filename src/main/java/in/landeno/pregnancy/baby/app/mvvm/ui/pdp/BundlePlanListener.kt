package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

/**
 * The listener of PdpMainVariantOptionAdapter's bundle-plan rows, beside its variant and clinic
 * plan listeners. It declares no members, as nothing calls one through it.
 */
interface BundlePlanListener
