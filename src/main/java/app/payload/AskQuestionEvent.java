package app.payload;

/**
 * The EventBus event posted when the user taps to ask a question but cannot go straight to the question screen (community "ask" without a valid token, "ask anonymously"). It carries nothing.
 */
public class AskQuestionEvent {
}
