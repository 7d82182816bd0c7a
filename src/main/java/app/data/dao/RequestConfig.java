/*
 * Mutable bag of request settings with no behaviour of its own: every field is public and set
 * directly by callers. Every field except label and id starts from the value given here.
 */
package app.data.dao;

public final class RequestConfig {
    /**
     * label has no initializer, so it starts as null, unlike the other strings, which start empty
     * or as "default_group"; id starts at 0.
     */
    public String label;
    public int id;
    public int retryCount = 0;
    public int minVersion = -1;
    public int maxVersion = -1;
    public String keyPrefix = "";
    public String tag = "";
    public String groupName = "default_group";
    /**
     * The default of 600 is ten minutes if read as seconds.
     */
    public int timeoutSeconds = 600;
    public String host = "";
    public String path = "";
    public String method = "";
    public String body = "";
    public int minCount = -1;
    public int maxCount = -1;
    public String header = "";
    public String token = "";
    public String userAgent = "";
    public String locale = "";
    public String region = "";
    public int priority = 0;
    public boolean cacheEnabled = false;
    /**
     * startPage and pageSize both start at 1, not 0.
     */
    public int startPage = 1;
    public int pageSize = 1;
    public int sortOrder = -1;
    public boolean secure = false;
    public String cursor = "";
    public boolean logEnabled = false;
    public boolean debugEnabled = false;
    public boolean compressed = false;
    public boolean retryOnFailure = false;
    public boolean offlineAllowed = false;
    public boolean trackingEnabled = false;
    public int connectTimeout = -1;
    public int readTimeout = -1;
    public boolean verbose = false;
    public int flags = 0;
}
