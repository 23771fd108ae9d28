package app.core;

/**
 * Marks a model that the query client built.
 */
public interface GraphQLMarker {
}
