/*
 * The load state carried by ActionEvent; LOADED is its only value.
 */
package app.core;

public enum LoadType {
    LOADED
}
