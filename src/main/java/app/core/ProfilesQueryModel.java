/*
 * A GraphQLModel subtype with no members; its values are read through the base class.
 */
package app.core;

public class ProfilesQueryModel extends GraphQLModel {
}
