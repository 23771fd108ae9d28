/*
 * Turns each member row into a FilterEntry, marked selected when its member id equals the chosen
 * filter id. A missing member is never selected, and a missing admin type falls back to A04.
 */
package app.core;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

public final class MemberFilterMapper implements Mapper {
    public final String selectedFilterId;

    public MemberFilterMapper(String selectedFilterId) {
        this.selectedFilterId = selectedFilterId;
    }

    public final Object apply(Object item) {
        GroupMembersModel model = (GroupMembersModel) item;
        MemberModel member = model.getTypedModel(3386882, MemberModel.class, -1381981630);
        // StringUtil.equals lets a null selectedFilterId match only a null member id.
        boolean selected = member != null && StringUtil.equals(selectedFilterId, member.getId());
        return new FilterEntry(selected, member, (GraphQLGroupAdminType) model.getEnum(688127530, GraphQLGroupAdminType.A04));
    }
}
