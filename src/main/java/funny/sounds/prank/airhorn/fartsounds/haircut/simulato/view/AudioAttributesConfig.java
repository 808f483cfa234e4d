/*
 * Builds a platform AudioAttributes from fixed values (content type 0, flags 0, usage 1, capture
 * policy 1) and caches it on first use. Equality and hashing cover those four fields, so all
 * instances compare equal.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.util.Util;

import android.media.AudioAttributes;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class AudioAttributesConfig {
  public final int contentType = 0;
  public final int flags = 0;
  public final int usage = 1;
  public final int allowedCapturePolicy = 1;
  /**
   * Shared instance; every instance carries the same constants.
   */
  public static final  AudioAttributesConfig DEFAULT = new AudioAttributesConfig();
  @Nullable
  public AudioAttributes audioAttributes;
  @RequiresApi(21)
  public final AudioAttributes getAudioAttributes() {
    // Built on the first call and reused afterwards; there is no lock, so concurrent first calls
    // may each build one.
    if (audioAttributes == null) {
      AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(contentType).setFlags(flags)
              .setUsage(usage);
      // The allowed-capture-policy setter exists only from API 29, so older devices keep the
      // builder's default.
      if(Util.SDK_INT>=29){
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
      }
      audioAttributes = builder.build();
    }
    return audioAttributes;
  }
  public AudioAttributesConfig() {}
  @Override
  public final boolean equals(@Nullable Object o){
    if(this==o){
      return true;
    }else{
      if (o != null) {
        Class otherClass = o.getClass();
        // Requires exactly this class before comparing fields.
        if(AudioAttributesConfig.class==otherClass){
          AudioAttributesConfig audioAttributesConfig = (AudioAttributesConfig)o;
          if(this.contentType!=audioAttributesConfig.contentType|| this.flags!=audioAttributesConfig.flags||this.usage!=audioAttributesConfig.usage||this.allowedCapturePolicy!=audioAttributesConfig.allowedCapturePolicy){
            return false;
          }else{
            return true;
          }
        }

      }

      return false;
    }

  }

  @Override
  public final int hashCode() {
    byte result = 17;
    // Folds the four fields with multiplier 31 from seed 17: ((31*17+0)*31+0)*31+1 = 506448, then
    // 506448*31+1 = 15699889 for every instance.
    int hash = 31 * (31 * (31 * (31 * result + this.contentType) + this.flags) + this.usage) + this.allowedCapturePolicy;
    return hash;
  }
}
