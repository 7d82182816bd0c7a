/*
 * Empty abstract base class; it declares no fields or methods.
 */
package app.payload;

public abstract class BaseDialog {
}
