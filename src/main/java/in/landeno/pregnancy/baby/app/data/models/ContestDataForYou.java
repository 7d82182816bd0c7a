/*
 * Holds one ContestDataModel reference behind a getter and setter; it is null until set and has no
 * parcelling of its own.
 */
package in.landeno.pregnancy.baby.app.data.models;

import in.landeno.pregnancy.baby.app.data.models.contest.ContestDataModel;

public class ContestDataForYou {

  private ContestDataModel contestData;

  public ContestDataModel getContestData() {
    return contestData;
  }

  public void setContestData(ContestDataModel contestData) {
    this.contestData = contestData;
  }
}
