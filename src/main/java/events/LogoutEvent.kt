package events

/**
 * Posted on the EventBus when an API call answers 401 (utils.AppUtils.reportApiError), telling
 * subscribers that the session has expired. It carries no data.
 */
class LogoutEvent
