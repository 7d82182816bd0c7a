/*
 * Groups four lists of strings, one per onboarding screen flag, each reachable through its getter.
 * The field names are snake_case, so any mapping from stored keys relies on them exactly as
 * written.
 */
package in.landeno.pregnancy.baby.app.data.models.database.firebase;

import java.util.ArrayList;

public class OnboardingExperimentBrandRolloutModel {

    /**
     * Each list stays null until filled, so callers must check for null before testing whether a
     * value is in it.
     */
    private ArrayList<String> show_brand_login_screen;
    private ArrayList<String> show_brand_video_screen;
    private ArrayList<String> show_loading_animation_screen;
    private ArrayList<String> show_notification_screen;

    public ArrayList<String> getShow_brand_login_screen() {
        return show_brand_login_screen;
    }

    public ArrayList<String> getShow_brand_video_screen() {
        return show_brand_video_screen;
    }

    public ArrayList<String> getShow_loading_animation_screen() {
        return show_loading_animation_screen;
    }

    public ArrayList<String> getShow_notification_screen() {
        return show_notification_screen;
    }

    public void setShow_brand_video_screen(ArrayList<String> show_brand_video_screen) {
        this.show_brand_video_screen = show_brand_video_screen;
    }

    public void setShow_loading_animation_screen(ArrayList<String> show_loading_animation_screen) {
        this.show_loading_animation_screen = show_loading_animation_screen;
    }

    public void setShow_notification_screen(ArrayList<String> show_notification_screen) {
        this.show_notification_screen = show_notification_screen;
    }
}
