// Stand-in for AMap search's DrivePath: a route's steps and its length in metres.
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {
    private final List<DriveStep> steps;
    private final float distance;

    DrivePath(List<DriveStep> steps, float distance) {
        this.steps = steps;
        this.distance = distance;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    public float getDistance() {
        return distance;
    }
}
