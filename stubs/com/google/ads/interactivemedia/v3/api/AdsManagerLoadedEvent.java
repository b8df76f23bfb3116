// Stand-in for the IMA SDK's ads-loaded event, which the pigeon API hands to Dart.
package com.google.ads.interactivemedia.v3.api;

public class AdsManagerLoadedEvent {
}
