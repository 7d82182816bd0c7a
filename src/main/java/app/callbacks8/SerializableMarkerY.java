/*
 * Marker interface that only extends Serializable and adds no methods of its own.
 */
package app.callbacks8;

import java.io.Serializable;

public interface SerializableMarkerY extends Serializable {
}
