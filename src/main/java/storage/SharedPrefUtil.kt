package storage

/**
 * The preference helper NotifPopUpWebMDownloadWorker holds in its sharedPrefUtil field. Nothing in
 * the tree creates one or reads from it (the worker takes its preferences from the entry point),
 * so it has no members.
 */
class SharedPrefUtil
