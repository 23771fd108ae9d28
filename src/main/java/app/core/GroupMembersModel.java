/*
 * A GraphQLModel subtype for member rows; MemberFilterMapper casts each item to it.
 */
package app.core;

public class GroupMembersModel extends GraphQLModel {
}
