/*
 * Empty interface; TagCommunityFragment casts its component to it before injecting fields.
 */
package app.ui.general;

public interface Tagged {
}
