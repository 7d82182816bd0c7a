/*
 * Holds three nested objects, a Mother, a Pregnant and a Ttc, each with its own getter and setter.
 * It is Serializable, so Java serialization only succeeds when every non-null nested object is
 * serializable too.
 */
package in.landeno.pregnancy.baby.app.data.models.hometabs;

import java.io.Serializable;

public class En implements Serializable {
  /**
   * Any of these three can be null when it was never set.
   */
  private Mother mother;
  private Pregnant pregnant;
  private Ttc ttc;

  public Mother getMother() {
    return mother;
  }

  public Pregnant getPregnant() {
    return pregnant;
  }

  public Ttc getTtc() {
    return ttc;
  }

  public void setMother(Mother mother) {
    this.mother = mother;
  }

  public void setPregnant(Pregnant pregnant) {
    this.pregnant = pregnant;
  }

  public void setTtc(Ttc ttc) {
    this.ttc = ttc;
  }
}
