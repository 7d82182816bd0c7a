package in.landeno.pregnancy.baby.app.data.models;

/**
 * The birth club the user belongs to; its id opens the club's community tab.
 */
public class BirthClub {
    private int id;

    public int getId() {
        return id;
    }
}
