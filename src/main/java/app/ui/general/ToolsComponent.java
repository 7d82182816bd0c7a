package app.ui.general;

/**
 * Empty marker type. BaseHiltFragment casts get() to it when variant is neither 0 nor 1.
 */
public interface ToolsComponent {}
