package app.payload;

/**
 * Bus event posted once the DalnoLor tracker's report card is dismissed; the tracker screen
 * answers it by opening the report-issue dialog.
 */
public final class ReportIssueEvent2 {
}
