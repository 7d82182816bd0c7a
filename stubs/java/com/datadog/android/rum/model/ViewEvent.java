// Stand-in for the Datadog Android SDK (RUM event model), which the registry doesn't serve: only the parts
// of a view event that the app's parsers build or call (from their JSON names), as plain data; fromJsonObject
// reads a part from its JSON object. Sends nothing.
package com.datadog.android.rum.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.List;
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

    /** device: the device the view was shown on (built by the app's parseDevice). */
    public static final class Device {
        public final DeviceType type;
        public final String name;
        public final String model;
        public final String brand;
        public final String architecture;
        public final String locale;
        public final List<String> locales;
        public final String timeZone;
        public final Number batteryLevel;
        public final Boolean powerSavingMode;
        public final Number brightnessLevel;

        public Device(DeviceType type, String name, String model, String brand, String architecture, String locale,
                List<String> locales, String timeZone, Number batteryLevel, Boolean powerSavingMode,
                Number brightnessLevel) {
            this.type = type;
            this.name = name;
            this.model = model;
            this.brand = brand;
            this.architecture = architecture;
            this.locale = locale;
            this.locales = locales;
            this.timeZone = timeZone;
            this.batteryLevel = batteryLevel;
            this.powerSavingMode = powerSavingMode;
            this.brightnessLevel = brightnessLevel;
        }
    }

    public enum DeviceType {
        MOBILE("mobile"), DESKTOP("desktop"), TABLET("tablet"), TV("tv"), GAMING_CONSOLE("gaming_console"),
        BOT("bot"), OTHER("other");

        public final String jsonValue;

        DeviceType(String jsonValue) {
            this.jsonValue = jsonValue;
        }
    }

    /** ci_test: the CI test execution the view belongs to. */
    public static final class CiTest {
        public final String testExecutionId;

        public CiTest(String testExecutionId) {
            this.testExecutionId = testExecutionId;
        }
    }

    /** view.performance.cls: the cumulative layout shift. */
    public static final class PerformanceCls {
        public final Number score;
        public final Long timestamp;
        public final String targetSelector;
        public final PreviousRect previousRect;
        public final PreviousRect currentRect;

        public PerformanceCls(Number score, Long timestamp, String targetSelector, PreviousRect previousRect,
                PreviousRect currentRect) {
            this.score = score;
            this.timestamp = timestamp;
            this.targetSelector = targetSelector;
            this.previousRect = previousRect;
            this.currentRect = currentRect;
        }
    }

    /** A rectangle of a layout shift (previous_rect / current_rect). */
    public static final class PreviousRect {
        public final Number x;
        public final Number y;
        public final Number width;
        public final Number height;

        public PreviousRect(Number x, Number y, Number width, Number height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        public static PreviousRect fromJsonObject(JsonObject jsonObject) {
            try {
                return new PreviousRect(jsonObject.get("x").getAsNumber(), jsonObject.get("y").getAsNumber(),
                        jsonObject.get("width").getAsNumber(), jsonObject.get("height").getAsNumber());
            } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
                throw new JsonParseException("Unable to parse json into type PreviousRect", e);
            }
        }
    }

    /** view.crash: how many crashes the view had. */
    public static final class Crash {
        public final long count;

        public Crash(long count) {
            this.count = count;
        }
    }

    /** view.frustration: how many frustration signals the view had. */
    public static final class Frustration {
        public final long count;

        public Frustration(long count) {
            this.count = count;
        }
    }

    /** view.frozen_frame: how many frozen frames the view had. */
    public static final class FrozenFrame {
        public final long count;

        public FrozenFrame(long count) {
            this.count = count;
        }
    }

    /** application: its id and current locale. */
    public static final class Application {
        public final String id;
        public final String currentLocale;

        public Application(String id, String currentLocale) {
            this.id = id;
            this.currentLocale = currentLocale;
        }
    }

    /** _dd.configuration: the sample rates the event was taken under. */
    public static final class Configuration {
        public final Number sessionSampleRate;
        public final Number sessionReplaySampleRate;
        public final Number profilingSampleRate;

        public Configuration(Number sessionSampleRate, Number sessionReplaySampleRate, Number profilingSampleRate) {
            this.sessionSampleRate = sessionSampleRate;
            this.sessionReplaySampleRate = sessionReplaySampleRate;
            this.profilingSampleRate = profilingSampleRate;
        }
    }

    /** usr: the user, with the attributes not named here kept as read. */
    public static final class Usr {
        /** Keys read into the fields; every other key is kept in additionalProperties. */
        public static final String[] RESERVED_PROPERTIES = {"id", "name", "email", "anonymous_id"};

        public final String id;
        public final String name;
        public final String email;
        public final Map<String, Object> additionalProperties;
        public final String anonymousId;

        public Usr(String id, String name, String email, Map<String, Object> additionalProperties,
                String anonymousId) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.additionalProperties = additionalProperties;
            this.anonymousId = anonymousId;
        }
    }

    /** account: the account, with the attributes not named here kept as read. */
    public static final class Account {
        /** Keys read into the fields; every other key is kept in additionalProperties. */
        public static final String[] RESERVED_PROPERTIES = {"id", "name"};

        public final String id;
        public final String name;
        public final Map<String, Object> additionalProperties;

        public Account(String id, String name, Map<String, Object> additionalProperties) {
            this.id = id;
            this.name = name;
            this.additionalProperties = additionalProperties;
        }
    }

    /** synthetics: the synthetic test and result the view belongs to. */
    public static final class Synthetics {
        public final String testId;
        public final String resultId;
        public final Boolean injected;

        public Synthetics(String testId, String resultId, Boolean injected) {
            this.testId = testId;
            this.resultId = resultId;
            this.injected = injected;
        }
    }

    /** view.flutter_build_time: min, max and average, with the optional metric max. */
    public static final class FlutterBuildTime {
        public final Number min;
        public final Number max;
        public final Number average;
        public final Number metricMax;

        public FlutterBuildTime(Number min, Number max, Number average, Number metricMax) {
            this.min = min;
            this.max = max;
            this.average = average;
            this.metricMax = metricMax;
        }
    }

    /** session.replay_stats: how much of the session replay the view recorded. */
    public static final class ReplayStats {
        public final Long recordsCount;
        public final Long segmentsCount;
        public final Long segmentsTotalRawSize;

        public ReplayStats(Long recordsCount, Long segmentsCount, Long segmentsTotalRawSize) {
            this.recordsCount = recordsCount;
            this.segmentsCount = segmentsCount;
            this.segmentsTotalRawSize = segmentsTotalRawSize;
        }
    }

    /** _dd.session: the session's plan and what started it. */
    public static final class DdSession {
        public final Plan plan;
        public final SessionPrecondition sessionPrecondition;

        public DdSession(Plan plan, SessionPrecondition sessionPrecondition) {
            this.plan = plan;
            this.sessionPrecondition = sessionPrecondition;
        }
    }

    public enum Plan {
        PLAN_1(1), PLAN_2(2);

        public final Number jsonValue;

        Plan(Number jsonValue) {
            this.jsonValue = jsonValue;
        }
    }

    public enum SessionPrecondition {
        USER_APP_LAUNCH("user_app_launch"), INACTIVITY_TIMEOUT("inactivity_timeout"), MAX_DURATION("max_duration"),
        BACKGROUND_LAUNCH("background_launch"), PREWARM("prewarm"),
        FROM_NON_INTERACTIVE_SESSION("from_non_interactive_session"), EXPLICIT_STOP("explicit_stop");

        public final String jsonValue;

        SessionPrecondition(String jsonValue) {
            this.jsonValue = jsonValue;
        }
    }

    /** view.performance.fcp: when the first contentful paint happened. */
    public static final class Fcp {
        public final long timestamp;

        public Fcp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
