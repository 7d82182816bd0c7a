package listeners;

/**
 * The survey question screen that a D15SurveyListAdapter reports to: SurveyFragment passes itself
 * when it builds the adapter for a question's options. Written from that caller; the adapter only
 * keeps the reference and calls no member through it, so none is declared.
 */
public interface SurveyListener {
}
