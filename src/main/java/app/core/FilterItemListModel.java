/*
 * GraphQL model whose private constructor forwards length and keys to GraphQLModel.
 */
package app.core;

public final class FilterItemListModel extends GraphQLModel implements GraphQLMarker {
    private FilterItemListModel(int length, int[] keys) {
        super(length, keys);
    }
}
