package com.weldatra.advodroid.deeplinking.router;

import android.net.Uri;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiRequest;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class RouteHelper {

    public static boolean isSCRoute(String route){
        if(route != null &&
           StringUtils.isNotBlank(route)) {
            String[] arr = route.split("/+");
            return arr.length >= 2 && arr[0].toLowerCase(Locale.US).startsWith("sc");
        }
        return false;
    }


    /**
     * A blank string, fewer than two parts, or a first part that begins with neither "sc" nor
     * "https" (for example plain "http") all return a fresh Route of type ERROR.
     */
    public static Route getRouteModelFromRoute(String route){
        Route routeModel  = new Route();

        if(StringUtils.isNotBlank(route)) {
            String[] arr = route.split("/+");
            if (arr.length >= 2) {

                /**
                 * look for the first part. If it starts with
                 * .. an 'sc', then it's a smartclick URL
                 * .. an 'https', then it's a full HTTP URL
                 */
                if (arr[0].toLowerCase(Locale.US).startsWith("sc")) {
                    //looks like a smartclick url
                    routeModel = getRouteModelForScLinks(route);
                    // The flag is set here rather than in the helpers. Each helper builds a new
                    // Route, so the flag feeds the deep_link_origin choice in getSCLinkFromRoute.
                    routeModel.setIsScRoute(true);
                } else if (arr[0].toLowerCase(Locale.US).startsWith("https")) {
                    //looks (semantically) like a full HTTP URL
                    routeModel = getRouteForHttpLinks(route);
                    routeModel.setIsScRoute(false);
                }
            }
        }

        // The helpers call setType(String), which stores null for an unknown keyword. Turning null
        // into ERROR here means callers that compare against ERROR still catch a link such as an
        // sc link whose authority is not in the keyword map.
        if(routeModel.getType() == null){
            routeModel.setType(Route.RouteType.ERROR);
        }

        Timber.d(routeModel.toString());
        return routeModel;

    }

    /**
     * ERROR routes come back as the original string. Otherwise the route is re-encoded. For
     * example, an https route with fragment "post/42" and query tok=abc becomes an sc link with
     * path "post" and id 42. Its params are deep_link_origin=email_deeplink and tok=abc.
     */
    public static String getSCLinkFromRoute(String route){
        Route routeModel = getRouteModelFromRoute(route);
        if(routeModel.getType() == Route.RouteType.ERROR){
            return route;
        }
        SCLinkBuilder builder = new SCLinkBuilder();

        Map<String, String> params = new HashMap<>();
        // ACTIVITIES and BOOKMARKS links also carry the current profile id and the ContentListType
        // ordinal (RECENT or BOOKMARK), sent as a decimal string.
        if(routeModel.getType() == Route.RouteType.ACTIVITIES){
            params.put("user_id" , StateManager.getProfileId(WeldaTraApplication.getInstance()));
            params.put("content_list_type" , ""+ApplicationConstants.ContentListType.RECENT.ordinal());
        }else if(routeModel.getType() == Route.RouteType.BOOKMARKS){
            params.put("user_id" , StateManager.getProfileId(WeldaTraApplication.getInstance()));
            params.put("content_list_type" , ""+ApplicationConstants.ContentListType.BOOKMARK.ordinal());
        }
        // Links that came from an sc route are tagged push_deeplink, and all others (https) are
        // tagged email_deeplink.
        params.put("deep_link_origin" , routeModel.getIsScRoute() ? "push_deeplink" : "email_deeplink");
        // The params map is handed over as-is, and build adds loc, tok and program entries into
        // that same map.
        builder.withPrefix("sc://")
                .withPath(routeModel.getPath())
                .withId(routeModel.getId())
                .withProgram(routeModel.getProgram())
                .withLocation(routeModel.getLocation())
                .withToken(routeModel.getToken())
                .withParams(params);
        return builder.build();
    }

    /** The app link of a route type, with the id when there is one (RESOURCES: sc://resources). */
    public static String buildRouteUri(Route.RouteType type, String id){
        return new SCLinkBuilder()
                .withPrefix("sc://")
                .withPath(type.toString())
                .withId(id)
                .build();
    }

    /** The app link of the assistant tab opened on its tab (an AssistantTabsEnum ordinal). */
    public static String assistantTabUri(String tab){
        Map<String, String> params = new HashMap<>();
        params.put("tab", tab);
        return new SCLinkBuilder()
                .withPrefix("sc://")
                .withPath("assistant")
                .withParams(params)
                .build();
    }

    /**
     * Without an id or params, the result is the prefix followed by "post", passed through
     * ApiRequest.appendParams with an empty map.
     */
    public static String getSCLinkFeed(){
        return new SCLinkBuilder()
                .withPrefix("sc://")
                .withPath("post")
                .build();
    }

    /**
     * The type and id come only from the fragment, split on "/" with empty pieces dropped. A
     * fragment of "highlights/9" gives HIGHLIGHTS with id 9. With no fragment, the type stays at
     * the default ERROR.
     */
    private static Route getRouteForHttpLinks(String route){
        Route routeModel = new Route();
        Uri routeUri = Uri.parse(route);
        if(StringUtils.isNotBlank(routeUri.getFragment())) {
            String[] fragments = StringUtils.split(routeUri.getFragment(), "/");
            if (fragments != null && fragments.length != 0) {
                routeModel.setType(fragments[0]);
                if (fragments.length > 1) {
                    routeModel.setId(fragments[1]);
                }
            }
        }

        populateRouteParams(routeModel, routeUri);
        printRouteInfo(routeUri, routeModel);
        return routeModel;
    }

    /**
     * The authority is the route keyword and the first path segment is the id. Authority
     * "profile", path "/5" and query loc=x give PROFILE, id 5 and location x. Later path segments
     * are ignored.
     */
    private static Route getRouteModelForScLinks(String route){
        Route routeModel = new Route();
        Uri routeUri = Uri.parse(route);
        routeModel.setType(routeUri.getAuthority());
        if(StringUtils.isNotBlank(routeUri.getPath())) {
            String[] pathSegment = StringUtils.split(routeUri.getPath(), "/");
            if (pathSegment.length > 0) {
                routeModel.setId(pathSegment[0]);
            }
        }

        populateRouteParams(routeModel, routeUri);
        printRouteInfo(routeUri,routeModel);
        return routeModel;
    }

    /**
     * Only tok, loc and program are kept, and other query names are ignored. For a repeated name,
     * getQueryParameter returns its first value.
     */
    private static void populateRouteParams(Route route, Uri routeUri){
        if(StringUtils.isNotBlank(routeUri.getQuery())) {
            for (String queryParam : routeUri.getQueryParameterNames()) {
                if (StringUtils.equals(queryParam, "tok")) {
                    route.setToken(routeUri.getQueryParameter(queryParam));
                } else if (StringUtils.equals(queryParam, "loc")) {
                    route.setLocation(routeUri.getQueryParameter(queryParam));
                } else if (StringUtils.equals(queryParam, "program")) {
                    route.setProgram(routeUri.getQueryParameter(queryParam));
                }
            }
        }
    }

    /**
     * Logs the URI parts and the parsed route at debug level only. Parsing does not depend on it.
     */
    private static void printRouteInfo(Uri routeUri,Route routeModel){
        Timber.d("___________________________________________________");
        Timber.d("routeUri %s", routeUri);
        Timber.d("routeUri.getPath() = %s", routeUri.getPath());
        Timber.d("routeUri.getAuthority() = %s", routeUri.getAuthority());
        Timber.d("routeUri.getQuery() = %s", routeUri.getQuery());
        Timber.d("routeUri.getHost() = %s", routeUri.getHost());
        Timber.d("routeUri.getFragment() = %s", routeUri.getFragment());
        Timber.d("___________________________________________________");
        Timber.d(routeModel.toString());
    }

    /**
     * Chained setters collect the link parts, and build assembles them in one pass. withPath must
     * be called before build, because build lowercases the path.
     */
    public static class SCLinkBuilder{
        private String prefix;
        private String path;
        private String id;
        private String location;
        private String token;
        /**
         * This starts as an empty map, but withParams replaces it with the caller's own map, which
         * build then writes into.
         */
        private Map<String, String> params = new HashMap<>();
        private String program;

        public SCLinkBuilder withPrefix(String prefix){
            this.prefix = prefix;
            return this;
        }

        public SCLinkBuilder withPath(String path){
            this.path = path;
            return this;
        }

        public SCLinkBuilder withId(String id){
            this.id = id;
            return this;
        }

        public SCLinkBuilder withLocation(String location){
            this.location = location;
            return this;
        }

        public SCLinkBuilder withToken(String token){
            this.token = token;
            return this;
        }

        public SCLinkBuilder withProgram(String program){
            this.program = program;
            return this;
        }

        public SCLinkBuilder withParams(Map<String, String> params){
            this.params = params;
            return this;
        }

        public String build(){
            StringBuilder link = new StringBuilder();
            link.append(this.prefix);
            // The path is lowercased here, so an enum name such as "RESOURCES" becomes
            // "resources". The id is added as a second path segment only when it is not blank.
            link.append(this.path.toLowerCase(Locale.US));
            if(StringUtils.isNotBlank(id)) {
                link.append("/");
                link.append(this.id);
            }
            // Blank loc, tok and program values are left out. A non-blank value overwrites any
            // entry of the same key already in params.
            if(StringUtils.isNotBlank(location)){
                params.put("loc" , this.location);
            }
            if(StringUtils.isNotBlank(token)){
                params.put("tok" , this.token);
            }
            if(StringUtils.isNotBlank(program)){
                params.put("program" , this.program);
            }

            return ApiRequest.appendParams(link.toString(),params);
        }
    }

}
