/*
 * Interface declaring one no-argument void method, onSelectionChanged.
 */
package app.core;

public interface FilterSelectionListener {
    void onSelectionChanged();
}
