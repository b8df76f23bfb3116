// Stand-in for the ads SDK's ad pod info.
package com.google.ads.interactivemedia.v3.impl.data;

public class zzd {
}
