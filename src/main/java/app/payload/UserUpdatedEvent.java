package app.payload;

/**
 * Posted on the event bus when the session's user changes (SessionManager2.saveLogin, after the
 * login data, caches and analytics properties are updated); its subscribers refresh the profile.
 */
public class UserUpdatedEvent {
}
