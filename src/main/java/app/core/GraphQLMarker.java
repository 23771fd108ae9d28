/*
 * A marker interface with no members, so implementing it adds no behaviour.
 */
package app.core;

public interface GraphQLMarker {
}
