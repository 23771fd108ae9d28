// Stand-in for the groups server that answers the program's queries. It holds groups (colour, filter
// items, people, activity log) read from the JSON file that the system property groups.server.data
// names (default stubs/groups-server.json), and computes each answer from them.
package server;

import android.graphics.Color;

import app.core.FilterItem;
import app.core.GraphQLModel;
import app.core.GroupAdminsModel;
import app.core.GroupMembersModel;
import app.core.LiveQuery;
import app.core.MemberModel;
import app.core.ProfileFields;
import app.core.ProfilesQueryModel;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterImplementationType;
import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterType;
import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.google.common.collect.ImmutableList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class GroupsServer {
    private static final int PROFILE_PAGE = 10;
    private static GroupsServer instance;
    private final JSONObject groups;

    private GroupsServer(JSONObject groups) {
        this.groups = groups;
    }

    public static synchronized GroupsServer get() {
        if (instance == null) {
            String path = System.getProperty("groups.server.data", "stubs/groups-server.json");
            try {
                instance = new GroupsServer(new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot read " + path, e);
            }
        }
        return instance;
    }

    private JSONObject group(String groupId) {
        try {
            return groups.getJSONObject(groupId);
        } catch (JSONException e) {
            throw new IllegalArgumentException("No group " + groupId, e);
        }
    }

    private static List<JSONObject> list(JSONObject object, String name) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray array = object.optJSONArray(name);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optJSONObject(i));
        }
        return list;
    }

    public Integer groupColor(String groupId) {
        String color = group(groupId).optString("color", null);
        return color == null ? null : Color.parseColor(color);
    }

    public ImmutableList<FilterItem> filterItems(String groupId) {
        ImmutableList.Builder<FilterItem> items = ImmutableList.builder();
        for (JSONObject filter : list(group(groupId), "filters")) {
            FilterItem item = new FilterItem();
            item.put("type", GraphQLGroupAdminActivityFilterType.valueOf(filter.optString("type")));
            item.put("title", filter.optString("title"));
            item.put(179116967, GraphQLGroupAdminActivityFilterImplementationType.valueOf(filter.optString("implementation", "A02")));
            List<GraphQLModel> options = new ArrayList<>();
            for (JSONObject option : list(filter, "options")) {
                options.add(new GraphQLModel().put("id", option.optString("id")).put("title", option.optString("title")));
            }
            items.add((FilterItem) item.put("options", options));
        }
        return items.build();
    }

    /** The group's entries that pass the filters, newest first, from offset on, a page at a time. */
    public List<GraphQLModel> activityLog(Map<String, Object> params, int offset) {
        JSONObject group = group((String) params.get("group_id"));
        GraphQlCallInput filters = (GraphQlCallInput) params.get("admin_activity_filters");
        List<JSONObject> entries = new ArrayList<>();
        for (JSONObject entry : list(group, "log")) {
            if (filters == null || matches(entry, filters.values)) {
                entries.add(entry);
            }
        }
        entries.sort(Comparator.comparingLong((JSONObject entry) -> entry.optLong("time")).reversed());
        int end = Math.min(entries.size(), offset + (Integer) params.get("group_admin_activity_paginating_first"));
        List<GraphQLModel> page = new ArrayList<>();
        for (JSONObject entry : entries.subList(Math.min(offset, end), end)) {
            JSONObject actor = person(group, entry.optString("actor"));
            page.add(new GraphQLModel().put("text", entry.optString("text")).put("time", entry.optLong("time"))
                    .put("actor", actor == null ? null : actor.optString("name")).put("note", entry.optString("note")));
        }
        return page;
    }

    private static boolean matches(JSONObject entry, Map<String, Object> filters) {
        if (Boolean.TRUE.equals(filters.get("with_note")) && entry.optString("note").trim().isEmpty()) {
            return false;
        }
        Object category = filters.get("activity_type_category");
        if (category != null && !category.equals(entry.optString("category"))) {
            return false;
        }
        List<?> subjects = (List<?>) filters.get("activity_subject");
        List<?> actors = (List<?>) filters.get("activity_actor");
        if (subjects != null && !subjects.contains(entry.optString("subject"))
                || actors != null && !actors.contains(entry.optString("actor"))) {
            return false;
        }
        GraphQlCallInput range = (GraphQlCallInput) filters.get("date_range");
        if (range != null) {
            long time = entry.optLong("time");
            Integer start = (Integer) range.values.get("start_date");
            Integer end = (Integer) range.values.get("end_date");
            return (start == null || time >= start) && (end == null || time < end);
        }
        return true;
    }

    private static JSONObject person(JSONObject group, String id) {
        for (JSONObject person : list(group, "people")) {
            if (person.optString("id").equals(id)) {
                return person;
            }
        }
        return null;
    }

    /** The group's admins (adminView) or members whose names contain search, in pages. */
    public ProfilesQueryModel profiles(String groupId, boolean adminView, String search) {
        List<JSONObject> people = new ArrayList<>();
        for (JSONObject person : list(group(groupId), "people")) {
            if ((!adminView || person.has("admin_type"))
                    && person.optString("name").toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
                people.add(person);
            }
        }
        LiveQuery query = new LiveQuery(offset -> {
            List<GraphQLModel> page = new ArrayList<>();
            for (JSONObject person : people.subList(Math.min(offset, people.size()), Math.min(people.size(), offset + PROFILE_PAGE))) {
                GraphQLModel profile = new MemberModel().put("id", person.optString("id")).put("title", person.optString("name"));
                if (person.has("profile")) {
                    profile.put(1782764648, new ProfileFields().put(116076, person.optString("profile")));
                }
                GraphQLModel edge = adminView ? new GroupAdminsModel() : new GroupMembersModel();
                edge.put(3386882, profile);
                if (person.has("admin_type")) {
                    edge.put(688127530, GraphQLGroupAdminType.valueOf(person.optString("admin_type")));
                }
                page.add(edge);
            }
            return page;
        });
        ProfilesQueryModel model = new ProfilesQueryModel();
        model.put(adminView ? "group_admin_profiles_paginating" : "group_member_profiles_paginating", query);
        return model;
    }

    /** Keeps a note in the group's activity log, as its newest entry. */
    public void addNote(String groupId, String note) {
        try {
            group(groupId).getJSONArray("log").put(new JSONObject().put("text", note).put("note", note)
                    .put("time", System.currentTimeMillis() / 1000));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
