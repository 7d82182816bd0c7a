package reminders;

/**
 * A live session reminder, kept in preferences as JSON (the "snippet_data" file) and read back by the
 * live session notification job. The job names it {@code reminder.ReminderData}: the same class.
 */
public class ReminderData {
    public int feedId;
    public int postId;
    public String title;
    public String sessionName;
    public String sessionTime;
}
