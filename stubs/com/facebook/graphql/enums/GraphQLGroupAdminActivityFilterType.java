// Stand-in for the server schema's filter type enum.
package com.facebook.graphql.enums;

public enum GraphQLGroupAdminActivityFilterType {
  A01, A02, A04, A05, A08
}
