/*
 * A GraphQLModel subtype with no members, read as the member inside a GroupMembersModel.
 */
package app.core;

public class MemberModel extends GraphQLModel {
}
