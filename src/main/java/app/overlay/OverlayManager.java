/*
 * Turns Overlay models into WebViews placed inside an OverlayView, and handles the JSON messages
 * those pages send back. OverlayView is a ConstraintLayout, since a ConstraintSet is cloned from
 * it and applied to it. addOverlay builds the page URL and picks a view id and edge constraints,
 * either from a top/bottom popup placement or from the overlay's OverlayAlignment. It then records
 * the view in overlayView.overlayList, adds it, and installs a JsOverlayBridge whose callback
 * routes each message by its type. Some types act on views found in overlayList or on the overlay
 * listener, and the rest go to the listener's updateConfig.
 */
package app.overlay;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.interactive.OverlayConfig;
import app.timer.OverlayFilter;
import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import overlay.js.JsOverlayBridge;
import overlay.js.OverlayCallbacks;
import overlay.js.TimeProvider;
import overlay.layout.OverlaySizeMessage;
import overlay.position.OverlayAlignment;
import webview.OverlayWebView;
import tools.OverlayInspector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import vn.pelvirex.playertv.overlay.OverlayView;
import vn.pelvirex.playertv.overlay.model.Overlay;
import vn.pelvirex.playertv.overlay.model.OverlaySize;

/**
 * Owns the two overlay lists and the two flags. The view, activity and time provider come from the
 * constructor and cannot be replaced, as those fields are final.
 */
public final class OverlayManager {
    /**
     * Target container: addOverlay adds WebViews to it, writes and searches its overlayList, and
     * reaches the page listener through getCallbackOverlayListener.
     */
    public final OverlayView overlayView;
    public final ArrayList<Overlay> activeOverlays;
    /**
     * Collects overlays that addOverlay receives while enabled is false; no view is created for
     * them.
     */
    public final ArrayList<Overlay> deferredOverlays;
    /**
     * Used by the message callback to run view removal on the UI thread.
     */
    public final Activity activity;
    public boolean attached;
    /**
     * Gate read in addOverlay after filtering. The constructor never sets it, so it starts false
     * and overlays are deferred until something sets it true.
     */
    public boolean enabled;
    public final TimeProvider callback;

    /**
     * Stores the activity, view and time provider. Both overlay lists start empty.
     */
    public OverlayManager(Activity activity, OverlayView overlayView, TimeProvider callback, int mask) {
        this.activity = activity;
        this.overlayView = overlayView;
        this.callback = callback;
        this.activeOverlays = new ArrayList<Overlay>();
        this.deferredOverlays = new ArrayList<>();
    }

    public final void addOverlay(final Overlay overlay) {
        // Continues only when OverlayFilter.isBlockedKeyword returns true for the overlay's
        // targets; a false result drops the overlay with no further step.
        if (!OverlayFilter.INSTANCE.isBlockedKeyword(overlay.getTargets())) {
            return;
        }
        // Each ignoreWithDefault call in this class gets a receiver and a message lambda, and none
        // of their results is read.
        CommonUtils.ignoreWithDefault(this, null, ValidTargetMessage.instance, 1);
        // Inspection runs before the enabled check, so deferred overlays are inspected too.
        OverlayInspector.inspect(overlay);
        // Deferral happens before the alignment check, so an overlay with no alignment is still
        // stored in deferredOverlays.
        if (!this.enabled) {
            CommonUtils.ignoreWithDefault(this, null, SocketCacheMessage.instance, 1);
            this.deferredOverlays.add(overlay);
            return;
        }
        // Drops overlays without a position alignment for both branches below, even though the
        // popup branch places its view by y and never reads the alignment.
        if (overlay.getMetadata().getPos().getAlignment() == null) {
            return;
        }
        OverlayWebView overlayWebView = null;
        StringBuilder urlBuilder = new StringBuilder();
        // The os parameter is added only when the source lacks "&os". For a source ending "?id=5"
        // with duration 30, the builder holds "?id=5&os=androidtv&duration=30".
        urlBuilder.append(overlay.getSrc().contains("&os") ? overlay.getSrc() : overlay.getSrc() + "&os=androidtv");
        urlBuilder.append("&duration=" + overlay.getDuration());
        // Constraint sides: 1 left, 2 right, 3 top, 4 bottom, 6 start, 7 end; 0 is the parent.
        if (Objects.equals(overlay.isPopupOverlay(), Boolean.FALSE)) {
            // Only an overlay whose isPopupOverlay() is exactly Boolean.FALSE takes this branch;
            // null and TRUE go to the anchored branch. A y of exactly 0 means top, and any other
            // y, including a negative one, means bottom.
            overlay.setAlignmentPopupOverlay(overlay.getMetadata().getPos().getY() == 0 ? "top" : "bottom");
            OverlayView view = this.overlayView;
            OverlaySize size = overlay.getMetadata().getSize();
            String alignmentPopupOverlay = overlay.getAlignmentPopupOverlay();
            // A null value becomes empty, which matches none of the side cases below, so no id is
            // set here and no edges are connected.
            if (alignmentPopupOverlay == null) {
                alignmentPopupOverlay = "";
            }
            String builder = urlBuilder.toString();
            // Every occurrence of deviceType=web in the built URL becomes deviceType=androidtv; a
            // URL without it passes unchanged.
            String deeplink = builder.replace("deviceType=web", "deviceType=androidtv");
            boolean requiredFocus = overlay.getRequiredFocus();
            Objects.requireNonNull(view);
            // The popup view is created with the true flag and the overlay height, while anchored
            // views use false and 0.
            OverlayWebView webView = view.createOverlay(deeplink, true, size.getH());
            CommonUtils.ignoreWithDefault(view, null, new OverlaySizeMessage(size), 1);
            // Fixed view ids for the popup positions
            if (Objects.equals(alignmentPopupOverlay, "top")) {
                // Example: y == 0 stored top, so the view gets this id and, below, top, left and
                // right edges tied to the parent, giving a strip at the upper edge sized by the
                // percent width and height.
                webView.setId(1993);
            } else if (Objects.equals(alignmentPopupOverlay, "bottom")) {
                webView.setId(1995);
            } else if (Objects.equals(alignmentPopupOverlay, "left")) {
                webView.setId(1991);
            } else if (Objects.equals(alignmentPopupOverlay, "right")) {
                webView.setId(1997);
            }
            webView.setRequiredFocus(requiredFocus);
            // Zero width and height make the view match its constraints, which lets the percent
            // sizes set below take effect.
            webView.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
            // Runs before addView and before overlayList gets the new entry, with the id just
            // assigned and the overlay's focus flag.
            view.removeOverlay(webView.getId(), requiredFocus);
            // Records the view as popup, with its side and height. The message handlers later
            // search this map's keys by view id.
            view.overlayList.put(webView, new OverlayConfig(true, alignmentPopupOverlay, size.getH()));
            view.addView(webView);
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning after addView puts the new child into the set. applyTo then writes the
            // constraints back to the container.
            constraintSet.clone(view);
            // Popup sizes are passed as given, whereas the anchored branch clamps them to 0..1.
            constraintSet.constrainPercentWidth(webView.getId(), size.getW());
            constraintSet.constrainPercentHeight(webView.getId(), size.getH());
            if (Objects.equals(alignmentPopupOverlay, "top")) {
                // Top pins the strip to the upper edge, and tying both left and right centres it
                // horizontally when its percent width is under 1.
                constraintSet.connect(webView.getId(), 3, 0, 3);
                constraintSet.connect(webView.getId(), 1, 0, 1);
                constraintSet.connect(webView.getId(), 2, 0, 2);
            } else if (Objects.equals(alignmentPopupOverlay, "bottom")) {
                // Mirror of top: left and right centre the view, and bottom pins it to the lower
                // edge.
                constraintSet.connect(webView.getId(), 1, 0, 1);
                constraintSet.connect(webView.getId(), 2, 0, 2);
                constraintSet.connect(webView.getId(), 4, 0, 4);
            } else if (Objects.equals(alignmentPopupOverlay, "left")) {
                // Left and right mirror each other: top and bottom centre the view vertically, and
                // one side pins it.
                constraintSet.connect(webView.getId(), 3, 0, 3);
                constraintSet.connect(webView.getId(), 1, 0, 1);
                constraintSet.connect(webView.getId(), 4, 0, 4);
            } else if (Objects.equals(alignmentPopupOverlay, "right")) {
                constraintSet.connect(webView.getId(), 3, 0, 3);
                constraintSet.connect(webView.getId(), 2, 0, 2);
                constraintSet.connect(webView.getId(), 4, 0, 4);
            }
            // Without applyTo the constraints stay only in the ConstraintSet and the view is not
            // moved.
            constraintSet.applyTo(view);
            webView.requestLayout();
            overlayWebView = webView;
        } else {
            // Reached when isPopupOverlay() is null or TRUE; placement comes from the
            // OverlayAlignment instead of y.
            OverlayView view = this.overlayView;
            OverlaySize size = overlay.getMetadata().getSize();
            OverlayAlignment alignment = overlay.getMetadata().getPos().getAlignment();
            String builder = urlBuilder.toString();
            String deeplink = builder.replace("deviceType=web", "deviceType=androidtv");
            boolean requiredFocus = overlay.getRequiredFocus();
            Objects.requireNonNull(view);
            // True here, since the earlier check returned on a null alignment.
            if (alignment != null) {
                OverlayWebView webView = view.createOverlay(deeplink, false, 0.0f);
                // The id comes from the alignment, so overlays sharing an alignment share an id.
                // The message handlers find a view by this id.
                webView.setId(alignment.viewId);
                webView.setRequiredFocus(requiredFocus);
                webView.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
                view.removeOverlay(webView.getId(), webView.getRequiredFocus());
                // Recorded as non-popup, with no side and zero height.
                view.overlayList.put(webView, new OverlayConfig(false, null, 0.0f, 7));
                view.addView(webView);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(view);
                double width = size.getW();
                // A width outside 0..1 falls back to full width: 0.3 stays 0.3, 1.5 becomes 1.0,
                // and NaN also becomes 1.0 because both comparisons are false.
                if (0.0d <= width && width <= 1.0d) {
                    constraintSet.constrainPercentWidth(webView.getId(), size.getW());
                } else {
                    constraintSet.constrainPercentWidth(webView.getId(), 1.0f);
                }
                double height = size.getH();
                // Same clamp for height: -0.2 becomes 1.0, while 0.25 is kept.
                if (0.0d <= height && height <= 1.0d) {
                    constraintSet.constrainPercentHeight(webView.getId(), size.getH());
                } else {
                    constraintSet.constrainPercentHeight(webView.getId(), 1.0f);
                }
                // Tying two opposite sides centres the view on that axis, and tying one side pins
                // it. Ordinal 0 is the top-left corner, 2 bottom-start and 6 top-end. Ordinals 1
                // and 7 centre vertically at start and end, 3 and 5 centre horizontally at top and
                // bottom, and 4 centres both ways.
                int ordinal = alignment.ordinal();
                switch (ordinal) {
                    case 0:
                        constraintSet.connect(webView.getId(), 3, 0, 3);
                        constraintSet.connect(webView.getId(), 1, 0, 1);
                        break;
                    case 1:
                        constraintSet.connect(webView.getId(), 3, 0, 3);
                        constraintSet.connect(webView.getId(), 4, 0, 4);
                        constraintSet.connect(webView.getId(), 6, 0, 6);
                        break;
                    case 2:
                        constraintSet.connect(webView.getId(), 4, 0, 4);
                        constraintSet.connect(webView.getId(), 6, 0, 6);
                        break;
                    case 3:
                        constraintSet.connect(webView.getId(), 3, 0, 3);
                        constraintSet.connect(webView.getId(), 6, 0, 6);
                        constraintSet.connect(webView.getId(), 7, 0, 7);
                        break;
                    case 4:
                        constraintSet.connect(webView.getId(), 3, 0, 3);
                        constraintSet.connect(webView.getId(), 4, 0, 4);
                        constraintSet.connect(webView.getId(), 6, 0, 6);
                        constraintSet.connect(webView.getId(), 7, 0, 7);
                        break;
                    case 5:
                        constraintSet.connect(webView.getId(), 4, 0, 4);
                        constraintSet.connect(webView.getId(), 6, 0, 6);
                        constraintSet.connect(webView.getId(), 7, 0, 7);
                        break;
                    case 6:
                        constraintSet.connect(webView.getId(), 3, 0, 3);
                        constraintSet.connect(webView.getId(), 7, 0, 7);
                        break;
                    case 7:
                        constraintSet.connect(webView.getId(), 3, 0, 3);
                        constraintSet.connect(webView.getId(), 4, 0, 4);
                        constraintSet.connect(webView.getId(), 7, 0, 7);
                        break;
                    case 8:
                        // Ordinal 8 ties end and bottom to view.getId() instead of the parent id
                        // 0; it is the only case that names the container by its own id.
                        constraintSet.connect(webView.getId(), 7, view.getId(), 7);
                        constraintSet.connect(webView.getId(), 4, view.getId(), 4);
                        break;
                    // Any other ordinal adds no connections, leaving only the percent size.
                    default:
                        break;
                }
                constraintSet.applyTo(view);
                webView.requestLayout();
                overlayWebView = webView;
            }
        }
        // Exposes a JsOverlayBridge to the view's pages under the JavaScript name Android, with a
        // callback that takes a JSON message and an Overlay.
        if (overlayWebView != null) {
            overlayWebView.addJavascriptInterface(new JsOverlayBridge(overlay, new bf.p_2<JSONObject, Overlay, Unit>() {
                // Routes one message and returns Unit. forwardToListener starts true and is
                // cleared only by PLAY_VIDEO, INTERACTIVE_PING_ANALYTICS and PRELOAD_VIDEO, so
                // every other type, known or not, reaches updateConfig.
                @Override
                public Unit k(JSONObject jsonObject, Overlay messageOverlay) {
                    try {
                        final OverlayManager overlayManager = OverlayManager.this;
                        Objects.requireNonNull(overlayManager);
                        boolean forwardToListener = true;
                        CommonUtils.ignoreWithDefault(overlayManager, null, new ContentRepositoryImpl(jsonObject), 1);
                        CommonUtils.ignoreWithDefault(OverlayManager.this, null, new JsonDataMessage(jsonObject), 1);
                        // optString does not throw for a missing key; a missing type matches none
                        // of the cases and is forwarded.
                        String type = jsonObject.optString("type");
                        if (type != null) {
                            // Cases are chosen by the string's hash, and each equals call confirms
                            // the exact type, so a different string with the same hash leaves the
                            // case without acting.
                            switch (type.hashCode()) {
                                case -1321894231:
                                    // Only the equality check runs here, and the message goes on
                                    // to forwarding.
                                    type.equals("INTERACTIVE_KEY_ANALYTICS");
                                    break;
                                case -1043905376:
                                    // Needs a data object holding an action; url is optional and
                                    // read as empty when absent.
                                    if (type.equals("INTERACTIVE_ACTION_REPORT") && jsonObject.has("data")) {
                                        if (jsonObject.getJSONObject("data").has("action")) {
                                            String action = jsonObject.getJSONObject("data").getString("action");
                                            String url = jsonObject.getJSONObject("data").has("url") ? jsonObject.getJSONObject("data").getString("url") : "";
                                            // Only a CLICK_ADS action with a non-empty url reaches
                                            // setUrl; any other action just continues to
                                            // forwarding.
                                            if (Objects.equals(action, "CLICK_ADS") && url.length() > 0) {
                                                OverlayCallbacks callbackOverlayListener = OverlayManager.this.overlayView.getCallbackOverlayListener();
                                                if (callbackOverlayListener != null) {
                                                    callbackOverlayListener.setUrl(url);
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case -965358704:
                                    // Asks the listener to hide and suppresses forwarding; nothing
                                    // from the message body is read.
                                    if (type.equals("PLAY_VIDEO")) {
                                        OverlayCallbacks callbackOverlayListener = OverlayManager.this.overlayView.getCallbackOverlayListener();
                                        if (callbackOverlayListener != null) {
                                            callbackOverlayListener.hide();
                                        }
                                        forwardToListener = false;
                                    }
                                    break;
                                case -857129018:
                                    if (type.equals("INTERACTIVE_HIDE_ANALYTICS")) {
                                        CommonUtils.ignoreWithDefault(OverlayManager.this, null, new HideOverlayMessage(OverlayManager.this), 1);
                                        // Searches overlayList keys for views whose id equals the
                                        // message overlay's alignment id, casting every key to
                                        // OverlayWebView.
                                        Set<? extends WebView> webViewSet = OverlayManager.this.overlayView.getOverlayList().keySet();
                                        Iterator<? extends WebView> iterator = webViewSet.iterator();
                                        OverlayWebView match = null;
                                        while (true) {
                                            if (!iterator.hasNext()) {
                                                break;
                                            }
                                            OverlayWebView candidate = (OverlayWebView) iterator.next();
                                            OverlayAlignment alignment = messageOverlay.getMetadata().getPos().getAlignment();
                                            if (alignment != null && candidate.getId() == alignment.viewId) {
                                                if (match == null) {
                                                    match = candidate;
                                                } else {
                                                    // More than one overlay at this position: none is picked.
                                                    match = null;
                                                    break;
                                                }
                                            }
                                        }
                                        // Exactly one match is needed; with none, or with two or
                                        // more, match ends null and nothing is removed. Example:
                                        // keys with ids 5, 7, 5 and alignment id 5 pick the first
                                        // view, then reset to null at the third.
                                        final OverlayWebView hiddenWebView = match;
                                        if (hiddenWebView != null) {
                                            // runOnUiThread makes the removal run on the UI
                                            // thread, where the view tree may be changed.
                                            OverlayManager.this.activity.runOnUiThread(() -> overlayManager.overlayView.removeView(hiddenWebView));
                                        }
                                    }
                                    break;
                                case 1385261046:
                                    if (type.equals("INTERACTIVE_PING_ANALYTICS")) {
                                        // The flag defaults to false, so a message without data or
                                        // without requiredFocus is treated as a release of focus.
                                        Ref.BooleanRef requiredFocus = new Ref.BooleanRef();
                                        if (jsonObject.has("data")) {
                                            JSONObject data = jsonObject.getJSONObject("data");
                                            if (data.has("requiredFocus")) {
                                                requiredFocus.element = data.getBoolean("requiredFocus");
                                            }
                                        }
                                        CommonUtils.ignoreWithDefault(OverlayManager.this, null, new RequiredFocusMessage(requiredFocus), 1);
                                        if (requiredFocus.element) {
                                            // When the container already has focus, the request
                                            // only reaches ignoreWithDefault and no view is
                                            // changed.
                                            if (OverlayManager.this.overlayView.hasFocus()) {
                                                CommonUtils.ignoreWithDefault(OverlayManager.this, null, AlreadyFocusedMessage.instance, 1);
                                            } else {
                                                CommonUtils.ignoreWithDefault(OverlayManager.this, null, RequestFocusMessage.instance, 1);
                                                Set<? extends WebView> webViewSet = OverlayManager.this.overlayView.getOverlayList().keySet();
                                                Iterator<? extends WebView> iterator = webViewSet.iterator();
                                                OverlayWebView match = null;
                                                while (true) {
                                                    if (!iterator.hasNext()) {
                                                        break;
                                                    }
                                                    OverlayWebView candidate = (OverlayWebView) iterator.next();
                                                    OverlayAlignment alignment = messageOverlay.getMetadata().getPos().getAlignment();
                                                    if (alignment != null && candidate.getId() == alignment.viewId) {
                                                        if (match == null) {
                                                            match = candidate;
                                                        } else {
                                                            match = null;
                                                            break;
                                                        }
                                                    }
                                                }
                                                OverlayWebView focusTarget = match;
                                                // The single match must also be attached to a window
                                                // and VISIBLE before it takes control; otherwise
                                                // nothing changes.
                                                if (focusTarget != null && focusTarget.isAttachedToWindow() && focusTarget.getVisibility() == View.VISIBLE) {
                                                    CommonUtils.ignoreWithDefault(focusTarget, null, TakeControlMessage.instance, 1);
                                                    // Marks the view as needing focus, then tells the
                                                    // listener with takeControl.
                                                    focusTarget.setRequiredFocus(true);
                                                    OverlayCallbacks callbackOverlayListener = OverlayManager.this.overlayView.getCallbackOverlayListener();
                                                    if (callbackOverlayListener != null) {
                                                        OverlayCallbacks.Defaults.show(callbackOverlayListener, "takeControl", false, false, 0.0f, 14, null);
                                                    }
                                                }
                                            }
                                        } else if (OverlayManager.this.overlayView.hasFocus()) {
                                            // Release runs only while the container has focus;
                                            // without focus, a false ping does nothing.
                                            Set<? extends WebView> webViewSet = OverlayManager.this.overlayView.getOverlayList().keySet();
                                            Iterator<? extends WebView> iterator = webViewSet.iterator();
                                            OverlayWebView match = null;
                                            while (true) {
                                                if (!iterator.hasNext()) {
                                                    break;
                                                }
                                                OverlayWebView candidate = (OverlayWebView) iterator.next();
                                                OverlayAlignment alignment = messageOverlay.getMetadata().getPos().getAlignment();
                                                if (alignment != null && candidate.getId() == alignment.viewId) {
                                                    if (match == null) {
                                                        match = candidate;
                                                    } else {
                                                        match = null;
                                                        break;
                                                    }
                                                }
                                            }
                                            OverlayWebView releaseTarget = match;
                                            if (releaseTarget != null) {
                                                CommonUtils.ignoreWithDefault(releaseTarget, null, RemoveControlMessage.instance, 1);
                                                // Clears the flag on the one matching view, then
                                                // notifies the listener with removeControl.
                                                releaseTarget.setRequiredFocus(false);
                                                OverlayCallbacks callbackOverlayListener = OverlayManager.this.overlayView.getCallbackOverlayListener();
                                                if (callbackOverlayListener != null) {
                                                    OverlayCallbacks.Defaults.show(callbackOverlayListener, "removeControl", false, false, 0.0f, 14, null);
                                                }
                                            }
                                        }
                                        // Ping messages are never forwarded, whichever branch ran.
                                        forwardToListener = false;
                                    }
                                    break;
                                case 1604620225:
                                    // Like the key analytics case: check only, then forwarding.
                                    type.equals("INTERACTIVE_SHOW_ANALYTICS");
                                    break;
                                case 2092410501:
                                    if (type.equals("PRELOAD_VIDEO")) {
                                        // Needs data.video_link. Every link reaches
                                        // ignoreWithDefault, but only a non-empty one reaches
                                        // showMessage, and forwarding is suppressed either way.
                                        if (jsonObject.has("data")) {
                                            if (jsonObject.getJSONObject("data").has("video_link")) {
                                                final String videoLink = jsonObject.getJSONObject("data").getString("video_link");
                                                CommonUtils.ignoreWithDefault(OverlayManager.this, null, new PreloadVideoMessage(videoLink), 1);
                                                if (videoLink.length() > 0) {
                                                    OverlayCallbacks callbackOverlayListener = OverlayManager.this.overlayView.getCallbackOverlayListener();
                                                    if (callbackOverlayListener != null) {
                                                        callbackOverlayListener.showMessage(videoLink);
                                                    }
                                                }
                                            }
                                        }
                                        forwardToListener = false;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Reached with the flag still set for every type not suppressed above; the
                        // whole message goes to updateConfig when a listener exists.
                        if (forwardToListener) {
                            OverlayCallbacks callbackOverlayListener = OverlayManager.this.overlayView.getCallbackOverlayListener();
                            if (callbackOverlayListener != null) {
                                callbackOverlayListener.updateConfig(jsonObject);
                            }
                        }
                        return Unit.INSTANCE;
                    } catch (JSONException e) {
                        // A JSONException from getJSONObject, getString or getBoolean leaves
                        // through rethrow unwrapped, and steps already taken for the message stay
                        // done.
                        throw rethrow(e);
                    }
                }

                // Lets the checked JSONException propagate unchanged to the caller.
                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    // The cast to T is erased, so the same exception object is thrown. The
                    // RuntimeException return type never yields a value; it only lets callers
                    // write throw rethrow(e).
                    throw (T) thrown;
                }
            }), "Android");
        }
    }

    /**
     * Zero-argument Kotlin lambda kept as one shared instance. It yields the text passed to
     * ignoreWithDefault when an overlay is deferred.
     */
    public static final class SocketCacheMessage extends Lambda<Object> implements Function0<Object> {
        public static final SocketCacheMessage instance = new SocketCacheMessage();

        public SocketCacheMessage() {
            // The 0 given to Lambda is the arity, matching Function0.
            super(0);
        }

        @Override
        public Object invoke() {
            return "investigate socket: add caches";
        }
    }

    /**
     * Same shape as SocketCacheMessage. Its text is passed once, after an overlay passes the
     * target filter.
     */
    public static final class ValidTargetMessage extends Lambda<Object> implements Function0<Object> {
        public static final ValidTargetMessage instance = new ValidTargetMessage();

        public ValidTargetMessage() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "overlay: valid target";
        }
    }
}
