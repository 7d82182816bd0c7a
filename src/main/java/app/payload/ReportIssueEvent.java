package app.payload;

/**
 * Bus event posted when the DalnoLor save-changes dialog is confirmed; the tracker screen answers it
 * by setting its return flag and finishing.
 */
public final class ReportIssueEvent {
}
