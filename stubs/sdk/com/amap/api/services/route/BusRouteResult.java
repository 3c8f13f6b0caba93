// Stand-in for AMap search's BusRouteResult (the app asks for no such route).
package com.amap.api.services.route;

public class BusRouteResult {
}
