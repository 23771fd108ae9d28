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
import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class GroupsServer {
  private static GroupsServer instance;
  private final JSONObject groups;

  private GroupsServer(JSONObject groups) {
    this.groups = groups;
  }

  public static synchronized GroupsServer get() {
    if (instance == null) {
      try {
        instance = new GroupsServer(new JSONObject(Files.readString(
            Paths.get(System.getProperty("groups.server.data", "stubs/groups-server.json")))));
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    }
    return instance;
  }

  private static List<JSONObject> list(JSONObject object, String name) {
    List<JSONObject> list = new ArrayList<>();
    JSONArray array = object.optJSONArray(name);
    for (int i = 0; array != null && i < array.length(); i++) {
      list.add(array.optJSONObject(i));
    }
    return list;
  }

  private static <T> List<T> page(List<T> list, int offset, int size) {
    return list.subList(Math.min(offset, list.size()), Math.min(list.size(), offset + size));
  }

  public Integer groupColor(String groupId) {
    String color = groups.optJSONObject(groupId).optString("color", null);
    return color == null ? null : Color.parseColor(color);
  }

  public ImmutableList<FilterItem> filterItems(String groupId) {
    ImmutableList.Builder<FilterItem> items = ImmutableList.builder();
    for (JSONObject filter : list(groups.optJSONObject(groupId), "filters")) {
      List<GraphQLModel> options = new ArrayList<>();
      for (JSONObject option : list(filter, "options")) {
        options.add(new GraphQLModel().put("id", option.optString("id")).put("title", option.optString("title")));
      }
      items.add((FilterItem) new FilterItem().put("options", options).put("title", filter.optString("title"))
          .put("type", GraphQLGroupAdminActivityFilterType.valueOf(filter.optString("type")))
          .put(179116967, GraphQLGroupAdminActivityFilterImplementationType.valueOf(filter.optString("implementation", "A02"))));
    }
    return items.build();
  }

  /** The group's entries that pass the filters, newest first, a page from offset on. */
  public List<GraphQLModel> activityLog(Map<String, Object> params, int offset) {
    JSONObject group = groups.optJSONObject((String) params.get("group_id"));
    GraphQlCallInput filters = (GraphQlCallInput) params.get("admin_activity_filters");
    List<JSONObject> entries = new ArrayList<>();
    for (JSONObject entry : list(group, "log")) {
      if (filters == null || matches(entry, filters.values)) {
        entries.add(entry);
      }
    }
    entries.sort(Comparator.comparingLong((JSONObject entry) -> entry.optLong("time")).reversed());
    List<GraphQLModel> page = new ArrayList<>();
    List<JSONObject> people = list(group, "people");
    for (JSONObject entry : page(entries, offset, (Integer) params.get("group_admin_activity_paginating_first"))) {
      String actor = null;
      for (JSONObject person : people) {
        actor = person.optString("id").equals(entry.optString("actor")) ? person.optString("name") : actor;
      }
      page.add(new GraphQLModel().put("text", entry.optString("text")).put("time", entry.optLong("time"))
          .put("actor", actor).put("note", entry.optString("note")));
    }
    return page;
  }

  private static boolean matches(JSONObject entry, Map<String, Object> filters) {
    Object category = filters.get("activity_type_category");
    List<?> subjects = (List<?>) filters.get("activity_subject");
    List<?> actors = (List<?>) filters.get("activity_actor");
    GraphQlCallInput range = (GraphQlCallInput) filters.get("date_range");
    Map<String, Object> dates = range == null ? Map.of() : range.values;
    long time = entry.optLong("time");
    return !(Boolean.TRUE.equals(filters.get("with_note")) && entry.optString("note").trim().isEmpty())
        && (category == null || category.equals(entry.optString("category")))
        && (subjects == null || subjects.contains(entry.optString("subject")))
        && (actors == null || actors.contains(entry.optString("actor")))
        && (!dates.containsKey("start_date") || time >= (Integer) dates.get("start_date"))
        && (!dates.containsKey("end_date") || time < (Integer) dates.get("end_date"));
  }

  /** The group's admins (adminView) or members whose names contain search, 10 a page. */
  public ProfilesQueryModel profiles(String groupId, boolean adminView, String search) {
    List<JSONObject> people = new ArrayList<>();
    for (JSONObject person : list(groups.optJSONObject(groupId), "people")) {
      if ((!adminView || person.has("admin_type"))
          && person.optString("name").toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
        people.add(person);
      }
    }
    LiveQuery query = new LiveQuery(offset -> {
      List<GraphQLModel> page = new ArrayList<>();
      for (JSONObject person : page(people, offset, 10)) {
        GraphQLModel profile = new MemberModel().put("id", person.optString("id")).put("title", person.optString("name"));
        if (person.has("profile")) {
          profile.put(1782764648, new ProfileFields().put(116076, person.optString("profile")));
        }
        GraphQLModel edge = (adminView ? new GroupAdminsModel() : new GroupMembersModel()).put(3386882, profile);
        if (person.has("admin_type")) {
          edge.put(688127530, GraphQLGroupAdminType.valueOf(person.optString("admin_type")));
        }
        page.add(edge);
      }
      return page;
    });
    return (ProfilesQueryModel) new ProfilesQueryModel()
        .put(adminView ? "group_admin_profiles_paginating" : "group_member_profiles_paginating", query);
  }

  /** Keeps a note in the group's activity log, as its newest entry. */
  public void addNote(String groupId, String note) {
    try {
      groups.optJSONObject(groupId).getJSONArray("log").put(new JSONObject().put("text", note).put("note", note)
          .put("time", System.currentTimeMillis() / 1000));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
