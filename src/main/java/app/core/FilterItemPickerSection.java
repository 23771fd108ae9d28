/*
 * Drives the full-screen profile picker for one admin or member filter. buildChildren mounts a
 * list item whose load event returns a "select all" row plus a paginated list of profiles. Each
 * profile is mapped to a FilterEntry that knows whether it is the selected one. Tapping a row
 * updates FilterPickerState and, when the host activity exists, returns item_id and item_name as
 * the activity result and finishes it. The chosen id lives in state.selectedItem, seeded from
 * defaultItemId or "filter_select_all".
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import com.facebook.litho.annotations.Comparable;

public final class FilterItemPickerSection extends Section {
    /**
     * Selects the admin or member query, mapper and select-all title.
     */
    @Comparable(type = 3)
    public boolean isAdminView;
    /**
     * Used on a tap to reach the host activity through the handler holder's dispatcher and filter
     * store.
     */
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
     * Row tap action carrying the scope, the picked id and the display name that go back in the
     * result intent.
     */
    private static ComponentAction createUpdateAction(ComponentScope scope, String itemId, String itemName) {
        return SectionEvents.createAction(scope, -584901992, new Object[]{scope, itemId, itemName});
    }

    public final SectionChildren buildChildren(ComponentScope scope) {
        SectionChildrenBuilder childrenBuilder = SectionChildren.builder();
        ListItemSection listItem = new ListItemSection(((ComponentContext) scope).androidContext);
        listItem.itemKey = this.itemKey;
        // The list item's events come back to dispatchOperation under 1935729872 as load events.
        listItem.events = SectionEvents.createAction(scope, 1935729872, new Object[]{scope});
        childrenBuilder.children.list.add(listItem);
        return childrenBuilder.children;
    }

    /**
     * Carries selectedItem into the new state container, so the choice survives a state copy.
     */
    public final void copyState(StateContainer from, StateContainer to) {
        ((FilterPickerState) to).selectedItem = ((FilterPickerState) from).selectedItem;
    }

    public final void initState(ComponentScope scope) {
        StateValue value = new StateValue();
        // Example: with no defaultItemId the picker starts on "filter_select_all", so the
        // select-all row is the one drawn as selected.
        if (this.defaultItemId != null) {
            value.value = this.defaultItemId;
        } else {
            value.value = "filter_select_all";
        }
        this.state.selectedItem = (String) value.value;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final Section makeCopy(boolean deep) {
        FilterItemPickerSection copy = (FilterItemPickerSection) super.makeCopy(deep);
        // A copy made with deep false gets its own new state container. Updates to the copy do not
        // reach this section's state.
        if (!deep) {
            copy.state = new FilterPickerState();
        }
        return copy;
    }

    @Override
    public final boolean isEquivalentTo(Section other) {
        if (this == other) {
            return true;
        } else {
            if (other != null && this.getClass() == other.getClass()) {
                FilterItemPickerSection otherSection = (FilterItemPickerSection) other;
                if (this.isAdminView != otherSection.isAdminView) {
                    return false;
                } else if (this.host != null) {
                    if (!this.host.equals(otherSection.host)) {
                        return false;
                    }
                } else if (otherSection.host != null) {
                    return false;
                }

                if (this.defaultItemId != null) {
                    if (!this.defaultItemId.equals(otherSection.defaultItemId)) {
                        return false;
                    }
                } else if (otherSection.defaultItemId != null) {
                    return false;
                }

                if (this.itemKey != null) {
                    if (!this.itemKey.equals(otherSection.itemKey)) {
                        return false;
                    }
                } else if (otherSection.itemKey != null) {
                    return false;
                }

                // The selected item is compared last, so a different choice makes otherwise equal
                // sections non-equivalent.
                String selectedItem = this.state.selectedItem;
                String otherSelectedItem = otherSection.state.selectedItem;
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

    public final Object dispatchOperation(ComponentAction action, Object event) {
        switch (action.type) {
            case -584901992: {
                ComponentScope scope = (ComponentScope) action.params[0];
                String itemId = (String) action.params[1];
                String itemName = (String) action.params[2];
                FilterConfig config = ((FilterItemPickerSection) action.target).host;
                // State is updated only when the scope has a component tree; the result intent is
                // still returned without one.
                if (scope.getComponentTree() != null) {
                    scope.updateState(new StateUpdate(0, new Object[]{itemId}), "ActivityLogFilterItemPickerSection.onUpdateSelectedItem");
                }

                // Returns the picked item to the calling screen.
                Activity activity = config.handlerHolder.handler.filterStore.host.getActivity();
                if (activity != null) {
                    Intent intent = new Intent();
                    intent.putExtra("item_id", itemId);
                    intent.putExtra("item_name", itemName);
                    // Without an activity, nothing is returned and the screen stays open.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    return null;
                }
                return null;
            }
            case 239257522: {
                // Renders one profile row; entries without a member produce no row.
                ComponentScope scope = (ComponentScope) action.params[0];
                FilterEntry entry = (FilterEntry) ((SectionEventContext) event).item;
                // params[1] is the boolean admin flag set when the list was built.
                boolean adminView = (Boolean) action.params[1];
                MemberModel member = entry.item;
                if (member != null) {
                    String subtitle = null;
                    SectionBuilder sectionBuilder = SectionBuilderFactory.create();
                    FilterSectionComponent row = new FilterSectionComponent();
                    ComponentBase parent = ((ComponentContext) scope).parentComponent;
                    if (parent != null) {
                        row.scope = parent.key;
                    }

                    row.title = member.getTitle();
                    row.lock = entry.lock;
                    // The subtitle is the ProfileFields string when that sub-model exists, and
                    // null otherwise.
                    if (member.getTypedModel(1782764648, ProfileFields.class, -1892704604) != null) {
                        subtitle = member.getTypedModel(1782764648, ProfileFields.class, -1892704604).getString(116076);
                    }
                    row.subtitle = subtitle;
                    row.showDivider = true;
                    row.selected = entry.selected;
                    // selectedFlag holds the admin flag from the action params, not the row's
                    // selection.
                    row.selectedFlag = adminView;
                    row.action = createUpdateAction(scope, member.getId(), member.getTitle());

                    sectionBuilder.section = row;
                    return sectionBuilder.build();
                }
                return null;
            }
            case 851046848: {
                PairValue pair = (PairValue) event;
                FilterEntry first = (FilterEntry) pair.first;
                FilterEntry second = (FilterEntry) pair.second;
                // Rows count as unchanged only if their title and selected flag both match, so a
                // new selection redraws the old and new selected rows.
                return StringUtil.equals(first.item.getTitle(), second.item.getTitle())
                        && first.selected == second.selected;
            }
            case 947264300: {
                ComparisonEvent comparison = (ComparisonEvent) event;
                FilterEntry left = (FilterEntry) comparison.left;
                FilterEntry right = (FilterEntry) comparison.right;
                // Rows are the same item when their member ids match.
                return StringUtil.equals(left.item.getId(), right.item.getId());
            }
            case 1935729872: {
                ActionEvent loadEvent = (ActionEvent) event;
                ComponentScope scope = (ComponentScope) action.params[0];
                // The event data is cast to ProfilesQueryModel, so any other data type fails the
                // cast.
                GraphQLModel model = (ProfilesQueryModel) loadEvent.data;
                LoadType loadType = loadEvent.loadType;
                FilterItemPickerSection section = (FilterItemPickerSection) action.target;
                boolean adminView = section.isAdminView;
                String selectedItem = section.state.selectedItem;
                // A load event without data returns null. Load types other than LOADED give an
                // empty children list.
                if (model == null) {
                    return null;
                }
                SectionChildrenBuilder childrenBuilder = SectionChildren.builder();
                switch (loadType) {
                    case LOADED: {
                        String title = ((ComponentContext) scope).getString(adminView
                                ? 2131828261
                                : 2131828262);
                        LiveQuery liveQuery;
                        // The live query is fetched and mapped under a lock on SectionLock.class,
                        // so only one such read-and-wrap runs at a time among code that locks the
                        // same class.
                        synchronized (SectionLock.class) {
                            liveQuery = adminView
                                    ? model.getLiveQuery("group_admin_profiles_paginating", GroupAdminsModel.class, -928212970)
                                    : model.getLiveQuery("group_member_profiles_paginating", GroupMembersModel.class, 708503796);
                            // The mapper is given the current selectedItem, so each entry's
                            // selected flag reflects the choice at load time.
                            liveQuery = QueryMapper.map(liveQuery, (adminView
                                    ? new AdminFilterMapper(selectedItem)
                                    : new MemberFilterMapper(selectedItem)));
                        }

                        // "Select all" row shown above the paginated profiles.
                        SectionUpdate selectAllUpdate = SectionUpdateFactory.create();
                        FilterSectionComponent allRow = new FilterSectionComponent();
                        ComponentBase parent = ((ComponentContext) scope).parentComponent;
                        if (parent != null) {
                            allRow.scope = parent.key;
                        }

                        allRow.title = title;
                        allRow.showDivider = false;
                        // For example, selectedItem "filter_select_all" marks this row selected.
                        // Tapping it returns "filter_select_all" with the admin or member title as
                        // the name.
                        allRow.selected = "filter_select_all".equals(selectedItem);
                        allRow.action = createUpdateAction(scope, "filter_select_all", title);

                        selectAllUpdate.content.section = allRow;
                        selectAllUpdate.changed.set(0);
                        childrenBuilder.add(selectAllUpdate);

                        LoadingSectionBuilder listBuilder = LoadingSectionFactory.create(scope);
                        // Each loaded entry is rendered by the 239257522 branch with the admin
                        // flag. The 947264300 and 851046848 actions tell the list which rows are
                        // the same item and which have the same content.
                        listBuilder.setOnLoad(SectionEvents.createAction(scope, 239257522, new Object[]{scope, adminView}));
                        listBuilder.setQuery(liveQuery);
                        listBuilder.setIsSameItem(SectionEvents.createAction(scope, 947264300, new Object[]{scope}));
                        listBuilder.setIsSameContent(SectionEvents.createAction(scope, 851046848, new Object[]{scope}));
                        childrenBuilder.add(listBuilder);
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
     * Casts to Section, so a non-Section argument throws ClassCastException.
     */
    public final boolean isEquivalent(Object other) {
        return isEquivalentTo((Section) other);
    }
}
