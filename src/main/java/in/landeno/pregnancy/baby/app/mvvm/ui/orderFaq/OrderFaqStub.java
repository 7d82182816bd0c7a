/*
 * An empty final class with no fields, methods or behavior of its own.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.orderFaq;

public final class OrderFaqStub {
}
