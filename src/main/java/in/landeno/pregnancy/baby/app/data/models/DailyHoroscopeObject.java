package in.landeno.pregnancy.baby.app.data.models;

/**
 * One sign of the daily horoscope list (MyloApiService.getHoroscope): Gson fills the fields from the
 * response's keys of the same names; the screens read them through the getters.
 */
public class DailyHoroscopeObject {
    private String name;
    private String date;
    private String body;
    private String image;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }
}
