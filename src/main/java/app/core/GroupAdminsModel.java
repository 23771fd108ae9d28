/*
 * A GraphQLModel subtype with no members, so its values are read like any model's.
 */
package app.core;

public class GroupAdminsModel extends GraphQLModel {
}
