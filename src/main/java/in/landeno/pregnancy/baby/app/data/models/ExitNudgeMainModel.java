/*
 * Pairs an ExitNudgeModel with a list of ResponseListHomeBannerCardsDetails; both are null until
 * their setters run.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class ExitNudgeMainModel {
    /**
     * The snake_case field name matches its accessors getNudge_data and setNudge_data.
     */
    private ExitNudgeModel nudge_data;
    private ArrayList<ResponseListHomeBannerCardsDetails> banners;

    public void setNudge_data(ExitNudgeModel nudge_data) {
        this.nudge_data = nudge_data;
    }

    public ExitNudgeModel getNudge_data() {
        return nudge_data;
    }

    public ArrayList<ResponseListHomeBannerCardsDetails> getBanners() {
        return banners;
    }

    public void setBanners(ArrayList<ResponseListHomeBannerCardsDetails> banners) {
        this.banners = banners;
    }
}
