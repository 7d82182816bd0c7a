package p8

/**
 * The tab configuration strategy GeneralTabListener implements: TabLayoutMediator's own
 * (configureTab = onConfigureTab).
 */
typealias TabConfigurer = com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
