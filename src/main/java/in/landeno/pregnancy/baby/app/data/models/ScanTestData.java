package in.landeno.pregnancy.baby.app.data.models;

/**
 * One pregnancy scan or test of the scan list (MyloApiService.getScanTests): what it is, when to
 * take it, the day and month the user booked it for, and the article explaining it.
 * btnStatus is 0 until a date is chosen and 1 once it is set.
 */
public class ScanTestData {
    private int test_id;
    private String title;
    private String description;
    private String when_to_take;
    private int article_id;
    private int date;
    private String month;
    private int btnStatus;

    public int getTest_id() {
        return test_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getWhen_to_take() {
        return when_to_take;
    }

    public int getArticle_id() {
        return article_id;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getBtnStatus() {
        return btnStatus;
    }

    public void setBtnStatus(int btnStatus) {
        this.btnStatus = btnStatus;
    }

    /**
     * Rows ScanTestAdapter.addSlot inserts besides the tests: the header row (scanTopData) and the
     * ad rows (adSection, with the ad unit id adUnits that AdsManagerSectionViewHolder binds).
     */
    public String adUnits;
    private boolean isAdSection = false;
    private boolean isScanTopData = false;

    public void setAdUnits(String adUnits) {
        this.adUnits = adUnits;
    }

    public boolean isAdSection() {
        return isAdSection;
    }

    public void setAdSection(boolean adSection) {
        isAdSection = adSection;
    }

    public boolean isScanTopData() {
        return isScanTopData;
    }

    public void setScanTopData(boolean scanTopData) {
        isScanTopData = scanTopData;
    }
}
