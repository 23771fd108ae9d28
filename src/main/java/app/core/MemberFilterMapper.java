package app.core;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

public final class MemberFilterMapper implements Mapper {
    public final String selectedFilterId;

    public MemberFilterMapper(String str) {
        selectedFilterId = str;
    }

    public final Object apply(Object obj) {
        GroupMembersModel model = (GroupMembersModel) obj;
        MemberModel member = model.getTypedModel(3386882, MemberModel.class, -1381981630);
        boolean selected = member != null && StringUtil.equals(selectedFilterId, member.getId());
        return new FilterEntry(selected, member, (GraphQLGroupAdminType) model.getEnum(688127530, GraphQLGroupAdminType.A04));
    }
}
