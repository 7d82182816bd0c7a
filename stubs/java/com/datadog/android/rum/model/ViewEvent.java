// Stand-in for the Datadog Android SDK (RUM event model), which the registry doesn't serve: only the parts
// of a view event that the app's parsers build or call (from their JSON names), as plain data; fromJsonObject
// reads a part from its JSON object. Sends nothing.
package com.datadog.android.rum.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.Map;

public final class ViewEvent {
    private ViewEvent() {
    }

    /** display.scroll. */
    public static final class Scroll {
        public final Number maxDepth;
        public final Number maxDepthScrollTop;
        public final Number maxScrollHeight;
        public final Number maxScrollHeightTime;

        public Scroll(Number maxDepth, Number maxDepthScrollTop, Number maxScrollHeight, Number maxScrollHeightTime) {
            this.maxDepth = maxDepth;
            this.maxDepthScrollTop = maxDepthScrollTop;
            this.maxScrollHeight = maxScrollHeight;
            this.maxScrollHeightTime = maxScrollHeightTime;
        }
    }

    /** view.first_input (first input delay). */
    public static final class Fid {
        public final long duration;
        public final long timestamp;
        public final String targetSelector;

        public Fid(long duration, long timestamp, String targetSelector) {
            this.duration = duration;
            this.timestamp = timestamp;
            this.targetSelector = targetSelector;
        }
    }

    /** view.action: how many actions the view had. */
    public static final class Action {
        public final long count;

        public Action(long count) {
            this.count = count;
        }
    }

    /** container: the view that holds this one, and its source. */
    public static final class Container {
        public final ContainerView view;
        public final ViewEventSource source;

        public Container(ContainerView view, ViewEventSource source) {
            this.view = view;
            this.source = source;
        }
    }

    /** container.view: the id of the view that holds this one. */
    public static final class ContainerView {
        public final String id;

        public ContainerView(String id) {
            this.id = id;
        }

        public static ContainerView fromJsonObject(JsonObject jsonObject) {
            try {
                return new ContainerView(jsonObject.get("id").getAsString());
            } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
                throw new JsonParseException("Unable to parse json into type ContainerView", e);
            }
        }
    }

    public enum ViewEventSource {
        ANDROID("android"), IOS("ios"), BROWSER("browser"), FLUTTER("flutter"), REACT_NATIVE("react-native"),
        ROKU("roku"), UNITY("unity"), KOTLIN_MULTIPLATFORM("kotlin-multiplatform");

        public final String jsonValue;

        ViewEventSource(String jsonValue) {
            this.jsonValue = jsonValue;
        }
    }

    /** context: the user's attributes, kept as read. */
    public static final class Context {
        public final Map<String, Object> additionalProperties;

        public Context(Map<String, Object> additionalProperties) {
            this.additionalProperties = additionalProperties;
        }
    }
}
