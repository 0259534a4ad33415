// Stand-in for vivo's ad SDK, which cannot be had here: the old native ad, only named.
package com.vivo.mobilead.nativead;

public class VivoNativeAd {
}
