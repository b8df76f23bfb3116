// Stand-in for the IMA SDK's ads-loaded event, which the pigeon API hands to Dart.
package com.google.ads.interactivemedia.v3.impl;

public class c_2 {
}
