package in.landeno.pregnancy.baby.app.data.models.contest;

/**
 * One winner of a contest, as the contest winners request returns them
 * (MyloApiService.getContestWinners) and ContestDetailRecyclerAdapter shows them: the winner's
 * picture and name, the prize, and the ids the "say congrats" request needs. Gson fills the
 * fields by their names.
 */
public class WinnersDetail {
    /** The id of this win; the congrats request sends it as contest_winner_id. */
    private int contest_winner_id;
    private int contestId;
    private int userId;
    private String username;
    private String profileImage;
    private String prizeName;
    /** 1 once the user has said congrats to this winner. */
    private int contest_winner_congrats_id;

    public int getContest_winner_id() {
        return contest_winner_id;
    }

    public int getContestId() {
        return contestId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getContest_winner_congrats_id() {
        return contest_winner_congrats_id;
    }
}
