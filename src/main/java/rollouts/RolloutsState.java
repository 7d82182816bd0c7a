/*
 * Wraps a set of active rollout assignments so that two states are equal, and hash alike, exactly
 * when their sets are equal.
 */
package rollouts;

import java.util.HashSet;

/** Represents the state of the active rollout assignments. */
public final class RolloutsState {
  public final HashSet assignments;

  public RolloutsState(HashSet assignments) {
    // The set is stored as given, not copied, so later changes to it by the caller also change
    // this state's equality and hash.
    this.assignments = assignments;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RolloutsState) {
      RolloutsState that = (RolloutsState) o;
      return (this.assignments.equals(that.assignments));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return 1000003 ^ assignments.hashCode();
  }

  @Override
  public final String toString() {
    return "RolloutsState{rolloutAssignments=" + assignments + "}";
  }
}
