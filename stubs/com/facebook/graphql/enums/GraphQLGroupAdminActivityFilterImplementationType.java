// Stand-in for the server schema's filter implementation type enum.
package com.facebook.graphql.enums;

public enum GraphQLGroupAdminActivityFilterImplementationType {
  A01, A02
}
