package in.landeno.pregnancy.baby.app.data.models;

/**
 * The body of the customer-support ticket call ({@code getCsTicket}): the ticket's number and
 * subject, and whether a ticket for the post already existed.
 */
public class CSTicketResponse {
    private boolean already_created;
    private String ticket_id;
    private String subject;

    public boolean isAlready_created() {
        return already_created;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public String getSubject() {
        return subject;
    }
}
