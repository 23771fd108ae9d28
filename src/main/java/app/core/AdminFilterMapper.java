/*
 * Turns each admin row from the profiles query into a FilterEntry for the picker list. The entry
 * is marked selected only when its member id equals the chosen filter id, and it carries the row's
 * admin type enum.
 */
package app.core;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

public final class AdminFilterMapper implements Mapper {
    public final String selectedFilterId;

    public AdminFilterMapper(String selectedFilterId) {
        this.selectedFilterId = selectedFilterId;
    }

    public final Object apply(Object item) {
        GroupAdminsModel model = (GroupAdminsModel) item;
        MemberModel member = model.getTypedModel(3386882, MemberModel.class, -1381981630);
        // A row with no member is never marked selected.
        if (member == null || !StringUtil.equals(selectedFilterId, member.getId())) {
            return new FilterEntry(false, member, (GraphQLGroupAdminType) model.getEnum(688127530, GraphQLGroupAdminType.A04));
        }
        return new FilterEntry(true, member, (GraphQLGroupAdminType) model.getEnum(688127530, GraphQLGroupAdminType.A04));
    }
}
