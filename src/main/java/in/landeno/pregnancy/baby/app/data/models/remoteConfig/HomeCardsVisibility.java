package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

/**
 * Remote config "home_cards_visibility": which optional home cards are shown.
 */
public class HomeCardsVisibility {
    private boolean weekly_tracker_card;
    private boolean baby_diet_chart;

    public boolean getWeekly_tracker_card() {
        return weekly_tracker_card;
    }

    public boolean getBaby_diet_chart() {
        return baby_diet_chart;
    }
}
