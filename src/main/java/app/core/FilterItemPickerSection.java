package app.core;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.litho.annotations.Comparable;

/**
 * Picker list with a "select all" row followed by paginated admin or member profiles. A tap stores
 * the pick and returns its id and name to the calling activity.
 */
public final class FilterItemPickerSection extends Section {
    @Comparable(type = 3)
    public boolean isAdminView;
    @Comparable(type = 13)
    public FilterConfig host;
    @Comparable(type = 13)
    public String defaultItemId;
    @Comparable(type = 14)
    public FilterPickerState state;
    @Comparable(type = 13)
    public ItemKey itemKey;

    public FilterItemPickerSection() {
        super("ActivityLogFilterItemPickerSection");
        state = new FilterPickerState();
    }

    /**
     * Parameter order is scope, id, name. Case -584901992 reads them at indexes 0, 1 and 2.
     */
    private static ComponentAction createUpdateAction(ComponentScope o, String str, String str2) {
        Object[] localObjectArr = new Object[3];
        localObjectArr[0] = o;
        localObjectArr[1] = str;
        localObjectArr[2] = str2;
        return SectionEvents.createAction(o, -584901992, localObjectArr);
    }

    /**
     * A single child. Its data arrives through event 1935729872, which builds the rows.
     */
    public final SectionChildren buildChildren(ComponentScope o) {
        ItemKey key = this.itemKey;
        SectionChildrenBuilder bq = SectionChildren.builder();
        ListItemSection listItem = new ListItemSection(((ComponentContext) o).androidContext);
        listItem.itemKey = key;
        listItem.events = SectionEvents.createAction(o, 1935729872, new Object[]{o});
        bq.children.list.add(listItem);
        return bq.children;
    }

    /**
     * Copies the selection forward so a rebuild keeps the current pick.
     */
    public final void copyState(StateContainer from, StateContainer to) {
        FilterPickerState previous = (FilterPickerState) from;
        ((FilterPickerState) to).selectedItem = previous.selectedItem;
    }

    /**
     * With no default id, "filter_select_all" is chosen, so the "select all" row starts selected.
     */
    public final void initState(ComponentScope o) {
        StateValue value = new StateValue();
        String str = this.defaultItemId;
        if (str != null) {
            value.value = str;
        } else {
            value.value = "filter_select_all";
        }
        this.state.selectedItem = (String) value.value;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final Section makeCopy(boolean z) {
        FilterItemPickerSection copy = (FilterItemPickerSection) super.makeCopy(z);
        // A copy made with z false gets its own new state container. Updates to the copy do not
        // reach this section's state.
        if (!z) {
            copy.state = new FilterPickerState();
        }
        return copy;
    }

    /**
     * Compares isAdminView, host, defaultItemId, itemKey and the selected item, with null handled
     * on both sides. A different selection alone makes two sections non-equivalent.
     */
    @Override
    public final boolean isEquivalentTo(Section other) {
        if (this == other) {
            return true;
        } else {
            if (other != null && this.getClass() == other.getClass()) {
                FilterItemPickerSection v = (FilterItemPickerSection) other;
                if (this.isAdminView != v.isAdminView) {
                    return false;
                } else if (this.host != null) {
                    if (!this.host.equals(v.host)) {
                        return false;
                    }
                } else if (v.host != null) {
                    return false;
                }

                if (this.defaultItemId != null) {
                    if (!this.defaultItemId.equals(v.defaultItemId)) {
                        return false;
                    }
                } else if (v.defaultItemId != null) {
                    return false;
                }

                if (this.itemKey != null) {
                    if (!this.itemKey.equals(v.itemKey)) {
                        return false;
                    }
                } else if (v.itemKey != null) {
                    return false;
                }

                String selectedItem = this.state.selectedItem;
                String otherSelectedItem = v.state.selectedItem;
                if (selectedItem != null) {
                    return selectedItem.equals(otherSelectedItem);
                } else {
                    return otherSelectedItem == null;
                }
            } else {
                return false;
            }
        }
    }

    public final Object dispatchOperation(ComponentAction ar, Object obj) {
        switch (ar.type) {
            case -584901992: {
                ComponentInstance target = ar.target;
                Object[] params = ar.params;
                ComponentScope scope = (ComponentScope) params[0];
                String str = (String) params[1];
                String str2 = (String) params[2];
                FilterConfig config = ((FilterItemPickerSection) target).host;
                // State is updated only when a component tree exists. The result is still returned
                // to the activity either way.
                if (scope.getComponentTree() != null) {
                    scope.updateState(new StateUpdate(0, new Object[]{str}), "ActivityLogFilterItemPickerSection.onUpdateSelectedItem");
                }

                // Returns the picked item to the calling screen.
                Activity activity = ((Fragment) config.handlerHolder.handler.filterStore.host).getActivity();
                if (activity != null) {
                    Intent intent = new Intent();
                    intent.putExtra("item_id", str);
                    intent.putExtra("item_name", str2);
                    // -1 is Activity.RESULT_OK. Without an activity, nothing is returned and the
                    // screen stays open.
                    activity.setResult(-1, intent);
                    activity.finish();
                    return null;
                }
                return null;
            }
            // Builds one row for each loaded entry. Entries with a null profile produce no row.
            case 239257522: {
                SectionEventContext event = (SectionEventContext) obj;
                Object[] params = ar.params;
                ComponentScope scope = (ComponentScope) params[0];
                FilterEntry entry = (FilterEntry) event.item;
                boolean adminView = (Boolean) params[1];
                MemberModel pmb = entry.item;
                if (pmb != null) {
                    String subtitle = null;
                    SectionBuilder sectionBuilder = SectionBuilderFactory.create();
                    FilterSectionComponent row = new FilterSectionComponent();
                    ComponentBase parent = ((ComponentContext) scope).parentComponent;
                    if (parent != null) {
                        ((ComponentBase) row).scope = parent.key;
                    }

                    row.title = pmb.getTitle();
                    row.lock = entry.lock;
                    // The subtitle stays null unless profile fields are present.
                    if ((ProfileFields) ((GraphQLModel) pmb).getTypedModel(1782764648, ProfileFields.class, -1892704604) != null) {
                        subtitle = ((ProfileFields) ((GraphQLModel) pmb).getTypedModel(1782764648, ProfileFields.class, -1892704604)).getString(116076);
                    }
                    row.subtitle = subtitle;
                    row.showDivider = true;
                    row.selected = entry.selected;
                    row.selectedFlag = adminView;
                    // A tap sends this profile's id and title to the update action.
                    row.action = createUpdateAction(scope, pmb.getId(), pmb.getTitle());

                    sectionBuilder.section = row;
                    return sectionBuilder.build();
                }
                return null;
            }
            case 851046848: {
                PairValue pair = (PairValue) obj;
                FilterEntry first = (FilterEntry) pair.first;
                FilterEntry second = (FilterEntry) pair.second;
                // Two entries count as the same content when both the title and the selected flag
                // match.
                return StringUtil.equals(first.item.getTitle(), second.item.getTitle())
                        && first.selected == second.selected;
            }
            case 947264300: {
                ComparisonEvent comparison = (ComparisonEvent) obj;
                FilterEntry left = (FilterEntry) comparison.left;
                FilterEntry right = (FilterEntry) comparison.right;
                // Entries count as the same item when their profile ids match.
                return StringUtil.equals(left.item.getId(), right.item.getId());
            }
            case 1935729872: {
                ActionEvent event = (ActionEvent) obj;
                ComponentInstance target = ar.target;
                ComponentScope scope = (ComponentScope) ar.params[0];
                GraphQLModel model = (ProfilesQueryModel) event.data;
                LoadType r = event.loadType;
                FilterItemPickerSection section = (FilterItemPickerSection) target;
                boolean adminView = section.isAdminView;
                String selectedItem = section.state.selectedItem;
                // No model means no children.
                if (model == null) {
                    return null;
                }
                SectionChildrenBuilder childrenBuilder = SectionChildren.builder();
                // Only LOADED builds rows. Any other load type returns an empty children list.
                switch (r) {
                    case LOADED: {
                        String title = ((ComponentContext) scope).getString(adminView
                                ? 2131828261
                                : 2131828262);
                        LiveQuery liveQuery;
                        // The query lookup and its mapping happen together under the class lock.
                        synchronized (SectionLock.class) {
                            liveQuery = adminView
                                    ? model.getLiveQuery("group_admin_profiles_paginating", GroupAdminsModel.class, -928212970)
                                    : model.getLiveQuery("group_member_profiles_paginating", GroupMembersModel.class, 708503796);
                            // The mapper gets the current selection, so each entry's selected flag
                            // matches state.
                            liveQuery = QueryMapper.map(liveQuery, (adminView
                                    ? new AdminFilterMapper(selectedItem)
                                    : new MemberFilterMapper(selectedItem)));
                        }

                        // "Select all" row shown above the paginated profiles.
                        SectionUpdate bm = SectionUpdateFactory.create();
                        FilterSectionComponent allRow = new FilterSectionComponent();
                        ComponentBase parent = ((ComponentContext) scope).parentComponent;
                        if (parent != null) {
                            ((ComponentBase) allRow).scope = parent.key;
                        }

                        allRow.title = title;
                        allRow.showDivider = false;
                        // Uses the same sentinel that initState falls back to, so this row's
                        // selection matches the default.
                        allRow.selected = "filter_select_all".equals(selectedItem);
                        allRow.action = createUpdateAction(scope, "filter_select_all", title);

                        bm.content.section = allRow;
                        bm.changed.set(0);
                        childrenBuilder.add(bm);

                        LoadingSectionBuilder js = LoadingSectionFactory.create(scope);
                        // adminView travels with the load event and sets each row's selectedFlag.
                        js.setOnLoad(SectionEvents.createAction(scope, 239257522, new Object[]{scope, adminView}));
                        js.setQuery(liveQuery);
                        js.setIsSameItem(SectionEvents.createAction(scope, 947264300, new Object[]{scope}));
                        js.setIsSameContent(SectionEvents.createAction(scope, 851046848, new Object[]{scope}));
                        childrenBuilder.add(js);
                        break;
                    }
                    default:
                        break;
                }

                return childrenBuilder.children;
            }
            default:
                return null;
        }
    }

    /**
     * A non-Section argument throws ClassCastException.
     */
    public final boolean isEquivalent(Object o) {
        return isEquivalentTo((Section) o);
    }
}
