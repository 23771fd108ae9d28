package app.core;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

/**
 * Maps an admin record to an entry that is marked selected when its profile id equals
 * selectedFilterId.
 */
public final class AdminFilterMapper implements Mapper {
    public final String selectedFilterId;

    public AdminFilterMapper(String str) {
        selectedFilterId = str;
    }

    public final Object apply(Object obj) {
        GroupAdminsModel model = (GroupAdminsModel) obj;
        MemberModel pmb = (MemberModel) model.getTypedModel(3386882, MemberModel.class, -1381981630);
        // A null profile is never selected but still yields an entry. The row builder skips that
        // entry.
        if (pmb == null || !StringUtil.equals(selectedFilterId, pmb.getId())) {
            return new FilterEntry(false, pmb, (GraphQLGroupAdminType) model.getEnum(688127530, GraphQLGroupAdminType.A04));
        }
        return new FilterEntry(true, pmb, (GraphQLGroupAdminType) model.getEnum(688127530, GraphQLGroupAdminType.A04));
    }
}
