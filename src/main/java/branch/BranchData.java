package branch;

/**
 * What a branch share link is built from: the content id (topic shares use topicId instead) and
 * the content type saved with the referral.
 */
public class BranchData {
    public String id;
    public String shareContentType;
    public int topicId;
}
