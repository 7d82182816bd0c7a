package in.landeno.pregnancy.baby.app.data.models.hometabs;

import java.io.Serializable;
import java.util.List;

/**
 * The home tabs for the pregnant stage, in one language (En, Hi of the remote-config "home_tabs");
 * HomeLoginActivity adds a page per tab.
 */
public class Pregnant implements Serializable {
  private List<Tab> tabs;

  public List<Tab> getTabs() {
    return tabs;
  }

  public void setTabs(List<Tab> tabs) {
    this.tabs = tabs;
  }
}
