/*
 * Wraps one En and one Hi instance for the home tabs. Either one can be null, and callers read
 * whichever they need.
 */
package in.landeno.pregnancy.baby.app.data.models.hometabs;

import java.io.Serializable;

public class HomeTabData implements Serializable {
  private En en;
  private Hi hi;

  public En getEn() {
    return en;
  }

  public Hi getHi() {
    return hi;
  }

  public void setEn(En en) {
    this.en = en;
  }

  public void setHi(Hi hi) {
    this.hi = hi;
  }

}
