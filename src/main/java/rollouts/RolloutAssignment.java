/*
 * Immutable value for one rollout assignment: rollout and variant ids, a parameter key and value,
 * and a template version, with equality, hashing and text all built from these five fields.
 */
package rollouts;

/** Represents a rollout assignment. */
public final class RolloutAssignment extends RolloutValue {
  public final String rolloutId;
  public final String variantId;
  public final String parameterKey;
  public final String parameterValue;
  public final long templateVersion;

  /**
   * Stores the arguments without checks; equals and hashCode dereference the four strings, so a
   * null argument makes those calls throw NullPointerException.
   */
  public RolloutAssignment(
      String rolloutId,
      String variantId,
      String parameterKey,
      String parameterValue,
      long templateVersion) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.templateVersion = templateVersion;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RolloutValue) {
      RolloutAssignment that = (RolloutAssignment) ((RolloutValue) o);
      // All five fields must match; strings compare by content, and the version compares by value.
      if (this.rolloutId.equals(that.rolloutId)
          && (this.variantId.equals(that.variantId))
          && (this.parameterKey.equals(that.parameterKey))
          && (this.parameterValue.equals(that.parameterValue))
          && (this.templateVersion == that.templateVersion)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order, XORing each hash into the running value and
    // multiplying by 1000003. The long version is reduced to an int by XORing its high and low 32
    // bits, so objects that are equal under equals get equal hashes.
    return ((((((((1000003 ^ rolloutId.hashCode()) * 1000003)
                    ^ (variantId.hashCode()))
                * 1000003)
            ^ (parameterKey.hashCode()))
        * 1000003)
        ^ (parameterValue.hashCode()))
        * 1000003)
        ^ ((int) (templateVersion ^ (templateVersion >>> 32)));
  }

  @Override
  public final String toString() {
    return "RolloutAssignment{rolloutId="
        + rolloutId
        + ", variantId="
        + variantId
        + ", parameterKey="
        + parameterKey
        + ", parameterValue="
        + parameterValue
        + ", templateVersion="
        + templateVersion
        + "}";
  }
}
