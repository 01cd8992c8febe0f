/*
 * Holds one parsed deep link: its route type, an optional id, and the token, location and program
 * values taken from its query. RouteHelper fills it in while parsing and later reads it back
 * through getPath and the getters to rebuild an sc link. The type starts as ERROR, but
 * setType(String) can set it to null when the keyword is unknown, and RouteHelper replaces that
 * null with ERROR.
 */
package com.weldatra.advodroid.deeplinking.router;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Route {
    public enum RouteType{
        POST,
        EXPLORE,
        PROFILE,
        BOOKMARKS,
        HIGHLIGHTS,
        SUBMIT,
        ACTIVITIES,
        MENU,
        COMMENTS,
        CONTENTS,
        RESOURCES,
        ERROR
    }

    private String id = null;
    private String token = null;
    private String location = null;
    private String program = null;
    /**
     * ERROR is the default, so a Route that is never parsed still reads as an error route.
     */
    private RouteType type = RouteType.ERROR;
    private boolean isScRoute;

    /**
     * Maps lowercase link keywords to types. Both "feed" and "post" give POST, and "contents"
     * gives COMMENTS, so no keyword here yields CONTENTS. The map cannot be changed after the
     * static block.
     */
    private static final Map<String, RouteType> routeTypeMap;

    static{
        Map<String, RouteType> map = new HashMap<String, RouteType>();
        map.put("feed", RouteType.POST);
        map.put("post",RouteType.POST);
        map.put("explore", RouteType.EXPLORE);
        map.put("profile",RouteType.PROFILE);
        map.put("bookmarks",RouteType.BOOKMARKS);
        map.put("highlights", RouteType.HIGHLIGHTS);
        map.put("submit", RouteType.SUBMIT);
        map.put("activities", RouteType.ACTIVITIES);
        map.put("menu", RouteType.MENU);
        map.put("comments", RouteType.COMMENTS);
        map.put("contents", RouteType.COMMENTS);
        map.put("resources", RouteType.RESOURCES);
        map.put("error",RouteType.ERROR);
        routeTypeMap = Collections.unmodifiableMap(map);

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public RouteType getType() {
        return type;
    }

    public void  setType(String type) {
        // The keyword is lowercased before lookup, so "Profile" gives PROFILE. An unknown keyword
        // stores null, and a null argument throws NullPointerException.
        this.type = routeTypeMap.get(type.toLowerCase(Locale.US));
    }

    public void setType(RouteType type) {
        this.type = type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public void setIsScRoute(boolean isScRoute) {
        this.isScRoute = isScRoute;
    }

    public boolean getIsScRoute() {
        return isScRoute;
    }

    public String getPath() {
        // This is the lowercased enum name, not the keyword that was parsed. A route parsed from
        // "feed" therefore gives "post", and one parsed from "contents" gives "comments".
        return type.toString().toLowerCase(Locale.US);
    }

    @Override
    public String toString() {
        return "Route{" +
                "id='" + id + '\'' +
                ", token='" + token + '\'' +
                ", location='" + location + '\'' +
                ", program='" + program + '\'' +
                ", type=" + type +
                ", isScRoute=" + isScRoute +
                '}';
    }
}
