/*
 * Collects small static helpers and two ExoPlayer callbacks. The helpers join strings, hand
 * exceptions to external SDK objects or log through them, compare a Vdc value, and map small
 * integer codes starting at 1 to bracket characters or constant names. The name mappers answer
 * "null" for unknown codes. As an ExoMediaDrm.Provider it supplies framework media DRM, falling
 * back to a dummy. As a ListenerSet event it fires two position callbacks on each
 * PlayerEventListener.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.mff.Vdc;
import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.UUID;

import org.json.JSONException;

public final class MiscUtils implements ListenerSet.Event, ExoMediaDrm.Provider {
   /**
    * Appends the index in decimal, so concatIndex("item", 3) gives "item3".
    */
   public static String concatIndex(String text, int index) {
      return text + index;
   }

   public static void reportError(Exception error, com.inmobi.media.p5 target) {
      target.a(new com.inmobi.media.b2(error));
   }

   public static void logError(Exception error, StringBuilder message, String tag) {
      // Appends to the caller's builder in place. A null exception message is appended as "null".
      message.append(error.getMessage());
      com.mbridge.msdk.foundation.tools.ad.b(tag, message.toString());
   }

   public static void logThrowable(String message, Throwable error, String tag) {
      com.mbridge.msdk.foundation.tools.ad.b(tag, message + error);
   }

   public static void reportJsonError(JSONException error, com.inmobi.media.p5 target) {
      target.a(new com.inmobi.media.b2(error));
   }

   public static boolean matchesValue(Vdc vdc, String value) {
      // TextUtils.equals counts two nulls as equal.
      return TextUtils.equals(vdc.pH().Xx(), value);
   }

   @Override
   public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
      try {
         // Falls back to DummyExoMediaDrm when the scheme is unsupported or creation fails in any
         // other way, so no exception from creation reaches the caller.
         FrameworkMediaDrm mediaDrm = FrameworkMediaDrm.newInstance(uuid);
         return mediaDrm;
      } catch (UnsupportedDrmException error) {
         try {
            throw new WrappedException(error);
         } catch (WrappedException wrapped) {
            new StringBuilder(String.valueOf(uuid).length() + 53);
            return new DummyExoMediaDrm();
         }
      } catch (Exception error) {
         try {
            throw new WrappedException(error);
         } catch (WrappedException wrapped) {
            new StringBuilder(String.valueOf(uuid).length() + 53);
            return new DummyExoMediaDrm();
         }
      }
   }

   @Override
   public void invoke(Object target) {
      // For each listener, onPositionDiscontinuity runs before onPositionChanged.
      PlayerEventListener listener = (PlayerEventListener)target;
      listener.onPositionDiscontinuity();
      listener.onPositionChanged();
   }

   public MiscUtils() {
   }

   /**
    * Ignores all of its arguments.
    */
   public MiscUtils(int reason, TaskModule.Position oldPosition, TaskModule.Position newPosition, PlayerEventListener.EventInfo eventInfo) {
   }

   /**
    * Modes 1 and 3 map to '{', and modes 2 and 4 map to '['. Any other mode throws
    * NullPointerException through throw null.
    */
   public static char openBracket(int mode) {
      if (mode != 1) {
         if (mode != 2) {
            if (mode != 3) {
               if (mode == 4) {
                  return '[';
               } else {
                  throw null;
               }
            } else {
               return '{';
            }
         } else {
            return '[';
         }
      } else {
         return '{';
      }
   }

   /**
    * Mirrors openBracket: 1 and 3 give '}', 2 and 4 give ']', and other modes throw
    * NullPointerException. The same mode therefore yields a matching pair.
    */
   public static char closeBracket(int mode) {
      if (mode != 1) {
         if (mode != 2) {
            if (mode != 3) {
               if (mode == 4) {
                  return ']';
               } else {
                  throw null;
               }
            } else {
               return '}';
            }
         } else {
            return ']';
         }
      } else {
         return '}';
      }
   }

   /**
    * Codes 1 to 4 map to OK, TRANSIENT_ERROR, FATAL_ERROR and INVALID_PAYLOAD. Any other value
    * returns the string "null", not a null reference.
    */
   public static String statusName(int status) {
      if (status != 1) {
         if (status != 2) {
            if (status != 3) {
               return status != 4 ? "null" : "INVALID_PAYLOAD";
            } else {
               return "FATAL_ERROR";
            }
         } else {
            return "TRANSIENT_ERROR";
         }
      } else {
         return "OK";
      }
   }

   /**
    * Codes 1 to 3 map to INITIALIZE, SWITCH_TO_SOURCE_SERVICE and DECODE_DATA. Other codes give
    * "null".
    */
   public static String commandName(int command) {
      if (command != 1) {
         if (command != 2) {
            return command != 3 ? "null" : "DECODE_DATA";
         } else {
            return "SWITCH_TO_SOURCE_SERVICE";
         }
      } else {
         return "INITIALIZE";
      }
   }

   public static String resultName(int result) {
      // For example, 1 gives "OK", 2 gives "BAD_CONFIG" and 0 gives "null".
      return result != 1 ? (result != 2 ? "null" : "BAD_CONFIG") : "OK";
   }

   /**
    * Codes 1 to 7 map to PRE_COMP, SOLID, IMAGE, NULL, SHAPE, TEXT and UNKNOWN. Code 4 yields
    * "NULL", which differs in case from the "null" fallback.
    */
   public static String layerTypeName(int layerType) {
      if (layerType != 1) {
         if (layerType != 2) {
            if (layerType != 3) {
               if (layerType != 4) {
                  if (layerType != 5) {
                     if (layerType != 6) {
                        return layerType != 7 ? "null" : "UNKNOWN";
                     } else {
                        return "TEXT";
                     }
                  } else {
                     return "SHAPE";
                  }
               } else {
                  return "NULL";
               }
            } else {
               return "IMAGE";
            }
         } else {
            return "SOLID";
         }
      } else {
         return "PRE_COMP";
      }
   }
}
