package eventmodels

/**
 * Posted on the EventBus by the rating screen when a product rating is submitted (with the flags
 * that reload the general web view and the order list). It carries no data.
 */
class ViewPayload
