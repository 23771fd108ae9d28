/*
 * Implemented by fields that accept a search listener for their text changes.
 */
package app.core;

public interface TextInteractionHost {
    void setTextInteractionListener(SearchTextListener listener);
}
