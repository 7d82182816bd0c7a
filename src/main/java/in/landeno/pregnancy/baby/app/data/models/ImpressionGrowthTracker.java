package in.landeno.pregnancy.baby.app.data.models;

/**
 * One growth/weekly tracker card seen on screen, queued for the impression event: the card's feed
 * id, its card type, its title and its priority (the row count for product rows), as the trackers'
 * adapters build it and their impression timer tasks read it.
 */
public class ImpressionGrowthTracker {
    private final int id;
    private final String cardType;
    private final String title;
    private final int priority;

    public ImpressionGrowthTracker(int id, String cardType, String title, int priority) {
        this.id = id;
        this.cardType = cardType;
        this.title = title;
        this.priority = priority;
    }

    public int getId() {
        return id;
    }

    public String getCardType() {
        return cardType;
    }

    public String getTitle() {
        return title;
    }

    public int getPriority() {
        return priority;
    }
}
