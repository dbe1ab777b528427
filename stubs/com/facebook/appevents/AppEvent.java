/* Stand-in for the Facebook SDK internals (mangled, not served under this name): AppEvent, one logged app event. */
package com.facebook.appevents;

public class AppEvent {
}
