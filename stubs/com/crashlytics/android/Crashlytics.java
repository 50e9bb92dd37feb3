/*
 * Stand-in for the Crashlytics kit, which is not rebuilt here: a plain object that Fabric.with takes.
 */
package com.crashlytics.android;

public class Crashlytics {
}
