package app.core;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

/**
 * A profile to pick, whether it is the current pick, and its admin type.
 */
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
