/*
 * Both methods change the host's activeFilters under the type's name and then call
 * fetchFilteredActivityLog. The host must be a GroupAdminActivityLogV2Fragment, or the cast throws
 * ClassCastException.
 */
package app.core;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterType;
import com.facebook.groups.mall.admin.activitylogv2.GroupAdminActivityLogV2Fragment;

/** Sets or clears a filter of the log screen (host) and fetches the log again. */
public class FilterStore {
    public final Fragment host;

    public FilterStore(Fragment host) {
        this.host = host;
    }

    public void setFilter(GraphQLGroupAdminActivityFilterType type, FilterSelection selection) {
        GroupAdminActivityLogV2Fragment fragment = (GroupAdminActivityLogV2Fragment) host;
        // A new pick for the same type replaces the old one.
        fragment.activeFilters.put(type.name(), selection);
        GroupAdminActivityLogV2Fragment.fetchFilteredActivityLog(fragment);
    }

    public void clearFilter(GraphQLGroupAdminActivityFilterType type) {
        GroupAdminActivityLogV2Fragment fragment = (GroupAdminActivityLogV2Fragment) host;
        // Clearing a type that has no filter still fetches the log again.
        fragment.activeFilters.remove(type.name());
        GroupAdminActivityLogV2Fragment.fetchFilteredActivityLog(fragment);
    }
}
