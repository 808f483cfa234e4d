// Stand-in for the AdMob mediation adapter class (com.google.ads.mediation.admob.AdMobAdapter),
// named as the key of an ad request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
