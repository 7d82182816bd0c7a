package download

/**
 * The download helper NotifPopUpWebMDownloadWorker holds in its downloadHelper field. Nothing in
 * the tree creates one or calls into it (the worker's doWork launches an empty coroutine), so it
 * has no members.
 */
class DownloadHelper
