/*
 * Builds Google Mobile Ads request builders from a stored RequestConfig. Each builder is tagged
 * with the config's request agent and an AdMob extras bundle that carries a fixed query info type.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {
   public RequestConfig config;

   public AdRequestFactory(RequestConfig config) {
      this.config = config;
   }

   public final AdRequest.Builder buildRequest() {
      // Reads config.requestAgent, so a null config makes this throw NullPointerException.
      AdRequest.Builder builder = (AdRequest.Builder)(new AdRequest.Builder()).setRequestAgent(this.config.requestAgent);
      this.config.getClass();
      Bundle extras = new Bundle();
      extras.putString("query_info_type", "requester_type_5");
      return (AdRequest.Builder)builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
   }
}
