/*
 * Contract for a poll screen: it supplies vote parameters as a raw map and receives results and
 * vote-call start and end.
 */
package app.feed.reactions;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;

import java.util.HashMap;

public interface PollView {
    void getPollfailure(String message);
    void getPollSuccess(CommonFeedV2 postV2);
    HashMap getVoteRequest();
    void eventVoteApiCallEnd();
    void eventVoteApiCallStarted();
}
