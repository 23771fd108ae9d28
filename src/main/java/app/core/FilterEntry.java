/*
 * One entry of a filter list: whether it is selected, the member it stands for, and the admin type
 * held as lock.
 */
package app.core;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

public final class FilterEntry {
    public final boolean selected;
    public final MemberModel item;
    public final GraphQLGroupAdminType lock;

    public FilterEntry(boolean selected, MemberModel item, GraphQLGroupAdminType lock) {
        this.selected = selected;
        this.item = item;
        this.lock = lock;
    }
}
