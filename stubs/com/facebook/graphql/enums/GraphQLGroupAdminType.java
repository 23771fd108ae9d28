// Stand-in for the server schema's admin type enum.
package com.facebook.graphql.enums;

public enum GraphQLGroupAdminType {
  A04
}
