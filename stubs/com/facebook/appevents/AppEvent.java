/* Stand-in for the Facebook SDK internals (not served): AppEvent, one logged app event. */
package com.facebook.appevents;

public class AppEvent {
}
