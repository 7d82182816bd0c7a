/*
 * Holds two boolean flags, direct and thruRateus; the getters box them to Boolean, so they never
 * return null and read false until set.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class ShadowBanFeedback  {


	private boolean direct;
	private boolean thruRateus;

	public ShadowBanFeedback() {
	}

	public Boolean getDirect() {
		return direct;
	}

	public Boolean getThruRateus() {
		return thruRateus;
	}

	public void setDirect(boolean direct) {
		this.direct = direct;
	}
	public void setThruRateus(boolean thruRateus) {
		this.thruRateus = thruRateus;
	}
}
